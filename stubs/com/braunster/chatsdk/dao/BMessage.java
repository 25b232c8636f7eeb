// Stand-in for the chat SDK's BMessage, which no registry here serves: BusEvents uses it only as a type.
package com.braunster.chatsdk.dao;

public class BMessage {
}
