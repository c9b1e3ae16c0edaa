/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): the plaintext
 * content of a subpod.
 */
package com.wolfram.alpha;

public class WAPlainText {

	private final String text;

	WAPlainText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
