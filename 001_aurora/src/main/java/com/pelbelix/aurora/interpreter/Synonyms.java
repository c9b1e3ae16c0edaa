/*
 * Rewrites a raw user request into a normalized form through a fixed chain of string
 * substitutions, so later interpreter steps see one wording per idea. Each replacement works on
 * the output of the ones before it, which makes their order significant. The result is lowercased
 * only when CommandAnalyzer, given a topic and context derived from the untouched request, rejects
 * it as a command; otherwise polite lead-ins are removed.
 */
package com.pelbelix.aurora.interpreter;

public class Synonyms {

	/**
	 * request must be non-null. Matching is substring-based and case-sensitive, so word boundaries
	 * hold only where a pattern carries its own spaces, as with " att " and " hi ".
	 */
	public static String formatQuery(String request) {

		String formattedQuery = request;

		formattedQuery = formattedQuery.replace("do not", "don't");
		formattedQuery = formattedQuery.replace("dont", "don't");

		formattedQuery = formattedQuery.replace("cannot", "can't");
		formattedQuery = formattedQuery.replace("can not", "can't");

		formattedQuery = formattedQuery.replace("will not", "won't");

		formattedQuery = formattedQuery.replace("you're", "you are");
		formattedQuery = formattedQuery.replace("You're", "you are");

		formattedQuery = formattedQuery.replace("lamp", "light");

		formattedQuery = formattedQuery.replace("love", "like");
		formattedQuery = formattedQuery.replace("dislike", "hate");
		formattedQuery = formattedQuery.replace("don't like", "hate");
		formattedQuery = formattedQuery.replace("can't stand", "hate");

		formattedQuery = formattedQuery.replace("great", "good");
		formattedQuery = formattedQuery.replace("awesome", "good");
		formattedQuery = formattedQuery.replace("amazing", "good");

		formattedQuery = formattedQuery.replace("bbq", "barbecue");
		formattedQuery = formattedQuery.replace("bar be q", "barbecue");
		formattedQuery = formattedQuery.replace("bar-b-q", "barbecue");
		formattedQuery = formattedQuery.replace("bar b q", "barbecue");

		formattedQuery = formattedQuery.replace(" att ", " at&t ");
		formattedQuery = formattedQuery.replace("at and t", "at&t");
		formattedQuery = formattedQuery.replace("a t and t", "at&t");

		formattedQuery = formattedQuery.replace("linked in", "linkedin");

		formattedQuery = formattedQuery.replace("goodnight", "good night");

		formattedQuery = formattedQuery.replace("intelligent", "smart");

		formattedQuery = formattedQuery.replace("bright", "smart");

		formattedQuery = formattedQuery.replace("genius", "smart");

		formattedQuery = formattedQuery.replace("dumb", "stupid");
		formattedQuery = formattedQuery.replace("moron", "stupid");
		formattedQuery = formattedQuery.replace("idiot", "stupid");

		// Zero-related equations

		formattedQuery = formattedQuery.replace("zero", "0");
		formattedQuery = formattedQuery.replace("0 / 0", "0 divided by 0");
		formattedQuery = formattedQuery.replace("0/0", "0 divided by 0");

		formattedQuery = formattedQuery.replace("yeah", "yes");
		formattedQuery = formattedQuery.replace("yup", "yes");
		formattedQuery = formattedQuery.replace("sure", "yes");

		formattedQuery = formattedQuery.replace(" hi ", " hello ");

		// This checks the formatted text, so a "You're" rewritten above triggers it too.
		if (formattedQuery.contains("you are")) {
			formattedQuery = formattedQuery.replace("kind", "nice");
			formattedQuery = formattedQuery.replace("jerk", "mean");
			formattedQuery = formattedQuery.replace("rude", "mean");

			// This turns "you are thermally hot" into "you are thermally sexy", which the battery
			// temperature rule further down then catches.
			formattedQuery = formattedQuery.replace("hot", "sexy");
			formattedQuery = formattedQuery.replace("beautiful", "sexy");
			formattedQuery = formattedQuery.replace("pretty", "sexy");
		}

		formattedQuery = formattedQuery.replace("wake me up at",
				"set an alarm for");
		// Runs before the shorter "directions to" rule so the result is "go to" rather than "get
		// go to".
		formattedQuery = formattedQuery.replace("get directions to", "go to");

		// Tests the original request, not the formatted one: "are you hot" never contains "you
		// are", so it reaches here unchanged and becomes "are you battery temperature".
		if (request.contains("hot") && request.contains("are you")) {
			formattedQuery = formattedQuery.replace("hot", "battery temperature");
		}

		formattedQuery = formattedQuery.replace("thermally sexy", "battery temperature");
		formattedQuery = formattedQuery.replace("directions to", "go to");

		formattedQuery = formattedQuery.replace("around", "near");

		if (!CommandAnalyzer.getCommandValidity(
				request,
				ContextAnalyzer.getRequestContext(request,
						TopicAnalyzer.getRequestTopic(request)))) {
			formattedQuery = formattedQuery.toLowerCase();
		} else {
			// Only the phrase goes, not its spaces, so "will you set an alarm" leaves " set an
			// alarm"; case is kept here.
			formattedQuery = formattedQuery.replace("will you", "");
			formattedQuery = formattedQuery.replace("can you", "");
			formattedQuery = formattedQuery.replace("could you", "");
			formattedQuery = formattedQuery.replace("might you", "");
		}

		return formattedQuery;
	}
}
