/*
 * Runnable that FollowingListCache starts on a new thread: it reads the cached following list and
 * hands it to the handler as Message.obj, so delivery happens on the handler's thread.
 */
package com.syledor.tapatalkpro.util;

import android.os.Message;

import java.util.List;

final class FollowingListLoadTask implements Runnable {
    final FollowingListCache cache;
    final String forumId;
    final String userId;
    final UserSearchHandler resultHandler;

    FollowingListLoadTask(FollowingListCache cache, String forumId, String userId, UserSearchHandler resultHandler) {
        this.cache = cache;
        this.forumId = forumId;
        this.userId = userId;
        this.resultHandler = resultHandler;
    }

    public final void run() {
        try {
            // The key takes forumId and then userId, the same order saveFollowingList uses; if
            // this throws, the catch prints it and no message is sent.
            List followingList = (List) cache.cacheStore.get(FollowingListCache.buildFollowingCacheKey(forumId, userId));
            Message message = new Message();
            message.obj = followingList;
            this.resultHandler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
