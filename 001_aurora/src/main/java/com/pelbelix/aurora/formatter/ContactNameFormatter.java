/*
 * Maps words in a query or name to labels: a phone category, a matching display name, or which
 * name field to use, judged from the query's third word. The methods share no state, and each
 * throws on a null argument because it calls String methods on it.
 */
package com.pelbelix.aurora.formatter;

public class ContactNameFormatter {

	/**
	 * The first match wins in the order shown, so "home or work" gives "home". Matching is
	 * case-sensitive except for the extra "Mobile" check, and no match gives "unknown", never
	 * null.
	 */
	public static String getPhoneType (String query) {

		String phoneType = null;
		if (query.contains("home")){
			phoneType = "home";
		}
		else if (query.contains("mobile")){
			phoneType = "mobile";
		}
		else if (query.contains("Mobile")){
			phoneType = "mobile";
		}
		else if (query.contains("cell")){
			phoneType = "mobile";
		}
		else if (query.contains("work")){
			phoneType = "work";
		}
		else if (query.contains("office")){
			phoneType = "work";
		}
		else if (query.contains("other")){
			phoneType = "other";
		}
		else
			phoneType = "unknown";
		
		
		return (phoneType);
	}
	
	/**
	 * Matches when either lowercased name contains the other, and returns displayName in its
	 * original case. For example, name "sam" with displayName "Sam Lee" gives "Sam Lee", while
	 * "bob" gives "Not Found".
	 */
	public static String getDisplayName (String name, String displayName)
	{
		String finalName = null;
		if(name.toLowerCase().contains(displayName.toLowerCase()) || displayName.toLowerCase().contains(name.toLowerCase())) {
			finalName = displayName;
		}
		else
			finalName = "Not Found";

		return (finalName);
	}
	@Deprecated
	public String getDisplayNameOrFirstName (String query) {

		String displayNameOrFirstName = null;
		// Needs at least three space-separated words, or indexing [2] throws. Each word after the
		// first keeps its leading space.
		String[] words = query.split("(?= )");

		// The third word must equal a phone-type word exactly, leading space included: "call Sam
		// mobile" gives "firstName", and anything else gives "displayName".
		if (words[2].equals(" home")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" mobile")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" Mobile")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" cell")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" work")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" office")){
			displayNameOrFirstName = "firstName";
		}
		else if (words[2].equals(" other")){
			displayNameOrFirstName = "firstName";
		}
		else
			displayNameOrFirstName = "displayName";

		return (displayNameOrFirstName);
	}
}
