/*
 * Checks replies that come from the Wolfram|Alpha answer path, both through the interpreter's
 * reply helper and through WolframAlphaResponse.getAnswer directly.
 */
package com.pelbelix.aurora.net;

import static com.pelbelix.aurora.interpreter.InterpreterTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class WolframAlphaResponseTest {

	private static final String APOLOGY = "I'm sorry, Alex, but I do not know what you mean by: %s. Would you like me to Google it?";

	@Test
	public void questionWithNoContextIsAnsweredByWolframAlpha() {
		// The answer text is followed by four "|~|" separators, so a query with no answer gives
		// the separators alone.
		assertEquals("25|~||~||~||~|", reply("what is 5 times 5"));
	}

	@Test
	public void convertCommandGivesTheConvertedAmount() {
		assertEquals("8.04672 kilometers", reply("convert 5 miles to kilometers"));
	}

	@Test
	public void greetingAtTheWrongTimeReadsTheTime() {
		// Before 11 the test says good afternoon, otherwise good morning, so the greeting never
		// fits the hour and the reply reads the time.
		boolean morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 11;
		String reply = reply(morning ? "good afternoon" : "good morning");
		assertTrue(reply, reply.matches(".*current time is \\d{1,2}:\\d\\d [AP]M, \\w+day, \\w+ \\d{1,2}, \\d{4}"));
	}

	@Test
	public void unansweredQueriesGetTheApology() {
		assertEquals(String.format(APOLOGY, "how tall is the sky"), WolframAlphaResponse.getAnswer("how tall is the sky", "Alex"));
		assertEquals(String.format(APOLOGY, " "), WolframAlphaResponse.getAnswer(" ", "Alex"));
		assertEquals("|~||~||~||~|", reply("what is the meaning of life"));
	}
}
