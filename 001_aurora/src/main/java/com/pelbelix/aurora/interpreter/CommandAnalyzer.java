package com.pelbelix.aurora.interpreter;

import static com.pelbelix.aurora.interpreter.CommandConstants.*;

import com.pelbelix.aurora.utils.Log;

/**
 * Matching is by plain substring, so a keyword also matches inside longer words; "on" matches
 * "phone" and "i" matches almost any request.
 */
public class CommandAnalyzer {
	/* This class is responsible for analyzing the user's query and decide whether
	 * the user is issuing a command or asking a question. */

	public static boolean getCommandValidity(String request, String RequestContext) {
		/* This method decides whether or not the user is issuing a command or making a
		 * query and returns a boolean value.
		 * 
		 * @param request The user's request to be analyzed.
		 * @param RequestContext The context of the user's request. This value is provided by the Request
		 * Context constants.
		 * @return A boolean value indicating whether or not the user is making a command.
		 */

		request = request.toLowerCase();
		boolean isCommand = false;
		// Computed up front so the light/fan branch can require an on/off word as well as a device
		// word.
		boolean onoroff = request.contains("on") ||
				request.contains("off") ||
				request.contains("let there be");
		// A "contains" statement indicates that
		// Aurora is highly confident that the user
		// is making this type of command.
		if ( request.contains("fuck") || request.contains("shit") || request.contains("*")) {
			// The profanity check comes first so that any request containing these words, or a
			// "*", is never treated as a command, whatever else it contains.
			isCommand = false;
		} else if (request.contains("call me")) {
			// This branch comes before the plain "call" check, although both set true;
			// getCommandType uses the same order to tell renaming apart from calling.
			isCommand = true;
		} else if (request.contains("call")) {
			isCommand = true;
		} else if (request.contains("text")) {
			isCommand = true;
		} else if (request.contains("email")) {
			isCommand = true;
		} else if (request.contains("tweet")) {
			isCommand = true;
		} else if (request.contains("ringer")) {
			isCommand = true;
		} else if (request.contains("vibrate")) {
			isCommand = true;
		} else if (request.contains("launch")) {
			isCommand = true;
		} else if (request.contains("message")) {
			isCommand = true;
		} else if (request.contains("battery")) {
			isCommand = true;
		} else if (request.contains("convert")) {
			isCommand = true;
		} else if (request.contains("google")) {
			isCommand = true;
		} else if (request.contains("youtube")) {
			isCommand = true;
		} else if (request.contains("alarm")) {
			isCommand = true;
		} else if (request.contains("timer")) {
			isCommand = true;
		} else if (request.contains("remind")) {
			isCommand = true;
		} else if (request.contains("where") && request.contains("am") && request.contains("i")) {
			isCommand = true;
		} else if (request.contains("go to") || request.contains("directions to")) {
			isCommand = true;
		} else if (request.contains("weather") || request.contains("current temperature") || request.contains("wind")) {
			isCommand = true;
		} else if (request.contains("spell")) {
			isCommand = true;
		} else if (request.contains("shazam")) {
			isCommand = true;
		} else if (request.contains("restaurant")) {
			isCommand = true;
		} else if (request.contains("find") && request.contains("food")) {
			isCommand = true;
		} else if (request.startsWith("meet") || request.contains("say hello to")) {
			isCommand = true;
		} else if ((request.contains("light") || request.contains("white") || request.contains("fan")) && onoroff) {
			isCommand = true;
		} else if (request.startsWith("say")) {
			isCommand = true;
		}

		Log.info("isCommand: "+isCommand);

		return isCommand;
	}

	/**
	 * Returns null when no branch matches. The branch order must stay in step with
	 * getCommandValidity, or a request judged to be a command can produce a null type.
	 */
	public static String getCommandType(String request) {
		/* This method attempts to decide what the user wants Aurora
		 * to do.
		 * 
		 * @param request The user's request to be analyzed.
		 * @return The request type (as specified in CommandConstants.java)
		 */

		String commandType = null;
		request = request.toLowerCase();
		boolean onoroff = request.contains("on") ||
				request.contains("off") ||
				request.contains("let there be");

		// Note: This does not analyze context or topic

		if (request.contains("call me")) { // May need to be modified for other languages, just using the simplest solution for now
			commandType = CHANGE_USERNAME;
		} else if (request.startsWith("say") && !request.startsWith("say hello to")) {
			commandType = REPEAT_PHRASE;
		} else if (request.contains("call")) {
			commandType = CALL_CONTACT;
		} else if (request.contains("message") && request.contains("read")) {
			commandType = READ_LAST_SMS;
		} else if (request.contains("text")) {
			commandType = TEXT_CONTACT;
		} else if (request.contains("email")) {
			commandType = EMAIL_CONTACT;
		} else if (request.contains("tweet")) {
			commandType = SEND_TWEET;
		} else if (request.contains("ringer")) {
			commandType = CHANGE_SOUND_PROFILE;
		} else if (request.contains("vibrate")) {
			commandType = CHANGE_SOUND_PROFILE;
		} else if (request.contains("launch")) {
			commandType = LAUNCH_APPLICATION;
		} else if (request.contains("message")) {
			commandType = TEXT_CONTACT;
		} else if (request.contains("battery")) {
			commandType = CHECK_BATTERY;
		} else if (request.contains("convert")) {
			commandType = CONVERT;
		} else if (request.contains("google")) {
			commandType = SEARCH_GOOGLE;
		} else if (request.contains("youtube")) {
			commandType = SEARCH_YOUTUBE;
		} else if (request.contains("alarm") || request.contains("wake")) {
			commandType = SET_ALARM;
		} else if (request.contains("timer")) {
			commandType = SET_TIMER;
		} else if (request.contains("remind")) {
			commandType = SET_REMINDER;
		} else if (request.contains("where") && request.contains("i") && request.contains("am")) {
			commandType = GET_CLIENT_LOCATION;
		} else if (request.contains("go to") || request.contains("directions to")) {
			commandType = GO_TO_LOCATION;
		} else if (request.contains("weather") || request.contains("current temperature") || request.contains("wind")) {
			commandType = CHECK_WEATHER;
		} else if (request.contains("restaurant")) {
			// The trailing space means "near" must be followed by a word to count as a location
			// search.
			if (request.contains("near ")) {
				// Clarify differences between searching for restuarant by name and location
				commandType = FIND_RESTAURANT_BY_LOCATION;
			} else {
				commandType = FIND_RESTAURANT_BY_NAME;
			}
		} else if (request.contains("find") && request.contains("food")) {
			commandType = RECOMMEND_RESTAURANT;
		} else if (request.startsWith("meet") || request.contains("say hello to")) {
			commandType = SAY_HELLO_TO;
		} else if ((request.contains("light") || request.contains("white") || request.contains("fan")) && onoroff) {
			// "off" is tested before "on", so "turn off" gives LIGHT_OFF even though "on" also
			// appears in it.
			if (request.contains("off")) {
				commandType = LIGHT_OFF;
			} else if (request.contains("on") || request.contains("let there be")) {
				commandType = LIGHT_ON;
			}
		}else if (request.contains("spell")) {
			commandType = SPELL_WORD;
		}else if (request.contains("shazam")) {
			commandType = SHAZAM;
		}

		// This response determinater needs some work. I tried to be as thorough as possible.
		// Inaccurate responses should be rare, but possible.

		Log.info("commandType: "+commandType);

		return commandType;
	}

	/**
	 * CommandType must not be null, because .equals is called on it. Each split-based branch that
	 * reads index [1] also expects its keyword plus a space in the request, in any case; otherwise
	 * index [1] is out of bounds.
	 */
	public static String getCommandParameters(String request, String RequestContext, String CommandType) {
		/* This method is responsible for picking out the queries/statements
		 * the user has made/issued to perform certain commands. Right now,
		 * the code is less than ideal, but it should still work for most sentences
		 * since it splits the command up into two parts, before and after the command
		 * word (e.g., before and after "call").
		 * 
		 * @param request The user's request that should be analyzed.
		 * @param RequestContext The user's request context (used to confirm request type)
		 * @param CommandType The type of command the user is executing.
		 * @return A String containing the parameters associated with the user command (e.g.,
		 * in "Call Jason Mraz", "Jason Mraz" would be the parameters)
		 */

		String CommandParameters = request;

		if (CommandType.equals(CALL_CONTACT)) {
			// Only the text after the first "call " is kept; for "please call bob", split gives
			// ["please ", "bob"].
			String[] cmdSplit = CommandParameters.split("(?i)call ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replaceFirst("call ", "");
		}else if (CommandType.equals(REPEAT_PHRASE)) {
			// Unlike the keyword branches, this removes every "say " in the request, including any
			// inside the phrase being repeated.
			CommandParameters = CommandParameters.replace("say ", "");
			CommandParameters = CommandParameters.replace("Say ", "");
		}else if (CommandType.equals(CHANGE_USERNAME)) {
			String[] cmdSplit = CommandParameters.split("(?i)call me ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replaceFirst("call me ", "");
		} else if (CommandType.equals(TEXT_CONTACT)) {
			String[] cmdSplit = CommandParameters.split("(?i)text |message (to )?");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replace("text ", "");
		} else if (CommandType.equals(EMAIL_CONTACT)) {
			String[] cmdSplit = CommandParameters.split("(?i)email ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replace("email ", "");
		} else if (CommandType.equals(SEND_TWEET)) {
			String[] cmdSplit = CommandParameters.split("(?i)tweet ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replace("tweet ", "");
		} else if (CommandType.equals(CHANGE_SOUND_PROFILE)) {
			request = request.toLowerCase();
			// "unmute" and "ringer on" give Normal; " on" counts only when the request holds no
			// vibrate, silent or mute word, and "on" without a leading space does not count.
			if (request.contains("normal") || request.contains("unmute") || (request.contains(" on") && !request.matches(".*(vibrate|silent|silence|mute).*"))) {
				CommandParameters = "Normal";
			} else if (request.contains("vibrate")) {
				CommandParameters =  "Vibrate";
			} else if (request.contains("silent") ||request.contains("silence") || request.contains("mute") || request.contains("off")) {
				CommandParameters = "Silent";
			} else {
				CommandParameters = "Unknown";
			}
		} else if (CommandType.equals(LAUNCH_APPLICATION)) {
			request = request.toLowerCase();
			String[] cmdSplit = CommandParameters.split("(?i)launch ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replace("launch ", "");
		} else if (CommandType.equals(READ_LAST_SMS)) {
			CommandParameters = "";
		} else if (CommandType.equals(CHECK_BATTERY)) {
			if (request.contains("level")) {
				// These values start with a space, presumably so they can be appended directly to
				// a phrase. A request with no recognised word falls back to " level".
				CommandParameters = " level";
			} else if (request.contains("temp")) {
				CommandParameters = " temperature";
			} else if (request.contains("health")) {
				CommandParameters = " health";
			} else if (request.contains("status")) {
				CommandParameters = " status";
			}  else if (request.contains("volt")) {
				CommandParameters = " voltage";
			} else {
				CommandParameters = " level";
			}
		} else if (CommandType.equals(CONVERT)) {
			String[] cmdSplit = CommandParameters.split("(?i)convert ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replace("convert ", "");
		} else if (CommandType.equals(SEARCH_GOOGLE)) {
			CommandParameters = CommandParameters.toLowerCase();
			// The keyword is lowercased first, and the query is split on "google " including the
			// space; with "google" at the very end of the request, the text before it is the query.
			String[] splitCommand = CommandParameters.split("google ");
			String query = splitCommand[splitCommand.length - 1].replace("google", "");
			CommandParameters = query;
		} else if (CommandType.equals(SEARCH_YOUTUBE)) {
			CommandParameters = CommandParameters.toLowerCase();
			// This splits on "youtube" with no trailing space, so the query usually keeps its
			// leading space; with "youtube" at the very end, the text before it is the query.
			String[] splitCommand = CommandParameters.split("youtube");
			String query = splitCommand[splitCommand.length - 1].replace("youtube", "");
			CommandParameters = query;
		} else if (CommandType.equals(SET_ALARM)) {
			CommandParameters = CommandParameters.toLowerCase();
			// The longer phrase is removed before the shorter one; in the reverse order "set an
			// alarm " would leave "for " behind.
			CommandParameters = CommandParameters.replaceFirst("set an alarm for ", "");
			CommandParameters = CommandParameters.replaceFirst("set alarm for ", "");
			CommandParameters = CommandParameters.replaceFirst("set an alarm ", "");
		} else if (CommandType.equals(SET_TIMER)) {
			CommandParameters = CommandParameters.replaceFirst("set a timer ", "");
			CommandParameters = CommandParameters.replaceFirst("set timer for ", "");
			CommandParameters = CommandParameters.replaceFirst("set timer ", "");
		} else if (CommandType.equals(SET_REMINDER)) {
			CommandParameters = request;
		} else if (CommandType.equals(GET_CLIENT_LOCATION)) {
			CommandParameters = "";
		} else if (CommandType.equals(GO_TO_LOCATION)) {
			String[] cmdSplit = CommandParameters.split("(?i)(go|directions) to ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replaceFirst("go to ", "");
			CommandParameters = CommandParameters.replaceFirst("get directions to ", "");
			CommandParameters = CommandParameters.replaceFirst("get to ", "");
			CommandParameters = CommandParameters.replaceFirst("directions to ", "");
		} else if (CommandType.equals(CHECK_WEATHER)) {
			// The weather kind is encoded as a number: 1 temperature, 2 general (the default), 3
			// wind, 4 forecast.
			int type = 2;
			if (request.contains("temperature")) {
				type = 1;
			} else if (request.contains("wind")) {
				type = 3;
			} else if (request.contains("forecast")) {
				type = 4;
			}
			CommandParameters = ""+type;
		} else if (CommandType.equals(SPELL_WORD)) {
			String[] cmdSplit = CommandParameters.split("(?i)spell ");
			CommandParameters = cmdSplit[1];
			CommandParameters = CommandParameters.replaceFirst("spell ", "");
		} else if (CommandType.equals(FIND_RESTAURANT_BY_NAME)) {
			// The restaurant name is taken from the text before "restaurant".
			String[] cmdSplit = CommandParameters.split("restaurant");
			// This could be problematic in some languages because the rest of the query could come before
			// the word "restaurant," so the following code works best in English.
			String[] cmdSplit2 = cmdSplit[0].split(" ");
			// Keeps only the last two words before "restaurant"; for "find taco bell restaurant",
			// split gives ["find","taco","bell"] and the result is "taco bell". With fewer than
			// two words, the whole request is used instead.
			if (cmdSplit2.length >= 2) {
				CommandParameters = cmdSplit2[cmdSplit2.length - 2]+" "+cmdSplit2[cmdSplit2.length - 1]; // Get the restaurant name with the ambigious command words remove
			}
			// Remove ambigiuous parameter words that may be unecessary.
			CommandParameters = CommandParameters.replaceFirst("find ", "");
			CommandParameters = CommandParameters.replaceFirst(" restaurants", "");
			CommandParameters = CommandParameters.replaceFirst(" restaurant", "");
			CommandParameters = CommandParameters.replaceFirst("nearby ", "");
		} else if (CommandType.equals(FIND_RESTAURANT_BY_LOCATION)) {
			// This could be problematic in some languages because the rest of the query could come before
			// the word "near," so the following code works best in English.
			String location[] = CommandParameters.split("near");
			// Everything after the first "near" is the location, including its leading space, as
			// in " downtown".
			location[1] = location[1].replace("near", "");
			CommandParameters = location[1];
		} else if (CommandType.equals(RECOMMEND_RESTAURANT)) {
			CommandParameters = "";
		} else if (CommandType.equals(SHAZAM)) {
			CommandParameters = "";
		} else if (CommandType.equals(SAY_HELLO_TO)) { 
			CommandParameters = CommandParameters.toLowerCase();
			CommandParameters = CommandParameters.replace("meet ", "");
			CommandParameters = CommandParameters.replace("say hello to ", "");
		} else if (CommandType.equals(LIGHT_ON) || CommandType.equals(LIGHT_OFF)) {
			CommandParameters = CommandParameters.toLowerCase();
			// Removing "on" removes it inside words too, so "living room" becomes "living rm". The
			// final step removes all spaces, so what is left is one joined token.
			CommandParameters = CommandParameters.replace("light", "");
			CommandParameters = CommandParameters.replace("fan", "");
			CommandParameters = CommandParameters.replace("white", "");
			CommandParameters = CommandParameters.replace("turned", "");
			CommandParameters = CommandParameters.replace("turn", "");
			CommandParameters = CommandParameters.replace("on", "");
			CommandParameters = CommandParameters.replace("off", "");
			CommandParameters = CommandParameters.replace("aurora", "");
			CommandParameters = CommandParameters.replace(" my ", "");
			CommandParameters = CommandParameters.replace("hey", "");
			CommandParameters = CommandParameters.replace("you", "");
			CommandParameters = CommandParameters.replace("could", "");
			CommandParameters = CommandParameters.replace("?", "");
			CommandParameters = CommandParameters.replace(",", "");
			CommandParameters = CommandParameters.replace(" ", "");
		}

		Log.info("CommandParameters: "+CommandParameters);

		return CommandParameters;
	}
}
