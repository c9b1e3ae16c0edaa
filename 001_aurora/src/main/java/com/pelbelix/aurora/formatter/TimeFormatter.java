/*
 * Pulls hour, minute and a.m./p.m. out of alarm phrases: it strips the fixed lowercase prefix and
 * the meridiem markers, turns "o'clock" into ":00" and removes spaces before parsing.
 */
package com.pelbelix.aurora.formatter;

import com.pelbelix.aurora.utils.Log;

public class TimeFormatter {

	/**
	 * Parses the text before the first colon, so "set an alarm for 7:30 p.m." gives 7. A 12 gives
	 * 0, leaving the half of the day to getMeridiem. Any non-numeric text left over, such as a
	 * capitalised prefix, makes Integer.parseInt throw.
	 */
	public static Integer getHour(String query) {

		String unformattedHour = query.replace("set an alarm for", "");
		unformattedHour = unformattedHour.replace("p.m.", "");
		unformattedHour = unformattedHour.replace("a.m.", "");
		unformattedHour = unformattedHour.replace("o'clock", ":00");
		unformattedHour = unformattedHour.replace("o clock", ":00");
		unformattedHour = unformattedHour.replace(" ", "");
		String[] time = unformattedHour.split(":");
		Integer hour = Integer.parseInt(time[0]);
		Log.info("TimeFormatter Hour: " + hour);
		if (hour == 12)
		{
			return 0;
		}
		return (hour);
	}
	/**
	 * Parses the whole stripped text, so a bare "7 a.m." gives 7. A colon or "o'clock" leaves ":"
	 * in the text, and parseInt throws.
	 */
	public static Integer getHourNoColon (String query) {
		String unformattedHour = query.replace("set an alarm for", "");
		unformattedHour = unformattedHour.replace("p.m.", "");
		unformattedHour = unformattedHour.replace("a.m.", "");
		unformattedHour = unformattedHour.replace("o'clock", ":00");
		unformattedHour = unformattedHour.replace("o clock", ":00");
		unformattedHour = unformattedHour.replace(" ", "");
		Integer hour = Integer.parseInt(unformattedHour);
		Log.info("TimeFormatter Hour: " + hour);
		if (hour == 12)
		{
			return 0;
		}
		return (hour);
	}
	/**
	 * Reads the text after the colon, so "7 o'clock" becomes "7:00" and gives 0. Input with no
	 * colon has no second part and throws.
	 */
	public static Integer getMinute(String query) {

		String unformattedMinute = query.replace("set an alarm for", "");
		unformattedMinute = unformattedMinute.replace("p.m.", "");
		unformattedMinute = unformattedMinute.replace("a.m.", "");
		unformattedMinute = unformattedMinute.replace("o'clock", ":00");
		unformattedMinute = unformattedMinute.replace("o clock", ":00");
		unformattedMinute = unformattedMinute.replace(" ", "");
		String[] time = unformattedMinute.split(":");
		Integer minute = Integer.parseInt(time[1]);
		Log.info("TimeFormatter Minute: " + minute);

		return (minute);
	}
	/**
	 * Detects only "p.m."; any other query, including one with no marker, gives "a.m.".
	 */
	public static String getMeridiem (String query) {
		String meridiem = null;
		if (query.contains("p.m.")){
			meridiem = "p.m.";
		}
		else
			meridiem = "a.m.";


		return (meridiem);
	}
}
