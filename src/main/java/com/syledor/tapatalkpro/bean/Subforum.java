/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.syledor.tapatalkpro.bean;

public class Subforum {
}
