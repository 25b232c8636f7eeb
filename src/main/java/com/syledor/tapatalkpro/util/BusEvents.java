/*
 * Turns app events into EventMessage objects and posts them on EventBus.getDefault(), the one
 * default bus the whole process shares, so any subscriber registered there receives them. Each
 * method makes a new message, puts its values under fixed string keys and posts it at once. The
 * class holds no state of its own. Subscribers tell events apart by name and read values by key,
 * so the key strings are part of each event's contract just as the names are. Some names are
 * posted by more than one method with different key sets, so a subscriber for such a name must not
 * assume every key is present.
 */
package com.syledor.tapatalkpro.util;

import com.braunster.chatsdk.dao.BMessage;
import com.braunster.chatsdk.dao.BThread;
import com.syledor.tapatalkpro.bean.BlogListItem;
import com.syledor.tapatalkpro.bean.Conversation;
import com.syledor.tapatalkpro.bean.EventMessage;
import com.syledor.tapatalkpro.bean.ForumListItem;
import com.syledor.tapatalkpro.bean.MyPhotoBean;
import com.syledor.tapatalkpro.bean.Subforum;
import com.syledor.tapatalkpro.bean.TapatalkForum;
import com.syledor.tapatalkpro.bean.Topic;
import com.syledor.tapatalkpro.chat.plugin.ChatUserStatus;

import java.util.ArrayList;
import java.util.HashMap;

import de.greenrobot.event.EventBus;

/**
 * Each method posts an EventMessage on the default EventBus. The name string identifies the
 * event. Most names carry the "com.tapatalk.drahelasru|" prefix and some do not. A name that
 * differs by one character is a different event, so change a name only together with every place
 * that compares against it.
 */
public final class BusEvents {

    /**
     * Used by the methods whose event has no payload: the message carries only its name, so
     * subscribers must not expect any keys on it.
     */
    private static void postEventByName(String eventName) {
        EventBus.getDefault().post(new EventMessage(eventName));
    }

    /**
     * Uses the same "unread_topic_count" key as postUnreadTopicNums but a different name, so code
     * that matches on name treats them as separate events.
     */
    public static void postUpdateUnreadTopic(int unreadTopicNums) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_unread_topic");
        eventMessage.put("unread_topic_count", unreadTopicNums);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postAuGetInfoActionResult(boolean shouldsync) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|au_get_info_action_result");
        eventMessage.put("should_sync", shouldsync);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The key is spelled "userid" with no separator, unlike keys such as "pm_id", so readers must
     * use this exact spelling.
     */
    public static void postFollowUser(String userId, boolean isfollow) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|follow_user");
        eventMessage.put("userid", userId);
        eventMessage.put("isfollow", isfollow);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The forum id goes under "forumid", the key that several other events in this class also use
     * for a forum id.
     */
    public static void postDeletePm(String pmId, String forumId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|delete_pm");
        eventMessage.put("pm_id", pmId);
        eventMessage.put("forumid", forumId);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Same shape as postFollowUser, with "forumid" where that one has "userid".
     */
    public static void postForumProfileFollowForum(String forumId, boolean isfollow) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|forum_profile_follow_forum");
        eventMessage.put("forumid", forumId);
        eventMessage.put("isfollow", isfollow);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postUpdateTopicTitle() {
        postEventByName("com.tapatalk.drahelasru|update_topic_title");
    }

    /**
     * The name has no prefix, so it is the plain "update_send_box"; the size is posted as a long.
     */
    public static void postUpdateSendBox(long sendboxListSizePerForum, boolean finished) {
        EventMessage eventMessage = new EventMessage("update_send_box");
        eventMessage.put("key_sendbox_list_size_per_forum", sendboxListSizePerForum);
        eventMessage.put("finished", finished);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postUpdateChatBThread(BThread bthread, ChatUserStatus chatuserstatus) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_chat_bthread");
        eventMessage.put("bthread", bthread);
        eventMessage.put("chatuserstatus", chatuserstatus);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Puts the BThread under "chatroom", while postUpdateChatBThread puts a BThread under
     * "bthread", so the two events store the same type under different keys.
     */
    public static void postUpdateSingleChatroom(BThread chatroom) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_single_chatroom");
        eventMessage.put("chatroom", chatroom);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The position is posted as given; nothing here checks its range.
     */
    public static void postMarkUnreadConversation(Conversation conversation, int position) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|mark_unread_conversation");
        eventMessage.put("conversation", conversation);
        eventMessage.put("position", position);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Shares its name with postGetForumWithParseFlag. This variant puts "tapatalkforum" and no
     * parse flag, while that one puts the flag and no forum, so subscribers must check which keys
     * they received.
     */
    public static void postGetForum(TapatalkForum tapatalkForum, ArrayList<Subforum> list) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|get_forum");
        eventMessage.put("tapatalkforum", tapatalkForum);
        eventMessage.put("data_list", list);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The visibility int is posted as given; this class puts no limit on its values.
     */
    public static void postRefreshHideStatusChatroom(String roomId, int visibility) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|refresh_hidestatus_chatroom");
        eventMessage.put("chat_room_id", roomId);
        eventMessage.put("chat_room_visible_status", visibility);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postUpdateMessageStatus(int unread_msg_count) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_message_status");
        eventMessage.put("unread_msg_count", unread_msg_count);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The name has no prefix.
     */
    public static void postSubforumTopicStick(Topic topic) {
        EventMessage eventMessage = new EventMessage("subforumtopic_stick_action");
        eventMessage.put("topic", topic);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Varargs: the whole String array goes under "threadid", so subscribers read an array here,
     * while postClearChatroomAllMessages puts a single String under the same key. A call with no
     * arguments posts an empty array.
     */
    public static void postDeleteChatroom(String ...threadId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|delete_chatroom");
        eventMessage.put("threadid", threadId);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postLoginModeRequest(int loginmode) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|login_mode_request");
        eventMessage.put("forumid", loginmode);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postRecommendationsSetting() {
        postEventByName("com.tapatalk.drahelasru|recommendations_setting");
    }

    public static void postMarkChatroomRead(String roomId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|mark_chatroom_read");
        eventMessage.put("roomid", roomId);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postLoadUserLastMessage(BMessage bmessage) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|load_user_last_message");
        eventMessage.put("bmessage", bmessage);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postConfirmProfileInfo() {
        postEventByName("com.tapatalk.drahelasru|confirm_profile_info");
    }

    public static void postUpdateChatroom() {
        postEventByName("com.tapatalk.drahelasru|update_chatroom");
    }

    public static void postUpdateEmail() {
        postEventByName("com.tapatalk.drahelasru|update_email");
    }

    /**
     * Uses the same two keys as postMarkUnreadConversation, so the event name alone tells them
     * apart.
     */
    public static void postDeleteConversation(Conversation conversation, int position) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|delete_conversation");
        eventMessage.put("conversation", conversation);
        eventMessage.put("position", position);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Sends only the forum, under the same "tapatalkforum" key that postGetForum and
     * postGlobalNewDiscussion use.
     */
    public static void postUpdateForumLoginStatus(TapatalkForum tapatalkForum) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_forum_login_status");
        eventMessage.put("tapatalkforum", tapatalkForum);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The forum is the first parameter but "subforumid" is put first; readers find each value by
     * its key, not by argument order.
     */
    public static void postGlobalNewDiscussion(TapatalkForum tapatalkForum, String subforumId, String topicId, String topicTitle, boolean need_approval) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|global_newdiscussion");
        eventMessage.put("subforumid", subforumId);
        eventMessage.put("tapatalkforum", tapatalkForum);
        eventMessage.put("topicid", topicId);
        eventMessage.put("topictitle", topicTitle);
        eventMessage.put("need_approval", need_approval);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The parameters run total, then progress, while the keys are put in the other order, so
     * callers must pass the total first. For example, postUpdateProgress(2000, 500) stores
     * total_filesize 2000 and upload_progress 500.
     */
    public static void postUpdateProgress(int total_filesize, int upload_progress) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_progress");
        eventMessage.put("upload_progress", upload_progress);
        eventMessage.put("total_filesize", total_filesize);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The key "bloglistItem" is in mixed case, unlike the other keys here, so readers must match
     * that case.
     */
    public static void postUpdateBloglist(int position, BlogListItem blogListItem) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_bloglist");
        eventMessage.put("position", position);
        eventMessage.put("bloglistItem", blogListItem);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The forum id is an int here, while postDeletePm, postDeleteOrLogoutForum and others put a
     * String under "forumid", so the value's type depends on which method posted it.
     */
    public static void postLoginRequest(int forum_id, boolean isretry) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|login_request");
        eventMessage.put("forumid", forum_id);
        eventMessage.put("is_retry", isretry);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postDeleteOrLogoutForum(String forumId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|del_or_logout_forum");
        eventMessage.put("forumid", forumId);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postDeleteChatImage(String bmessageid, String from) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|delete_chat_image");
        eventMessage.put("bmessageid", bmessageid);
        eventMessage.put("from", from);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postLikeChatroomMessage() {
        postEventByName("com.tapatalk.drahelasru|like_chatroom_message");
    }

    /**
     * Uses the "roomid" and "bmessage" keys that postMarkChatroomRead and postLoadUserLastMessage
     * also use, so all three payloads can be read with the same key strings.
     */
    public static void postNewChatMessage(String roomId, BMessage bMessage) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|new_chat_message");
        eventMessage.put("roomid", roomId);
        eventMessage.put("bmessage", bMessage);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postDeleteTopic(Topic topic) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|delete_topic");
        eventMessage.put("topic", topic);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Unlike the other methods, it builds a separate HashMap and passes it to the one-argument
     * put, so only the photo's dateline is posted, not the bean itself. A null myPhotoBean throws
     * NullPointerException before anything is posted.
     */
    public static void postMyPhotosDeletePhoto(MyPhotoBean myPhotoBean) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|myphotos_delete_photo");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dateline", myPhotoBean.getDateline());
        eventMessage.put(hashMap);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Sends ids only, while postDeleteConversation sends the Conversation object and its list
     * position.
     */
    public static void postLeaveDeleteConversation(String conversationId, String forumId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|leave_delete_conversation");
        eventMessage.put("conversation_id", conversationId);
        eventMessage.put("forumid", forumId);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postRefreshForumSearch(AdvancesearchContrast advancesearchContrast) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|refresh_forumsearch");
        eventMessage.put("advance_search_contrast", advancesearchContrast);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postLoadNewChatroom(String roomUpdate) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|load_newchatroom");
        eventMessage.put("rooms_updated", roomUpdate);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postLoadChatroomMessage(String roomId, String lastMsgId) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|load_chatroom_message");
        eventMessage.put("roomid", roomId);
        eventMessage.put("last_msgid", lastMsgId);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * The name has no prefix; "threadid" holds one String here, not the array that
     * postDeleteChatroom puts.
     */
    public static void postClearChatroomAllMessages(String threadId) {
        EventMessage eventMessage = new EventMessage("clear_chatroom_all_messages");
        eventMessage.put("threadid", threadId);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * postUpdateForumListEmpty calls this with null, so subscribers must handle a null
     * "forum_list".
     */
    public static void postUpdateForumList(ArrayList<ForumListItem> forumListItems) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|update_forum_list");
        eventMessage.put("forum_list", forumListItems);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postSubscribeTopic() {
        postEventByName("com.tapatalk.drahelasru|subscribe_topic");
    }

    public static void postUnsubscribeTopic() {
        postEventByName("com.tapatalk.drahelasru|unsubscrbe_topic");
    }

    public static void postReduceUnreadTopic() {
        postEventByName("com.tapatalk.drahelasru|reduce_unread_topic");
    }

    public static void postRemoveFeedRecommendItem() {
        postEventByName("com.tapatalk.drahelasru|eventname_remove_feed_recommend_item");
    }


    public static void postUpdateHometab() {
        postEventByName("com.tapatalk.drahelasru|update_hometab");
    }

    public static void postHomeMarkAsRead() {
        postEventByName("com.tapatalk.drahelasru|home_mark_as_read");
    }

    public static void postRefreshChatImage() {
        postEventByName("com.tapatalk.drahelasru|refresh_chat_image");
    }

    public static void postMarkNotificationAllRead() {
        postEventByName("com.tapatalk.drahelasru|mark_notification_allread");
    }

    public static void postUpdateForumListEmpty() {
        postUpdateForumList(null);
    }

    public static void postChatFollowForum() {
        postEventByName("com.tapatalk.drahelasru|chat_follow_forum");
    }

    public static void postHomeMarkAllRead() {
        postEventByName("com.tapatalk.drahelasru|home_markallread");
    }

    public static void postUpdateSubforum() {
        postEventByName("com.tapatalk.drahelasru|update_subforum");
    }

    public static void postNotificationTabUpdateBadge() {
        postEventByName("com.tapatalk.drahelasru|notificationtab_update_badge");
    }

    public static void postUpdateMsgTabAfterAuInfo() {
        postEventByName("com.tapatalk.drahelasru|update_msg_tab_after_auinfo");
    }

    public static void postLoginCardFollowForum() {
        postEventByName("login_card_follow_forum");
    }

    /**
     * Posts the same "get_forum" name as postGetForum; see there for how the two key sets differ.
     */
    public static void postGetForumWithParseFlag(ArrayList<Subforum> dataList, boolean isParseError) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|get_forum");
        eventMessage.put("data_list", dataList);
        eventMessage.put("isparseeor", isParseError);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postGetCategorySubforum(ArrayList<Subforum> dataList) {
        EventMessage eventMessage = new EventMessage("com.tapatalk.drahelasru|get_category_subforum");
        eventMessage.put("data_list", dataList);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Passes isretry as false, so it posts the same name and keys as postLoginRequest.
     */
    public static void postLoginRequestWithoutRetry(int forum_id) {
        postLoginRequest(forum_id, false);
    }

    /**
     * From here on, several names have no prefix (this one and the byo, reduce, save-profile,
     * inbox, reconnect and photo-selector events), while refresh_feedlist, update_floating_button
     * and refresh_chatroom keep it.
     */
    public static void postUnreadTopicNums(int unreadTopicNums) {
        EventMessage eventMessage = new EventMessage("eventname_unread_topic_nums");
        eventMessage.put("unread_topic_count", unreadTopicNums);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postByoUpdateTapatalkId() {
        postEventByName("eventname_byo_update_tapatalkid");
    }

    /**
     * Has no payload, like postReduceUnreadTopic, but carries a different name, so the two do not
     * reach the same name check.
     */
    public static void postReduceUnreadTopicNums() {
        postEventByName("eventname_reduce_unread_topic_nums");
    }

    public static void postSaveProfileSuccess() {
        postEventByName("eventname_save_profile_success");
    }

    public static void postRefreshInbox() {
        postEventByName("refresh_inbox");
    }

    public static void postRefreshFeedlist() {
        postEventByName("com.tapatalk.drahelasru|refresh_feedlist");
    }

    public static void postReconnectFirebase() {
        postEventByName("reconnect_firebase");
    }

    public static void postRefreshPhotoSelector() {
        postEventByName("refresh_photo_selector");
    }

    public static void postUpdateFloatingButton() {
        postEventByName("com.tapatalk.drahelasru|update_floating_button");
    }

    public static void postRefreshChatroom() {
        postEventByName("com.tapatalk.drahelasru|refresh_chatroom");
    }

}
