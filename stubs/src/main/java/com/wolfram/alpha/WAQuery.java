/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): a query that
 * WAEngine turns into a URL and answers.
 */
package com.wolfram.alpha;

public class WAQuery {

	String input;

	WAQuery() {
	}

	public void setInput(String input) {
		this.input = input;
	}
}
