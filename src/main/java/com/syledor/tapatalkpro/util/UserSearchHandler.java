/*
 * Handler that passes a message's list to the callback only while both the activity and the
 * callback are still reachable. Both are held through WeakReference, so a load still waiting to be
 * delivered does not keep them alive.
 */
package com.syledor.tapatalkpro.util;

import android.os.Handler;
import android.os.Message;

import com.syledor.tapatalkpro.chat.ChatSearchUserActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public final class UserSearchHandler extends Handler {
  private WeakReference<ChatSearchUserActivity> activityRef;
  private WeakReference<UserListCallback> listenerRef;

  public UserSearchHandler(ChatSearchUserActivity activity, UserListCallback listener) {
    this.activityRef = new WeakReference<>(activity);
    this.listenerRef = new WeakReference<>(listener);
  }

  public final void handleMessage(Message message) {
    if (this.activityRef != null
        && this.activityRef.get() != null
        && this.listenerRef != null
        && this.listenerRef.get() != null) {
      ChatSearchUserActivity activity = this.activityRef.get();
      if (activity != null) {
        // Casting accepts null, so a null obj reaches onUsersLoaded as null.
        List list = (List) message.obj;
        this.listenerRef.get().onUsersLoaded(list);
      }
    }
  }
}
