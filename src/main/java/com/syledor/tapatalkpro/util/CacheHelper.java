/*
 * Static helpers that build per-user cache keys from the current session's user id and save, load
 * or remove lists in the shared ObjectCache. Save and remove catch every exception, so callers
 * never learn of a failure.
 */
package com.syledor.tapatalkpro.util;

import android.content.Context;

import com.syledor.tapatalkpro.bean.SessionManager;
import com.syledor.tapatalkpro.cache.ObjectCache;

import java.util.ArrayList;

public final class CacheHelper {

    public static String buildCacheKey(Context context, String str) {
        return str + "-" + SessionManager.getInstance().getUserId();
    }

    /**
     * The parts run str2, then user id, then str; for example, ("a","b") with user 7 gives
     * "b-7-a".
     */
    public static String buildUserCacheKey(Context context, String str, String str2) {
        return str2 + "-" + SessionManager.getInstance().getUserId() + "-" + str;
    }

    public static void saveList(Context context, String cacheKey, ArrayList list) {
        try {
            ObjectCache.getInstance(context).put(cacheKey, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result passes the cast; a stored value that is not an ArrayList throws
     * ClassCastException.
     */
    public static ArrayList loadList(Context context, String cacheKey) {
        return (ArrayList) ObjectCache.getInstance(context).get(cacheKey);
    }

    public static void removeCacheEntry(Context context, String cacheKey) {
        try {
            ObjectCache.getInstance(context).remove(cacheKey);
        } catch (Exception e) {

        }
    }
}
