/*
 * Fetches weather for a state and city from the Weather Underground XML API and turns it into
 * spoken sentences or raw values. Each call normalizes its inputs, opens a new HTTP stream, and
 * parses the XML with DOM with doctype declarations disallowed. getCurrentWeatherData reads the
 * conditions feed and, for type 4, hands off to getForecastData, which makes a second request to
 * the forecast feed. Failures are printed and reported as null from the current-weather methods or
 * as an empty or partial string from the forecast method.
 */
package com.pelbelix.aurora.net;

import com.pelbelix.aurora.formatter.GenericFormatter;
import com.pelbelix.aurora.utils.Log;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WundergroundAPI {
	/**
	 * Read once when the class loads from the wunderground.url system property; changing the
	 * property later has no effect.
	 */
	final static String baseURL = System.getProperty("wunderground.url", "http://api.wunderground.com");

	/**
	 * type selects 1 temperature, 2 conditions, 3 wind or 4 forecast. raw returns the bare value
	 * instead of a sentence. Any other type, or any exception during the lookup, returns null.
	 */
	public static String getCurrentWeatherData(int type, boolean raw, String state,
			String city) {

		String temperature = null;
		String conditions = null;
		String wind = null;
		String forecast_URL = null;

		String dataToReturn = null;

		try {

			// The state goes through GenericFormatter to become the abbreviation used in the URL
			// path; the city loses dots and has spaces turned into underscores, so "St. Louis"
			// becomes "St_Louis".
			state = GenericFormatter.StateNameToAbbreviation(state);

			city = city.replace(".", "");
			city = city.replace(" ", "_");

			Log.info("City: " + city);
			Log.info("State: " + state);

			URL info = new URL(
					baseURL + "/api/YOUR_WUNDERGROUND_API_KEY/conditions/q/"
							+ state + "/" + city + ".xml");

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Refuse DTDs so remote XML cannot pull in external entities
			try {
				// A parser that does not recognize this feature throws
				// ParserConfigurationException, which is ignored so parsing continues with default
				// settings.
				dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// Any network, parse or lookup error lands in the outer catch, and the method then
			// returns null.
			Document doc = dBuilder.parse(info.openStream());

			doc.getDocumentElement().normalize();

			NodeList nList = doc.getElementsByTagName("current_observation");

			// Each current_observation element overwrites the values, so the last one decides the
			// result; with none, null is returned.
			for (int temp = 0; temp < nList.getLength(); temp++) {

				Node nNode = nList.item(temp);

				Log.info("Current Element :" + nNode.getNodeName());

				if (nNode.getNodeType() == Node.ELEMENT_NODE) {

					Element eElement = (Element) nNode;

					// item(0) is null when a tag is absent, and the resulting NullPointerException
					// is caught like any other failure.
					temperature = eElement.getElementsByTagName("temp_f")
							.item(0).getTextContent();
					conditions = eElement.getElementsByTagName("weather")
							.item(0).getTextContent();
					wind = eElement.getElementsByTagName("wind_string").item(0)
							.getTextContent();
					forecast_URL = eElement
							.getElementsByTagName("forecast_url").item(0)
							.getTextContent();

				}

				if (!raw) {
					if (type == 1) {
						dataToReturn = "" + temperature + " degrees fahrenheit";
					} else if (type == 2) {
						// The city still holds underscores here; the final replace turns
						// "St_Louis" back into "St Louis".
						dataToReturn = "Currently, the weather in " + city
								+ ", " + GenericFormatter.abbreviationToStateName(state) + " is "
								+ conditions + " and the temperature is "
								+ temperature + " degrees fahrenheit.";
					} else if (type == 3) {
						dataToReturn = "Currently in " + city + ", "
								+ GenericFormatter.abbreviationToStateName(state) + ", the wind is "
								+ wind;
					} else if (type == 4) {
						// Passes the already normalized state and city, which getForecastData
						// normalizes again before its own request.
						dataToReturn = getForecastData(state, city);
					}
				} else {
					// RAW DATA RETURN
					if (type == 1) {
						dataToReturn = temperature + "° F";
					} else if (type == 2) {
						dataToReturn = conditions;
					} else if (type == 3) {
						dataToReturn = wind;
					} else if (type == 4) {
						dataToReturn = getForecastData(state, city);
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every underscore in the text is replaced, including any that came from the API values.
		return dataToReturn == null ? null : dataToReturn.replace("_", " ");
	}

	/**
	 * This behaves like the raw=false overload, returning null as it does.
	 */
	@Deprecated
	public static String getCurrentWeatherData(int type, String state,
			String city) {

		String temperature = null;
		String conditions = null;
		String wind = null;
		String forecast_URL = null;

		String dataToReturn = null;

		try {

			state = GenericFormatter.StateNameToAbbreviation(state);

			city = city.replace(".", "");
			city = city.replace(" ", "_");

			Log.info("City: " + city);
			Log.info("State: " + state);

			URL info = new URL(
					baseURL + "/api/YOUR_WUNDERGROUND_API_KEY/conditions/q/"
							+ state + "/" + city + ".xml");

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Refuse DTDs so remote XML cannot pull in external entities
			try {
				dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(info.openStream());

			doc.getDocumentElement().normalize();

			NodeList nList = doc.getElementsByTagName("current_observation");

			for (int temp = 0; temp < nList.getLength(); temp++) {

				Node nNode = nList.item(temp);

				Log.info("Current Element :" + nNode.getNodeName());

				if (nNode.getNodeType() == Node.ELEMENT_NODE) {

					Element eElement = (Element) nNode;

					temperature = eElement.getElementsByTagName("temp_f")
							.item(0).getTextContent();
					conditions = eElement.getElementsByTagName("weather")
							.item(0).getTextContent();
					wind = eElement.getElementsByTagName("wind_string").item(0)
							.getTextContent();
					forecast_URL = eElement
							.getElementsByTagName("forecast_url").item(0)
							.getTextContent();

				}

				// No raw branch here; the wording matches the non-raw sentences of the other
				// overload.
				if (type == 1) {
					dataToReturn = "" + temperature + " degrees fahrenheit";
				} else if (type == 2) {
					dataToReturn = "Currently, the weather in " + city + ", "
							+ GenericFormatter.abbreviationToStateName(state) + " is "
							+ conditions + " and the temperature is "
							+ temperature + " degrees fahrenheit.";
				} else if (type == 3) {
					dataToReturn = "Currently in " + city + ", "
							+ GenericFormatter.abbreviationToStateName(state)
							+ ", the wind is " + wind;
				} else if (type == 4) {
					dataToReturn = getForecastData(state, city);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return dataToReturn == null ? null : dataToReturn.replace("_", " ");
	}

	/**
	 * Returns every forecast period as " title: text" pairs, each with a leading space; on failure
	 * the pairs appended so far are kept, which may be none.
	 */
	public static String getForecastData(String state, String city) {

		String forecast = "";

		try {

			state = GenericFormatter.StateNameToAbbreviation(state);

			city = city.replace(".", "");
			city = city.replace(" ", "_");

			Log.info("City: " + city);
			Log.info("State: " + state);

			URL info = new URL(
					baseURL + "/api/YOUR_WUNDERGROUND_API_KEY/forecast/q/"
							+ state + "/" + city + ".xml");

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Refuse DTDs so remote XML cannot pull in external entities
			try {
				dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(info.openStream());

			doc.getDocumentElement().normalize();

			// getElementsByTagName searches all descendants, so title and fcttext elements nested
			// at any depth under forecast are counted.
			NodeList nList = doc.getElementsByTagName("forecast");

			for (int temp = 0; temp < nList.getLength(); temp++) {

				Node nNode = nList.item(temp);

				Log.info("Current Element :" + nNode.getNodeName());

				if (nNode.getNodeType() == Node.ELEMENT_NODE) {

					Element eElement = (Element) nNode;

					// Titles and fcttext are paired by index: title "Tuesday" with fcttext "Sunny"
					// appends " Tuesday: Sunny". If fcttext has fewer entries, item returns null
					// and the exception ends the loop.
					for (int i = 0; i < eElement.getElementsByTagName("title")
							.getLength(); i++) {
						forecast += " "
								+ eElement.getElementsByTagName("title").item(i)
										.getTextContent()
								+ ": "
								+ eElement.getElementsByTagName("fcttext")
										.item(i).getTextContent();

					}

				}

			}

		} catch (Exception e) {
			e.printStackTrace();

		}

		return forecast;
	}

}
