/*
 * String labels for request categories; each constant's value is spelled the same as its field
 * name.
 */
package com.pelbelix.aurora.interpreter;

public class TypeConstants {
	public static final String QUESTION = "QUESTION";
	public static final String STATEMENT = "STATEMENT";
	public static final String PROFANITY = "PROFANITY";
	public static final String EASTER_EGG = "EASTER_EGG";
	public static final String OTHER = "OTHER";
}
