/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): the answer to a
 * query, either an error, or its pods; with no pods the query was not understood.
 */
package com.wolfram.alpha;

public class WAQueryResult {

	private final int errorCode;
	private final String errorMessage;
	private final WAPod[] pods;

	WAQueryResult(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.pods = new WAPod[0];
	}

	WAQueryResult(WAPod... pods) {
		this.errorCode = 0;
		this.errorMessage = null;
		this.pods = pods;
	}

	public boolean isError() {
		return errorMessage != null;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isSuccess() {
		return !isError() && pods.length > 0;
	}

	public WAPod[] getPods() {
		return pods;
	}
}
