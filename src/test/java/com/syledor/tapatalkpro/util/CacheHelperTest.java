/*
 * Saves, loads and removes lists through CacheHelper under keys built from the SessionManager user
 * id. For user 42, "topics" becomes "topics-42" and "posts" for forum "f7" becomes "f7-42-posts".
 * Changing the shared singleton's user id therefore hides earlier entries. A stored object whose
 * deserialization throws must surface as a RuntimeException from loadList rather than as null.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.syledor.tapatalkpro.bean.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsAreSavedLoadedAndRemovedUnderTheUsersKeys() {
        SessionManager.getInstance().setUserId(42);
        assertEquals("topics-42", CacheHelper.buildCacheKey(context, "topics"));
        assertEquals("f7-42-posts", CacheHelper.buildUserCacheKey(context, "posts", "f7"));

        String key = CacheHelper.buildCacheKey(context, "topics");
        ArrayList<String> topics = new ArrayList<>(Arrays.asList("first", "second"));
        CacheHelper.saveList(context, key, topics);
        assertEquals(topics, CacheHelper.loadList(context, key));

        SessionManager.getInstance().setUserId(43);
        // With the user switched to 43 the key becomes "topics-43", which has no entry, although
        // "topics-42" still exists.
        assertNull(CacheHelper.loadList(context, CacheHelper.buildCacheKey(context, "topics")));

        CacheHelper.removeCacheEntry(context, key);
        assertNull(CacheHelper.loadList(context, key));
    }

    @Test
    public void unreadableEntryReachesTheCaller() {
        // Writing succeeds because only readObject fails. The literal key does not depend on the
        // user id left over from the other test.
        CacheHelper.saveList(context, "broken-1", new ArrayList<>(Arrays.asList(new Unreadable())));
        assertThrows(RuntimeException.class, () -> CacheHelper.loadList(context, "broken-1"));
    }

    static class Unreadable implements Serializable {
        private void readObject(ObjectInputStream in) throws IOException {
            throw new IOException("unreadable");
        }
    }
}
