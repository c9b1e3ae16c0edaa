/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): a part of a pod,
 * holding its contents in the formats asked for.
 */
package com.wolfram.alpha;

public class WASubpod {

	private final Object[] contents;

	WASubpod(Object... contents) {
		this.contents = contents;
	}

	public Object[] getContents() {
		return contents;
	}
}
