/*
 * Checks that each BusEvents helper posts one EventMessage to the default EventBus with the
 * expected name and extras. The test instance subscribes before each test and unsubscribes after
 * it. Its onEvent collects messages in posting order, and the assertions read them by index, so
 * the order of the posts matters.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.syledor.tapatalkpro.bean.EventMessage;
import com.syledor.tapatalkpro.bean.MyPhotoBean;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusEventsTest {
    private final List<EventMessage> received = new ArrayList<>();

    @Before
    public void register() {
        // The default bus is process-wide, so an instance left registered would keep collecting
        // events from later tests; the @After step removes it.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bus finds this handler by its onEvent name and runs it on the posting thread, so
     * received is already filled when each post call returns.
     */
    public void onEvent(EventMessage event) {
        received.add(event);
    }

    @Test
    public void postsReachTheDefaultBusWithTheirNamesAndExtras() {
        BusEvents.postFollowUser("7", true);
        BusEvents.postUpdateProgress(2048, 512);
        MyPhotoBean photo = new MyPhotoBean();
        photo.setDateline("1700000000");
        BusEvents.postMyPhotosDeletePhoto(photo);
        BusEvents.postRefreshInbox();
        BusEvents.postDeleteChatroom();

        assertEquals(5, received.size());
        assertEquals("com.tapatalk.drahelasru|follow_user", received.get(0).getEventName());
        assertEquals("7", received.get(0).get("userid"));
        assertEquals(Boolean.TRUE, received.get(0).get("isfollow"));
        // Comparing the int 2048 with the stored Object boxes it as an Integer, so the extras must
        // hold Integer values, not Long.
        assertEquals(2048, received.get(1).get("total_filesize"));
        assertEquals(512, received.get(1).get("upload_progress"));
        assertEquals("com.tapatalk.drahelasru|myphotos_delete_photo", received.get(2).getEventName());
        assertEquals("1700000000", received.get(2).get("dateline"));
        assertEquals("refresh_inbox", received.get(3).getEventName());
        assertNull(received.get(3).get("userid"));
        // Deleting a chatroom carries an empty String array under "threadid", not null.
        assertArrayEquals(new String[0], (String[]) received.get(4).get("threadid"));
    }

    @Test
    public void nullPhotoThrowsBeforePosting() {
        // The photo's dateline is read before anything is posted, so a null photo throws and the
        // handler list stays empty.
        assertThrows(NullPointerException.class, () -> BusEvents.postMyPhotosDeletePhoto(null));
        assertTrue(received.isEmpty());
    }
}
