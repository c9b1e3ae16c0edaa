/*
 * Stand-in for the Wolfram|Alpha Java binding (not served by Maven Central): the engine. The
 * service can't be reached here, so performQuery works its answer out in-process from the
 * query's input, for arithmetic, length and mass conversions and the current time; nothing is
 * sent anywhere.
 */
package com.wolfram.alpha;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WAEngine {

	private static final String NUMBER = "(-?\\d+(?:\\.\\d+)?)";
	private static final Pattern ARITHMETIC = Pattern.compile(NUMBER + "\\s*(plus|minus|times|divided by|[-+*/])\\s*" + NUMBER);
	private static final Pattern CONVERSION = Pattern.compile(NUMBER + "\\s*([a-z]+)\\s+to\\s+([a-z]+)");
	// Each unit's dimension (0 length, 1 mass) and its size in meters or grams.
	private static final Map<String, double[]> UNITS = new HashMap<String, double[]>();

	static {
		unit(0, 1, "meter", "meters");
		unit(0, 1000, "kilometer", "kilometers");
		unit(0, 0.01, "centimeter", "centimeters");
		unit(0, 1609.344, "mile", "miles");
		unit(0, 0.9144, "yard", "yards");
		unit(0, 0.3048, "foot", "feet");
		unit(0, 0.0254, "inch", "inches");
		unit(1, 1000, "kilogram", "kilograms");
		unit(1, 1, "gram", "grams");
		unit(1, 453.59237, "pound", "pounds");
		unit(1, 28.349523125, "ounce", "ounces");
	}

	private String appID;
	private List<String> formats = new ArrayList<String>();

	private static void unit(double dimension, double size, String... names) {
		for (String name : names) {
			UNITS.put(name, new double[] {dimension, size});
		}
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void addFormat(String format) {
		formats.add(format);
	}

	public WAQuery createQuery() {
		return new WAQuery();
	}

	public String toURL(WAQuery query) {
		try {
			return "http://api.wolframalpha.com/v2/query?appid=" + appID + "&input="
					+ URLEncoder.encode(query.input, "UTF-8") + "&format=" + String.join(",", formats);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * No app ID is checked, so any app ID or none gets an answer, whereas the real service returns
	 * an error result for an invalid app ID.
	 */
	public WAQueryResult performQuery(WAQuery query) throws WAException {
		String input = query.input == null ? "" : query.input.trim().toLowerCase(Locale.ROOT);
		if (input.isEmpty()) {
			return new WAQueryResult(1000, "No input was given.");
		}
		Matcher arithmetic = ARITHMETIC.matcher(input);
		if (arithmetic.find()) {
			double left = Double.parseDouble(arithmetic.group(1));
			double right = Double.parseDouble(arithmetic.group(3));
			String operator = arithmetic.group(2);
			double value = operator.equals("plus") || operator.equals("+") ? left + right
					: operator.equals("minus") || operator.equals("-") ? left - right
					: operator.equals("times") || operator.equals("*") ? left * right
					: left / right;
			return result(Double.isInfinite(value) || Double.isNaN(value) ? "undefined" : format(value, 10));
		}
		Matcher conversion = CONVERSION.matcher(input);
		if (conversion.find()) {
			double[] from = UNITS.get(conversion.group(2));
			double[] to = UNITS.get(conversion.group(3));
			if (from != null && to != null && from[0] == to[0]) {
				double value = Double.parseDouble(conversion.group(1)) * from[1] / to[1];
				return result(format(value, 6) + " " + conversion.group(3));
			}
		}
		if (input.contains("what time")) {
			return result(new SimpleDateFormat("h:mm a, EEEE, MMMM d, yyyy", Locale.US).format(new Date()));
		}
		return new WAQueryResult();
	}

	private static String format(double value, int digits) {
		return new BigDecimal(value).round(new MathContext(digits)).stripTrailingZeros().toPlainString();
	}

	private static WAQueryResult result(String text) {
		// Contents are always one plaintext, whatever formats addFormat asked for; the real
		// service returns the formats requested.
		return new WAQueryResult(new WAPod("Result", new WASubpod(new WAPlainText(text))));
	}
}
