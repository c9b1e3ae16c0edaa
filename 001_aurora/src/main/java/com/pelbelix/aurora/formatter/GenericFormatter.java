/*
 * Static text rewriters that convert between digits and number words, expand or shorten street and
 * state names, and match ringer-mode keywords and package names. Each converter is a chain of
 * literal String.replace calls, and each call runs on the result of the one before. So the order
 * of the chain decides the output whenever one key lies inside another. formatAddressForSpeech is
 * the only method that calls the others, and it runs the state, street and digit converters in
 * that order. There are no fields, and every method throws on a null argument.
 */
package com.pelbelix.aurora.formatter;

public class GenericFormatter {

	/**
	 * Replaces each digit with its English word plus a trailing space, then each hyphen with "to
	 * ", so "12-15" becomes "One Two to One Five ". The inserted words contain no digits, so later
	 * replacements never touch earlier output, and all other characters pass through unchanged.
	 */
	public static String numberToWord (String number) {

		String finalString = number;
		finalString = finalString.replace("0", "Zero ");
		finalString = finalString.replace("1", "One ");
		finalString = finalString.replace("2", "Two ");
		finalString = finalString.replace("3", "Three ");
		finalString = finalString.replace("4", "Four ");
		finalString = finalString.replace("5", "Five ");
		finalString = finalString.replace("6", "Six ");
		finalString = finalString.replace("7", "Seven ");
		finalString = finalString.replace("8", "Eight ");
		finalString = finalString.replace("9", "Nine ");
		finalString = finalString.replace("-", "to ");

		return finalString;
	}
	/**
	 * Replaces the lowercase words one to twelve with digits wherever they occur as substrings,
	 * case-sensitively, so "seven thirty" becomes "7 thirty" and "Seven" is left alone. None of
	 * the single-word keys occurs inside "ten", "eleven" or "twelve", so those three survive until
	 * their own replacement.
	 */
	public static String wordToNumber (String word) {


		String finalString = word;
		finalString = finalString.replace("one", "1");
		finalString = finalString.replace("two", "2");
		finalString = finalString.replace("three", "3");
		finalString = finalString.replace("four", "4");
		finalString = finalString.replace("five", "5");
		finalString = finalString.replace("six", "6");
		finalString = finalString.replace("seven", "7");
		finalString = finalString.replace("eight", "8");
		finalString = finalString.replace("nine", "9");
		finalString = finalString.replace("ten", "10");
		finalString = finalString.replace("eleven", "11");
		finalString = finalString.replace("twelve", "12");

		return finalString;
	}

	/**
	 * Deletes every ASCII digit and keeps every other character, spaces included, so "Apt 4B"
	 * becomes "Apt B" and an all-digit string becomes empty.
	 */
	public static String removeNumbers (String stringWithNumbersToBeRemoved) {


		String finalString = stringWithNumbersToBeRemoved;
		finalString = finalString.replace("0", "");
		finalString = finalString.replace("1", "");
		finalString = finalString.replace("2", "");
		finalString = finalString.replace("3", "");
		finalString = finalString.replace("4", "");
		finalString = finalString.replace("5", "");
		finalString = finalString.replace("6", "");
		finalString = finalString.replace("7", "");
		finalString = finalString.replace("8", "");
		finalString = finalString.replace("9", "");

		return finalString;
	}
	/**
	 * Each key starts with a space, so an abbreviation matches only right after a space, never at
	 * the very start of the string. Each expansion adds a trailing space, so "12 Oak Ln" becomes
	 * "12 Oak Lane ". Matching is case-sensitive.
	 */
	public static String abbreviationToStreetName(String abbreviation) {

		String finalString = abbreviation;
		finalString = finalString.replace(" Ln", " Lane ");
		finalString = finalString.replace(" Rd", " Road ");
		finalString = finalString.replace(" Dr", " Drive ");
		finalString = finalString.replace(" Ct", " Court ");
		finalString = finalString.replace(" Aly", " Alley ");
		finalString = finalString.replace(" Ave", " Avenue ");
		finalString = finalString.replace(" Bch", " Beach ");
		finalString = finalString.replace(" Blvd", " Boulevard ");
		finalString = finalString.replace(" Brg", " Bridge ");
		finalString = finalString.replace(" Ctr", " Center ");
		finalString = finalString.replace(" Cir", " Circle ");
		finalString = finalString.replace(" Est", " Estate ");
		finalString = finalString.replace(" Fwy", " Freeway ");
		finalString = finalString.replace(" Hts", " Heights ");
		finalString = finalString.replace(" Hwy", " Highway ");
		finalString = finalString.replace(" Is", " Island ");
		finalString = finalString.replace(" Jct", " Junction ");
		finalString = finalString.replace(" Lk", " Lake ");
		finalString = finalString.replace(" Ldg", " Lodge ");
		finalString = finalString.replace(" Mnr", " Manor ");
		finalString = finalString.replace(" Pkwy", " Parkway ");
		finalString = finalString.replace(" Plz", " Plaza ");
		finalString = finalString.replace(" Tpke", " Turnpike ");

		return finalString;
	}

	/**
	 * Replaces each uppercase two-letter code wherever it appears, not only as a whole word, so
	 * "Austin, TX" becomes "Austin, Texas" and lowercase codes are not matched. No expansion
	 * contains two capitals in a row, so a later key never rewrites an earlier expansion.
	 */
	public static String abbreviationToStateName(String abbreviation) {

		String finalString = abbreviation;
		finalString = finalString.replace("AL", "Alabama");
		finalString = finalString.replace("AK", "Alaska");
		finalString = finalString.replace("AB", "Alberta");
		finalString = finalString.replace("AZ", "Arizona");
		finalString = finalString.replace("AR", "Arkansas");
		finalString = finalString.replace("BC", "British Columbia");
		finalString = finalString.replace("CA", "California");
		finalString = finalString.replace("CO", "Colorado");
		finalString = finalString.replace("CT", "Connecticut");
		finalString = finalString.replace("DE", "Delaware");
		finalString = finalString.replace("DC", "District Of Columbia");
		finalString = finalString.replace("FL", "Florida");
		finalString = finalString.replace("GA", "Georgia");
		finalString = finalString.replace("GU", "Guam");
		finalString = finalString.replace("HI", "Hawaii");
		finalString = finalString.replace("ID", "Idaho");
		finalString = finalString.replace("IL", "Illinois");
		finalString = finalString.replace("IN", "Indiana");
		finalString = finalString.replace("IA", "Iowa");
		finalString = finalString.replace("KS", "Kansas");
		finalString = finalString.replace("KY", "Kentucky");
		finalString = finalString.replace("LA", "Louisiana");
		finalString = finalString.replace("ME", "Maine");
		finalString = finalString.replace("MB", "Manitoba");
		finalString = finalString.replace("MD", "Maryland");
		finalString = finalString.replace("MA", "Massachusetts");
		finalString = finalString.replace("MI", "Michigan");
		finalString = finalString.replace("MN", "Minnesota");
		finalString = finalString.replace("MS", "Mississippi");
		finalString = finalString.replace("MO", "Missouri");
		finalString = finalString.replace("MT", "Montana");
		finalString = finalString.replace("NE", "Nebraska");
		finalString = finalString.replace("NV", "Nevada");
		finalString = finalString.replace("NB", "New Brunswick");
		finalString = finalString.replace("NH", "New Hampshire");
		finalString = finalString.replace("NJ", "New Jersey");
		finalString = finalString.replace("NM", "New Mexico");
		finalString = finalString.replace("NY", "New York");
		finalString = finalString.replace("NF", "Newfoundland");
		finalString = finalString.replace("NC", "North Carolina");
		finalString = finalString.replace("ND", "North Dakota");
		finalString = finalString.replace("NT", "Northwest Territories");
		finalString = finalString.replace("NS", "Nova Scotia");
		finalString = finalString.replace("NU", "Nunavut");
		finalString = finalString.replace("OH", "Ohio");
		finalString = finalString.replace("OK", "Oklahoma");
		finalString = finalString.replace("ON", "Ontario");
		finalString = finalString.replace("OR", "Oregon");
		finalString = finalString.replace("PA", "Pennsylvania");
		finalString = finalString.replace("PE", "Prince Edward Island");
		finalString = finalString.replace("PR", "Puerto Rico");
		finalString = finalString.replace("QC", "Quebec");
		finalString = finalString.replace("RI", "Rhode Island");
		finalString = finalString.replace("SK", "Saskatchewan");
		finalString = finalString.replace("SC", "South Carolina");
		finalString = finalString.replace("SD", "South Dakota");
		finalString = finalString.replace("TN", "Tennessee");
		finalString = finalString.replace("TX", "Texas");
		finalString = finalString.replace("UT", "Utah");
		finalString = finalString.replace("VT", "Vermont");
		finalString = finalString.replace("VI", "Virgin Islands");
		finalString = finalString.replace("VA", "Virginia");
		finalString = finalString.replace("WA", "Washington");
		finalString = finalString.replace("WV", "West Virginia");
		finalString = finalString.replace("WI", "Wisconsin");
		finalString = finalString.replace("WY", "Wyoming");
		finalString = finalString.replace("YT", "Yukon Territory");

		return finalString;
	}
	/**
	 * Works the other way: full names, matched case-sensitively as literal substrings, become
	 * two-letter codes, so "Austin, Texas" gives "Austin, TX".
	 */
	public static String StateNameToAbbreviation(String stateName) {

		String finalString = stateName;
		finalString = finalString.replace("Alabama", "AL");
		finalString = finalString.replace("Alaska", "AK");
		finalString = finalString.replace("Alberta", "AB");
		finalString = finalString.replace("American Samoa", "AS");
		finalString = finalString.replace("Arizona", "AZ");
		finalString = finalString.replace("Arkansas", "AR");
		// String.replace is literal, so these parentheses match as plain characters, not as a
		// regex group.
		finalString = finalString.replace("Armed Forces (AE)", "AE");
		finalString = finalString.replace("Armed Forces Americas", "AA");
		finalString = finalString.replace("Armed Forces Pacific", "AP");
		finalString = finalString.replace("British Columbia", "BC");
		finalString = finalString.replace("California", "CA");
		finalString = finalString.replace("Colorado", "CO");
		finalString = finalString.replace("Connecticut", "CT");
		finalString = finalString.replace("Delaware", "DE");
		finalString = finalString.replace("District Of Columbia", "DC");
		finalString = finalString.replace("Florida", "FL");
		finalString = finalString.replace("Georgia", "GA");
		finalString = finalString.replace("Guam", "GU");
		finalString = finalString.replace("Hawaii", "HI");
		finalString = finalString.replace("Idaho", "ID");
		finalString = finalString.replace("Illinois", "IL");
		finalString = finalString.replace("Indiana", "IN");
		finalString = finalString.replace("Iowa", "IA");
		finalString = finalString.replace("Kansas", "KS");
		finalString = finalString.replace("Kentucky", "KY");
		finalString = finalString.replace("Louisiana", "LA");
		finalString = finalString.replace("Maine", "ME");
		finalString = finalString.replace("Manitoba", "MB");
		finalString = finalString.replace("Maryland", "MD");
		finalString = finalString.replace("Massachusetts", "MA");
		finalString = finalString.replace("Michigan", "MI");
		finalString = finalString.replace("Minnesota", "MN");
		finalString = finalString.replace("Mississippi", "MS");
		finalString = finalString.replace("Missouri", "MO");
		finalString = finalString.replace("Montana", "MT");
		finalString = finalString.replace("Nebraska", "NE");
		finalString = finalString.replace("Nevada", "NV");
		finalString = finalString.replace("New Brunswick", "NB");
		finalString = finalString.replace("New Hampshire", "NH");
		finalString = finalString.replace("New Jersey", "NJ");
		finalString = finalString.replace("New Mexico", "NM");
		finalString = finalString.replace("New York", "NY");
		finalString = finalString.replace("Newfoundland", "NF");
		finalString = finalString.replace("North Carolina", "NC");
		finalString = finalString.replace("North Dakota", "ND");
		finalString = finalString.replace("Northwest Territories", "NT");
		finalString = finalString.replace("Nova Scotia", "NS");
		finalString = finalString.replace("Nunavut", "NU");
		finalString = finalString.replace("Ohio", "OH");
		finalString = finalString.replace("Oklahoma", "OK");
		finalString = finalString.replace("Ontario", "ON");
		finalString = finalString.replace("Oregon", "OR");
		finalString = finalString.replace("Pennsylvania", "PA");
		finalString = finalString.replace("Prince Edward Island", "PE");
		finalString = finalString.replace("Puerto Rico", "PR");
		// The two tables differ. This one also has AS, AE, AA and AP, and it writes Quebec as PQ,
		// while abbreviationToStateName expands QC. A round trip through both methods therefore
		// need not return the input.
		finalString = finalString.replace("Quebec", "PQ");
		finalString = finalString.replace("Rhode Island", "RI");
		finalString = finalString.replace("Saskatchewan", "SK");
		finalString = finalString.replace("South Carolina", "SC");
		finalString = finalString.replace("South Dakota", "SD");
		finalString = finalString.replace("Tennessee", "TN");
		finalString = finalString.replace("Texas", "TX");
		finalString = finalString.replace("Utah", "UT");
		finalString = finalString.replace("Vermont", "VT");
		finalString = finalString.replace("Virgin Islands", "VI");
		// This line must stay before "Virginia". The other way round, "West Virginia" would first
		// become "West VA" and never reach this key.
		finalString = finalString.replace("West Virginia", "WV");
		finalString = finalString.replace("Virginia", "VA");
		finalString = finalString.replace("Washington", "WA");
		finalString = finalString.replace("Wisconsin", "WI");
		finalString = finalString.replace("Wyoming", "WY");
		finalString = finalString.replace("Yukon Territory", "YT");

		return finalString;
	}

	/**
	 * Expands state codes, then street abbreviations, then digits, each step running on the
	 * previous output. Trace: "12 Oak Ln, CA" becomes "12 Oak Ln, California", then "12 Oak Lane ,
	 * California", then "One Two  Oak Lane , California", keeping the extra spaces the
	 * replacements leave.
	 */
	public static String formatAddressForSpeech (String address) {
		address = abbreviationToStateName(address);
		address = abbreviationToStreetName(address);
		address = numberToWord(address);
		return address;		
	}


	/**
	 * The first match wins, with lowercase keywords tested before capitalised ones. "unmute" and
	 * "Unmute" come before "mute" and "Mute" because each contains the shorter word; in the other
	 * order, "unmute" would give "Silent". No match gives "Unknown".
	 */
	public static String getRingerMode (String query) {
		String RingerMode = null;
		if (query.contains("normal")){
			RingerMode = "Normal";
		}
		else if (query.contains("unmute")){
			RingerMode = "Normal";
		}
		else if (query.contains("vibrate")){
			RingerMode = "Vibrate";
		}
		else if (query.contains("mute")){
			RingerMode = "Silent";
		}
		else if (query.contains("silent")){
			RingerMode = "Silent";
		}
		else if (query.contains("silence")){
			RingerMode = "Silent";
		}
		else if (query.contains("Normal")){
			RingerMode = "Normal";
		}
		else if (query.contains("Unmute")){
			RingerMode = "Normal";
		}
		else if (query.contains("Vibrate")){
			RingerMode = "Vibrate";
		}
		else if (query.contains("Mute")){
			RingerMode = "Silent";
		}
		else if (query.contains("Silent")){
			RingerMode = "Silent";
		}
		else
			RingerMode = "Unknown";

		return (RingerMode);
	}

	/**
	 * Strips spaces from name only, then matches when either lowercased string contains the other.
	 * Name "Calculator" against "com.android.calculator2" returns the package name unchanged, and
	 * no match returns "Not Found".
	 */
	public static String getPackageName (String name, String packageName)
	{
		String finalName = null;
		// Removing spaces lets a multi-word name such as "Sound Recorder" match a package segment
		// like "soundrecorder".
		name = name.replace(" ", "");
		if(name.toLowerCase().contains(packageName.toLowerCase()) || packageName.toLowerCase().contains(name.toLowerCase())) {
			finalName = packageName;
		}
		else
			finalName = "Not Found";

		return (finalName);
	}
}
