package com.pelbelix.aurora.utils;

/**
 * Console log of the interpreter: debug lines, the user's requests as received and Aurora's
 * replies, each on standard output with a prefix that tells which it is.
 */
public class Log {

	public static void info(String message) {
		System.out.println("[info] " + message);
	}

	public static void input(String request) {
		System.out.println("[user] " + request);
	}

	/**
	 * InterpreterTest looks for the "[aurora] " prefix on standard output, so changing it breaks
	 * that test.
	 */
	public static void speak(String reply) {
		System.out.println("[aurora] " + reply);
	}
}
