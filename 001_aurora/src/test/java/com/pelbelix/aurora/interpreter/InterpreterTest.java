/*
 * Drives the interpreter from a raw sentence to its reply and checks each stage on its own: query
 * formatting, request type, context and topic, command recognition with its parameters, and the
 * final wording. The reply helper chains the stages so every end-to-end assertion goes through the
 * same path, with Alex as the user's name, and WolframAlphaResponseTest reuses it. One test runs
 * Main.main with standard output captured and looks for Aurora's line.
 */
package com.pelbelix.aurora.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class InterpreterTest {

	/** Joins the interpreter the way Main does: format once, then the command or the conversation path. */
	public static String reply(String said) {
		// Formatting happens once, and the same formatted string feeds every later stage, so the
		// topic, context and command checks all see the synonym-replaced text.
		String request = Synonyms.formatQuery(said);
		String topic = TopicAnalyzer.getRequestTopic(request);
		String context = ContextAnalyzer.getRequestContext(request, topic);
		if (CommandAnalyzer.getCommandValidity(request, context)) {
			String type = CommandAnalyzer.getCommandType(request);
			// The parameters are read with the type already found, and the last argument is the
			// name the reply addresses, which is why the expected replies say Alex.
			return ResponseGenerator.getCommandResponse(type, context, topic, CommandAnalyzer.getCommandParameters(request, context, type), "Alex");
		}
		return ResponseGenerator.getResponse(ContextAnalyzer.getRequestType(request), context, topic, false, request, "Alex");
	}

	@Test
	public void harnessSpeaksTheReplyToItsMemeRequest() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output goes to a buffer with autoflush on, and the finally block restores the real
		// stream even if main throws, so later tests print normally.
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The "[aurora] " prefix is the one Log.speak puts before a reply.
		assertTrue(printed.toString().contains("[aurora] Well, first the meme would have to make another meme."));
	}

	@Test
	public void formatQueryLowersAConversationAndOnlyTrimsACommand() {
		assertEquals("i hate barbecue", Synonyms.formatQuery("I do not love bbq"));
		// "can you" is dropped, leaving a leading space, and "Bob" keeps its capital, while the
		// conversational lines above come out lowercased.
		assertEquals(" call Bob", Synonyms.formatQuery("can you call Bob"));
		assertEquals("i hate at&t phones", Synonyms.formatQuery("i hate att phones"));
	}

	@Test
	public void requestIsClassifiedByTypeContextAndTopic() {
		String request = Synonyms.formatQuery("do you like pizza");
		String topic = TopicAnalyzer.getRequestTopic(request);
		// The topic comes back padded with spaces, hence the trim.
		assertEquals("pizza", topic.trim());
		assertEquals(TypeConstants.QUESTION, ContextAnalyzer.getRequestType(request));
		assertEquals(ContextConstants.QUESTION_AURORA_LIKE_FOOD, ContextAnalyzer.getRequestContext(request, topic));

		request = Synonyms.formatQuery("i can't stand broccoli");
		assertEquals(TypeConstants.STATEMENT, ContextAnalyzer.getRequestType(request));
		assertEquals(ContextConstants.ABOUT_USER_DISLIKE_FOOD, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)));
		// Type can be asked of the raw words as well; "shut up" is profanity.
		assertEquals(TypeConstants.PROFANITY, ContextAnalyzer.getRequestType("shut up"));
	}

	@Test
	public void commandIsRecognisedWithItsParameters() {
		// "null" is passed as the context string when there is none.
		assertTrue(CommandAnalyzer.getCommandValidity("call bob", "null"));
		assertEquals(CommandConstants.CALL_CONTACT, CommandAnalyzer.getCommandType("call bob"));
		assertEquals("bob", CommandAnalyzer.getCommandParameters("please call bob", "null", CommandConstants.CALL_CONTACT));
		// A profane object makes the same verb fail as a command.
		assertFalse(CommandAnalyzer.getCommandValidity("call this shit", "null"));

		String request = Synonyms.formatQuery("set my ringer to loud");
		assertEquals(CommandConstants.CHANGE_SOUND_PROFILE, CommandAnalyzer.getCommandType(request));
		// A level the formatter does not know comes back as "Unknown", which the reply below turns
		// into a request to rephrase.
		assertEquals("Unknown", CommandAnalyzer.getCommandParameters(request, "null", CommandConstants.CHANGE_SOUND_PROFILE));
		assertEquals("Alex, I do not know what sound profile that is. Please rephrase your command.", reply("set my ringer to loud"));
		assertEquals("Alex, I have set your ringer to Vibrate mode.", reply("set my ringer to vibrate"));
		assertEquals("Alex, I have set your ringer to Vibrate mode.", reply("put my phone on vibrate"));
		assertEquals("Alex, I have set your ringer to Silent mode.", reply("put my ringer on silent"));
		assertEquals("Alex, I have set your ringer to Normal mode.", reply("turn the ringer on"));
	}

	@Test
	public void commandTypeMatchesEachRequestJudgedACommand() {
		assertEquals(CommandConstants.SAY_HELLO_TO, CommandAnalyzer.getCommandType("say hello to Bob"));
		assertEquals(CommandConstants.REPEAT_PHRASE, CommandAnalyzer.getCommandType("say cheese"));
		assertEquals(CommandConstants.TEXT_CONTACT, CommandAnalyzer.getCommandType("send a message to Bob"));
		assertEquals("Bob", CommandAnalyzer.getCommandParameters("send a message to Bob", "null", CommandConstants.TEXT_CONTACT));
		assertEquals(CommandConstants.RECOMMEND_RESTAURANT, CommandAnalyzer.getCommandType("find food nearby"));
		assertEquals("", CommandAnalyzer.getCommandParameters("find food nearby", "null", CommandConstants.RECOMMEND_RESTAURANT));
	}

	@Test
	public void commandParametersAreFoundWhateverTheCaseAndPlaceOfTheKeyword() {
		assertEquals("I am now calling Jason Mraz", reply("Call Jason Mraz"));
		assertEquals("From now on, I will refer to you as Sam", reply("Call me Sam"));
		assertEquals("Maps", CommandAnalyzer.getCommandParameters("Launch Maps", "null", CommandConstants.LAUNCH_APPLICATION));
		assertEquals("Here is the park", reply("Directions to the park"));
		// The search text here is the request with only the site word removed, so "search cats on
		// google" searches for "search cats on ", unlike "google cats" below, which gives "cats".
		assertEquals("Alex, I am now searching Google for search cats on ", reply("search cats on google"));
		assertEquals("Alex, I am now searching YouTube for search cats on ", reply("search cats on youtube"));
	}

	@Test
	public void conversationGetsItsReply() {
		assertEquals("Thank you, Alex. I appreciate that you have been kind to me, as well.", reply("you are nice"));
		assertEquals("You asked me to call you Alex", reply("what is my name"));
		assertEquals("Goodbye, Alex", reply("bye"));
		assertEquals("Energizing.", reply("Beam me up"));
		assertTrue(reply("what is your name").contains("Aurora"));
	}

	@Test
	public void opinionAndContractedComplimentGetTheirReplies() {
		// Runs of spaces are collapsed first because the padded topic leaves extra spaces in the
		// sentence.
		assertEquals("I cannot really say that I have an opinion on trains.", reply("do you like trains").replaceAll(" +", " "));
		assertTrue(reply("do you hate trains").startsWith("Well, that is your opinion. As for me, I cannot really say that I have an opinion on "));
		assertEquals("Thank you, Alex. I appreciate that you have been kind to me, as well.", reply("you're kind"));
	}

	@Test
	public void commandGetsItsReply() {
		assertEquals("I am now calling bob", reply("call bob"));
		assertEquals("From now on, I will refer to you as sam", reply("call me sam"));
		assertEquals("Alex, I am now searching Google for cats", reply("google cats"));
	}
}
