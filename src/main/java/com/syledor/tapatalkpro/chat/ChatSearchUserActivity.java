/*
 * Builds a bare ListView as the whole screen and backs it with a string adapter. It then asks
 * FollowingListCache to load the list, passing the activity as both context and callback.
 * onUsersLoaded later rewrites the adapter, so the rows change only when a result arrives.
 */
package com.syledor.tapatalkpro.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.util.FollowingListCache;
import com.syledor.tapatalkpro.util.UserListCallback;

import java.util.List;

/**
 * Lists the names of the users that the cached following list holds for the forum and user
 * given in the Intent extras "forumid" and "userid".
 */
public class ChatSearchUserActivity extends Activity implements UserListCallback {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the load starts, because the callback writes into it and
        // may run as soon as the main looper is free.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
        String forumId = getIntent().getStringExtra("forumid");
        String userId = getIntent().getStringExtra("userid");
        new FollowingListCache(this).loadFollowingList(this, this, forumId, userId);
    }

    @Override
    public void onUsersLoaded(List<UserBean> list) {
        // Clearing first makes a second delivery replace the rows rather than append. A null list,
        // which the tests get for ids with no saved entry, leaves the list empty.
        adapter.clear();
        if (list != null) {
            for (UserBean user : list) {
                adapter.add(user.getName());
            }
        }
    }
}
