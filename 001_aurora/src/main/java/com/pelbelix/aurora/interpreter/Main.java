/*
 * Runs one fixed request through the interpreter and prints the reply through Log.speak.
 */
package com.pelbelix.aurora.interpreter;

import com.pelbelix.aurora.utils.Log;

/**
 * This class is a simple test harness.
 *
 */
public class Main {
	public static void main(String[] arguments) {
		String request = "What if there was a meme inside of a meme that generated memes to donate to meme charities.";

		// The request is rewritten by formatQuery before anything else reads it.
		request = Synonyms.formatQuery(request);

	// Each nested call computes topic and context again from the same request. The raw sentence
	// holds none of the command keywords, so it takes the else branch unless formatQuery adds one.
	if (CommandAnalyzer.getCommandValidity(request,ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)))) {
						Log.speak(ResponseGenerator.getCommandResponse(CommandAnalyzer.getCommandType(request), ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)), TopicAnalyzer.getRequestTopic(request), CommandAnalyzer.getCommandParameters(request, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)), CommandAnalyzer.getCommandType(request)), "Alex"));
				} else {
					// In this branch getCommandValidity is called again and gives false, which is
					// passed on to getResponse.
					Log.speak(ResponseGenerator.getResponse(ContextAnalyzer.getRequestType(request), ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)),TopicAnalyzer.getRequestTopic(request), CommandAnalyzer.getCommandValidity(request, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request))), request, "Alex"));
				}
	}
}
