/*
 * Declares a public class with no fields or methods, so its instances carry no state.
 */
package com.syledor.tapatalkpro.chat.plugin;

public class ChatUserStatus {
}
