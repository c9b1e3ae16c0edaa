/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): the failure of a
 * query that could not be performed. WAEngine answers in-process, so it declares this but has no
 * connection to lose.
 */
package com.wolfram.alpha;

public class WAException extends Exception {
}
