/*
 * Checks the weather replies read through WundergroundAPI for Columbia, Illinois, both as the
 * interpreter's full sentences and as the raw values of the numbered data kinds.
 */
package com.pelbelix.aurora.net;

import static com.pelbelix.aurora.interpreter.InterpreterTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Reads the weather stand-in in stubs/wunderground, which surefire points wunderground.url at. */
public class WundergroundAPITest {

	@Test
	public void checkWeatherAnswersEachKindFromTheService() {
		assertEquals("Currently, the weather in Columbia, Illinois is Partly Cloudy and the temperature is 41.5 degrees fahrenheit.", reply("what is the weather"));
		assertEquals("41.5 degrees fahrenheit", reply("what is the current temperature"));
		assertEquals("Currently in Columbia, Illinois, the wind is From the NW at 8 MPH", reply("how windy is it"));
		assertEquals(" Saturday: Partly cloudy. High 45F. Winds NW at 5 to 10 mph. Saturday Night: Clear skies. Low 28F."
				+ " Sunday: Sunny. High 50F. Winds light and variable.", reply("what is the weather forecast"));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void rawAndOlderCallsReadTheSameData() {
		// Kind 1 with raw set to true gives just the reading with a degree sign, "41.5° F"; the
		// deprecated overload without that flag still gives the full wind sentence for kind 3.
		assertEquals("41.5\u00b0 F", WundergroundAPI.getCurrentWeatherData(1, true, "Illinois", "Columbia"));
		assertEquals("Currently in Columbia, Illinois, the wind is From the NW at 8 MPH", WundergroundAPI.getCurrentWeatherData(3, "Illinois", "Columbia"));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void placeTheServiceDoesNotKnowGivesNoWeather() {
		// A city the service does not know gives null from both overloads, not an empty string.
		assertNull(WundergroundAPI.getCurrentWeatherData(2, false, "Illinois", "Nowhere"));
		assertNull(WundergroundAPI.getCurrentWeatherData(2, "Illinois", "Nowhere"));
	}
}
