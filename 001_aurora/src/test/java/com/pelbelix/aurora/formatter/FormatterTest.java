/*
 * Checks the static text helpers of the formatter package one call at a time, each assertion
 * pairing a sample input with the exact string or number expected, spaces included.
 */
package com.pelbelix.aurora.formatter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatterTest {

	@Test
	public void genericFormatterSpellsNumbersAddressesAndModes() {
		// "10-12" gives each digit as a capitalised word plus a space and the dash as "to", so the
		// result ends in a space.
		assertEquals("One Zero to One Two ", GenericFormatter.numberToWord("10-12"));
		assertEquals("5 7", GenericFormatter.wordToNumber("five seven"));
		// "42 Main Rd, IL" spells the digits, expands "Rd" and the state code, and keeps the comma
		// apart; the doubled space after "Two" is expected.
		assertEquals("Four Two  Main Road , Illinois", GenericFormatter.formatAddressForSpeech("42 Main Rd, IL"));
		assertEquals("IL", GenericFormatter.StateNameToAbbreviation("Illinois"));
		assertEquals("WV", GenericFormatter.StateNameToAbbreviation("West Virginia"));
		assertEquals("Normal", GenericFormatter.getRingerMode("unmute"));
		assertEquals("Silent", GenericFormatter.getRingerMode("mute"));
		assertEquals("Unknown", GenericFormatter.getRingerMode("loud"));
		assertEquals("com.android.playstore", GenericFormatter.getPackageName("Play Store", "com.android.playstore"));
		assertEquals("Not Found", GenericFormatter.getPackageName("Maps", "com.android.playstore"));
	}

	@Test
	public void contactNameFormatterFindsTypeAndName() {
		assertEquals("mobile", ContactNameFormatter.getPhoneType("call bob on his cell"));
		assertEquals("unknown", ContactNameFormatter.getPhoneType("call bob"));
		assertEquals("Annabel", ContactNameFormatter.getDisplayName("ann", "Annabel"));
		assertEquals("Not Found", ContactNameFormatter.getDisplayName("bob", "Annabel"));
	}

	@Test
	public void timeFormatterReadsAnAlarmTime() {
		// A p.m. hour stays as written, 7 rather than 19, while 12 a.m. on the next line becomes
		// 0.
		assertEquals(Integer.valueOf(7), TimeFormatter.getHour("set an alarm for 7:30 p.m."));
		assertEquals(Integer.valueOf(0), TimeFormatter.getHour("set an alarm for 12:15 a.m."));
		assertEquals(Integer.valueOf(7), TimeFormatter.getHourNoColon("set an alarm for 7 p.m."));
		assertEquals(Integer.valueOf(30), TimeFormatter.getMinute("set an alarm for 7:30 p.m."));
		assertEquals("p.m.", TimeFormatter.getMeridiem("7:30 p.m."));
		assertEquals("a.m.", TimeFormatter.getMeridiem("7:30"));
	}
}
