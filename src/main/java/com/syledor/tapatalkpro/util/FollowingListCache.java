package com.syledor.tapatalkpro.util;

import android.content.Context;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.cache.ObjectCache;
import com.syledor.tapatalkpro.chat.ChatSearchUserActivity;

import java.util.ArrayList;

public final class FollowingListCache {
    ObjectCache cacheStore;

    public FollowingListCache(Context context) {
        this.cacheStore = ObjectCache.getInstance(context);
    }

    /**
     * Every call starts a new thread to do the read. The handler is created here on the calling
     * thread, so that thread needs a Looper, and the callback runs on it.
     */
    public final void loadFollowingList(ChatSearchUserActivity chatSearchUserActivity, UserListCallback userListCallback, String forumId, String userId) {
        new Thread(new FollowingListLoadTask(this, forumId, userId, new UserSearchHandler(chatSearchUserActivity, userListCallback))).start();
    }

    /**
     * The parts are joined with "_" between them. For example, ("12","34") gives
     * "following_list_cache_key12_34". The load task passes forumId first, then userId, so saves
     * must use the same order.
     */
    public static String buildFollowingCacheKey(String forumId, String userId) {
        return "following_list_cache_key" + forumId + "_" + userId;
    }

    /**
     * Write errors are printed and swallowed.
     */
    public final void saveFollowingList(ArrayList<UserBean> followingList, String forumId, String userId) {
        try {
            this.cacheStore.put(buildFollowingCacheKey(forumId, userId), followingList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
