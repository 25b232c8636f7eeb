// Stand-in for the app's bus entry point: a thin class that hands every event on to the
// served EventBus (de.greenrobot:eventbus) and its default bus.
package de.greenrobot.event;

public final class c {
    private static final c DEFAULT = new c();

    /** The app's default bus. */
    public static c a() {
        return DEFAULT;
    }

    /** Posts the event on the default EventBus. */
    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
