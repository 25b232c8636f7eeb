package com.syledor.tapatalkpro.util;

import android.content.Context;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.cache.ObjectCache;
import com.syledor.tapatalkpro.chat.ChatSearchUserActivity;

import java.io.Serializable;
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
    public static String buildFollowingCacheKey(String str, String str2) {
        return "following_list_cache_key" + str + "_" + str2;
    }

    /**
     * Write errors are printed and swallowed.
     */
    public final void saveFollowingList(ArrayList<UserBean> arrayList, String str, String str2) {
        try {
            this.cacheStore.put(buildFollowingCacheKey(str, str2), (Serializable) arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
