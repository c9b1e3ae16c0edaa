/*
 * Reduces a request to its topic by deleting stock lead-in phrases, leaving whatever text remains,
 * spaces included.
 */
package com.pelbelix.aurora.interpreter;

public class TopicAnalyzer {

	public static String getRequestTopic(String request) {

		// Patterns are lowercase and case-sensitive, and nothing is trimmed: "do you like pizza"
		// loses "do you" and then "like", giving "  pizza".
		String requestTopic = request;

		// Remove generic request words

		requestTopic = requestTopic.replace("i like", "");
		requestTopic = requestTopic.replace("i am", "");
		requestTopic = requestTopic.replace("i hate", "");
		requestTopic = requestTopic.replace("i have", "");
		requestTopic = requestTopic.replace("i don't like", "");

		requestTopic = requestTopic.replace("you are", "");

		requestTopic = requestTopic.replace("do you", "");
		requestTopic = requestTopic.replace("are you", "");
		requestTopic = requestTopic.replace("have you", "");
		requestTopic = requestTopic.replace("will you", "");
		requestTopic = requestTopic.replace("can you", "");
		requestTopic = requestTopic.replace("can't you", "");

		requestTopic = requestTopic.replace("is there", "");
		requestTopic = requestTopic.replace("what is", "");
		requestTopic = requestTopic.replace("when is", "");

		requestTopic = requestTopic.replace("who is", "");

		// Runs last and removes "like" anywhere, even inside longer words, after the phrases
		// containing it have had their turn.
		requestTopic = requestTopic.replace("like", "");

		return requestTopic;

	}

}
