/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): a titled pod of an
 * answer. WAEngine only makes pods that hold their content, so none is in error.
 */
package com.wolfram.alpha;

public class WAPod {

	private final String title;
	private final WASubpod[] subpods;

	WAPod(String title, WASubpod... subpods) {
		this.title = title;
		this.subpods = subpods;
	}

	public boolean isError() {
		return false;
	}

	public String getTitle() {
		return title;
	}

	public WASubpod[] getSubpods() {
		return subpods;
	}
}
