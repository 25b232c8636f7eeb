/*
 * Runs the activity and FollowingListCache under Robolectric. Loads may run on threads started for
 * them and report back through the main looper. For that reason every load goes through awaitLoad,
 * which joins the new threads and then idles the looper before anything is asserted. The first
 * test drives loadFollowingList directly to check the key, the callback thread and null for
 * missing entries. The second launches the activity and reads the names its list shows.
 */
package com.syledor.tapatalkpro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.util.FollowingListCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChatSearchUserActivityTest {

    @Test
    public void followingListReachesTheCallbackOnTheCallingThread() throws Exception {
        FollowingListCache cache = new FollowingListCache(RuntimeEnvironment.getApplication());
        assertEquals("following_list_cache_key12_34", FollowingListCache.buildFollowingCacheKey("12", "34"));
        cache.saveFollowingList(users("ann"), "12", "34");
        // The activity is only a live context for the direct loads below; its own ids match no
        // saved entry.
        ChatSearchUserActivity activity = launch("0", "0");

        List<List<UserBean>> results = new ArrayList<>();
        awaitLoad(() -> cache.loadFollowingList(activity, list -> {
            // If this check fails inside the callback, the error surfaces when awaitLoad idles the
            // main looper, failing the test there.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            results.add(list);
        }, "12", "34"));
        awaitLoad(() -> cache.loadFollowingList(activity, results::add, "12", "99"));
        // "123","4" must miss the entry saved under "12","34". Without the underscore both ids
        // would join to "1234" and share one key.
        awaitLoad(() -> cache.loadFollowingList(activity, results::add, "123", "4"));

        // There are three results, one for each load. Only the exact id pair that was saved yields
        // a list; the other two deliver null rather than being skipped.
        assertEquals(3, results.size());
        assertEquals("ann", results.get(0).get(0).getName());
        assertNull(results.get(1));
        assertNull(results.get(2));
    }

    @Test
    public void launchShowsTheSavedUsersNamesOrAnEmptyList() throws Exception {
        new FollowingListCache(RuntimeEnvironment.getApplication())
                .saveFollowingList(users("ann", "bob"), "12", "34");

        ChatSearchUserActivity activity = launch("12", "34");
        assertEquals("com.syledor.tapatalkpro", activity.getPackageName());
        ListAdapter shown = listOf(activity).getAdapter();
        assertEquals(2, shown.getCount());
        assertEquals("ann", shown.getItem(0));
        assertEquals("bob", shown.getItem(1));

        // With "35" no entry matches, so the callback gets null and the freshly created adapter
        // stays at zero rows.
        assertEquals(0, listOf(launch("12", "35")).getAdapter().getCount());
    }

    private static ListView listOf(ChatSearchUserActivity activity) {
        // setContentView places the ListView as the only child of the content frame, so index 0
        // finds it.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ChatSearchUserActivity launch(String forumId, String userId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSearchUserActivity.class)
                .putExtra("forumid", forumId).putExtra("userid", userId);
        List<ChatSearchUserActivity> launched = new ArrayList<>();
        // setup() runs onCreate, which starts the load. Doing it inside awaitLoad lets the
        // callback fill the adapter before the caller reads it.
        awaitLoad(() -> launched.add(Robolectric.buildActivity(ChatSearchUserActivity.class, intent).setup().get()));
        return launched.get(0);
    }

    /** Runs start, waits for the threads it starts, then runs what they posted on the main looper. */
    private static void awaitLoad(Runnable start) throws InterruptedException {
        // Snapshotting the live threads first means only threads started by start are joined.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        start.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && !thread.isDaemon()) {
                // Each join waits at most 5000 ms, so a stuck load ends the wait and the
                // assertions then fail.
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ArrayList<UserBean> users(String... names) {
        ArrayList<UserBean> users = new ArrayList<>();
        for (String name : names) {
            UserBean user = new UserBean();
            user.setName(name);
            users.add(user);
        }
        return users;
    }
}
