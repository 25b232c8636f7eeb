/*
 * Receives the list that UserSearchHandler takes from a message.
 */
package com.syledor.tapatalkpro.util;

import com.syledor.tapatalkpro.bean.UserBean;

import java.util.List;

public interface UserListCallback {
  void onUsersLoaded(List<UserBean> list);
}
