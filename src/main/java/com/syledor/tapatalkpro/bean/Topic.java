/*
 * Declares an empty public class that has no members of its own.
 */
package com.syledor.tapatalkpro.bean;

public class Topic {
}
