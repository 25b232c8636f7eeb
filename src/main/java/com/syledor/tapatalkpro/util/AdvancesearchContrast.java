/*
 * Declares a public class with no members beyond the implicit no-argument constructor.
 */
package com.syledor.tapatalkpro.util;

public class AdvancesearchContrast {
}
