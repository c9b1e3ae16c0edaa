/*
 * Queries Wolfram|Alpha through the WAEngine client and flattens the returned plain-text pods into
 * strings. Both public methods build a fresh engine per call and share only the appid constant.
 * getFragmentedAnswer sorts pod text by title into a four-slot array, while getAnswer gathers text
 * from a wider set of titles into one comma-separated string. In both, a WAException is printed
 * and the method returns whatever text it gathered before the failure.
 */
package com.pelbelix.aurora.net;

import com.pelbelix.aurora.utils.Log;
import com.wolfram.alpha.WAEngine;
import com.wolfram.alpha.WAException;
import com.wolfram.alpha.WAPlainText;
import com.wolfram.alpha.WAPod;
import com.wolfram.alpha.WAQuery;
import com.wolfram.alpha.WAQueryResult;
import com.wolfram.alpha.WASubpod;

import java.util.ArrayList;

public class WolframAlphaResponse {

	String input = null;
	String userName = null;
	/**
	 * Sent with every query; logged URLs have each occurrence of it replaced by xxx.
	 */
	final static String appid = "YOUR_WOLFRAM_APP_ID";

	/**
	 * Returns slot 0 primary result, 1 detail list, 2 detail description and 3 image URL, each a
	 * non-null string. An error or unsuccessful query leaves every slot empty.
	 */
	public static String[] getFragmentedAnswer(String input, String userName) {

		String[] fragmentedAnswer = new String[4];
		String primaryData = "";
		String detailList = "";
		String detailDescription = "";
		String imageURL = "";

		ArrayList<String> result = new ArrayList<String>();
		WAQueryResult queryResult = null;

		WAEngine engine = new WAEngine();

		// These properties will be set in all the WAQuery objects created from
		// this WAEngine.
		engine.setAppID(appid);
		// Requesting only plaintext makes pods carry WAPlainText elements, the only content type
		// the loops below read.
		engine.addFormat("plaintext");

		// Create the query.
		WAQuery query = engine.createQuery();
		query.setInput(input);

		try {
			// Print out the URL we are about to send, with the app id masked
			Log.info("http://api.wolframalpha.com/v2/query?" + "appid=xxx&"
					+ "input=" + input.replace(" ", "%20")
					+ "&format=plaintext");
			Log.info(engine.toURL(query).replace(appid, "xxx"));
			Log.info("");

			// This sends the URL to the Wolfram|Alpha server, gets the XML
			// result
			// and parses it into an object hierarchy held by the WAQueryResult
			// object.
			queryResult = engine.performQuery(query);

			if (queryResult.isError()) {
				Log.info("Query error");
				Log.info("  error code: " + queryResult.getErrorCode());
				Log.info("  error message: " + queryResult.getErrorMessage());
				result.add("I'm sorry, " + userName + ", but I do not know what you mean by: " + input + ". Would you like me to Google it?");
			} else if (!queryResult.isSuccess()) {
				Log.info("Query was not understood; no results available.");
				result.add("I'm sorry, " + userName + ", but I do not know what you mean by: " + input + ". Would you like me to Google it?");
			} else {
				// Got a result.
				Log.info("Successful query. Pods follow:\n");
				for (WAPod pod : queryResult.getPods()) {
					if (!pod.isError()) {
						Log.info(pod.getTitle());
						Log.info("------------");

						// Titles are compared lowercased and the groups are tried in order, so a
						// pod lands in at most one slot. The IP check uses equals here, so "IP
						// Address registrant" skips this group and matches the description group
						// instead.
						if (pod.getTitle().toLowerCase().contains("result")
								|| pod.getTitle().toLowerCase()
										.contains("eclipse date")
								|| pod.getTitle().toLowerCase()
										.equals("ip address")) {
							for (WASubpod subpod : pod.getSubpods()) {
								for (Object element : subpod.getContents()) {
									if (element instanceof WAPlainText) {
										Log.info("WA primary response "
												+ ((WAPlainText) element)
														.getText());
										// Text from several subpods is joined with no separator.
										primaryData += ((WAPlainText) element)
												.getText();
									}
								}
							}
						} else if (pod.getTitle().toLowerCase()
								.contains("basic info")
								|| pod.getTitle().toLowerCase()
										.contains("countries in the path")
								|| pod.getTitle().toLowerCase()
										.contains("cities in the path")
								|| pod.getTitle().toLowerCase()
										.contains("history & forecast")) {
							for (WASubpod subpod : pod.getSubpods()) {
								for (Object element : subpod.getContents()) {
									if (element instanceof WAPlainText) {
										Log.info("WA detail list response "
												+ ((WAPlainText) element)
														.getText());
										detailList += ((WAPlainText) element)
												.getText();
									}
								}
							}
						} else if (pod.getTitle().toLowerCase()
								.contains("notable facts")
								|| pod.getTitle()
										.toLowerCase()
										.contains(
												"maximum eclipse information")
								|| pod.getTitle()
										.toLowerCase()
										.contains("eclipse sequence")
								|| pod.getTitle().toLowerCase()
										.contains("ip address registrant")) {
							for (WASubpod subpod : pod.getSubpods()) {
								for (Object element : subpod.getContents()) {
									if (element instanceof WAPlainText) {
										Log.info("WA detail description response "
												+ ((WAPlainText) element)
														.getText());
										detailDescription += ((WAPlainText) element)
												.getText();
									}
								}
							}
						}

						Log.info("");
					}
				}
			}
		} catch (WAException e) {
			e.printStackTrace();
		}

		fragmentedAnswer[0] = primaryData;
		fragmentedAnswer[1] = detailList;
		fragmentedAnswer[2] = detailDescription;
		fragmentedAnswer[3] = imageURL;

		// Strip brackets and turn " |" separators into colons
		fragmentedAnswer[0] = fragmentedAnswer[0].replace("[", "");
		fragmentedAnswer[0] = fragmentedAnswer[0].replace("]", "");
		fragmentedAnswer[0] = fragmentedAnswer[0].replace(" |", ":");
		
		fragmentedAnswer[1] = fragmentedAnswer[1].replace("[", "");
		fragmentedAnswer[1] = fragmentedAnswer[1].replace("]", "");
		fragmentedAnswer[1] = fragmentedAnswer[1].replace(" |", ":");
		
		fragmentedAnswer[2] = fragmentedAnswer[2].replace("[", "");
		fragmentedAnswer[2] = fragmentedAnswer[2].replace("]", "");
		fragmentedAnswer[2] = fragmentedAnswer[2].replace(" |", ":");

		return fragmentedAnswer;
	}

	/**
	 * Returns one string: the joined plaintext of matching pods, or an apology naming userName and
	 * input when the query errors or is not understood.
	 */
	public static String getAnswer(String input, String userName) {

		ArrayList<String> result = new ArrayList<String>();
		WAQueryResult queryResult = null;

		WAEngine engine = new WAEngine();

		// These properties will be set in all the WAQuery objects created from
		// this WAEngine.
		engine.setAppID(appid);
		engine.addFormat("plaintext");

		// Create the query.
		WAQuery query = engine.createQuery();
		query.setInput(input);

		try {
			// Print out a sample URL and the one we are about to send, with the
			// app id masked
			Log.info("http://api.wolframalpha.com/v2/query?"
					+ "appid=xxx&input=five%20times%20five&format=plaintext");
			Log.info(engine.toURL(query).replace(appid, "xxx"));
			Log.info("");

			// This sends the URL to the Wolfram|Alpha server, gets the XML
			// result
			// and parses it into an object hierarchy held by the WAQueryResult
			// object.
			queryResult = engine.performQuery(query);

			if (queryResult.isError()) {
				Log.info("Query error");
				Log.info("  error code: " + queryResult.getErrorCode());
				Log.info("  error message: " + queryResult.getErrorMessage());
				result.add("I'm sorry, " + userName + ", but I do not know what you mean by: " + input + ". Would you like me to Google it?");
			} else if (!queryResult.isSuccess()) {
				Log.info("Query was not understood; no results available.");
				result.add("I'm sorry, " + userName + ", but I do not know what you mean by: " + input + ". Would you like me to Google it?");
			} else {
				// Got a result.
				Log.info("Successful query. Pods follow:\n");
				for (WAPod pod : queryResult.getPods()) {
					if (!pod.isError()) {
						Log.info(pod.getTitle());
						Log.info("------------");

						// Broader than the fragmented selection: any title containing "notable",
						// "basic info" or "ip address" counts, so "IP Address registrant" pods are
						// included here.
						if (pod.getTitle().toLowerCase().contains("result")
								|| pod.getTitle().toLowerCase()
										.contains("basic info")
								|| pod.getTitle().toLowerCase()
										.contains("notable")
								|| pod.getTitle().toLowerCase()
										.contains("eclipse date")
								|| pod.getTitle().toLowerCase()
										.contains("ip address")) {
							for (WASubpod subpod : pod.getSubpods()) {
								for (Object element : subpod.getContents()) {
									if (element instanceof WAPlainText) {
										Log.info("WA response "
												+ ((WAPlainText) element)
														.getText());
										// Each plaintext piece is its own list element, later
										// joined by ArrayList.toString with ", ".
										result.add(((WAPlainText) element)
												.getText());
										Log.info("");
									}
								}
							}
						}
						Log.info("");
					}
				}
			}
		} catch (WAException e) {
			// On failure the method still returns the text collected before it, which may be
			// empty.
			e.printStackTrace();
		}

		// toString wraps the list in brackets: elements "x | 5" and "y" give "[x | 5, y]", and the
		// steps below yield "x: 5, y". An empty list gives "[]", which becomes "". Brackets inside
		// pod text are stripped too.
		String finalResult = result.toString();

		// Strip list brackets and turn " |" separators into colons
		finalResult = finalResult.replace("[", "");
		finalResult = finalResult.replace("]", "");
		finalResult = finalResult.replace(" |", ":");

		return finalResult;
	}
}
