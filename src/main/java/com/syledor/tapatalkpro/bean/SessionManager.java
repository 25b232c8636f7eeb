package com.syledor.tapatalkpro.bean;

/**
 * The logged-in user, one per app. Login switches it through setUserId.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private int userId;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
