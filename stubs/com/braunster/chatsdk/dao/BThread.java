// Stand-in for the chat SDK's BThread, which no registry here serves: BusEvents uses it only as a type.
package com.braunster.chatsdk.dao;

public class BThread {
}
