/*
 * String keys for request contexts: statements about the user, remarks about Aurora, questions put
 * to Aurora, and a few conversational acts. The constants are only declarations, and code that
 * compares a context with equals must use the exact value strings. All but ABOUT_CREATOR hold
 * their own name.
 */
package com.pelbelix.aurora.interpreter;

/**
 * Request context identifiers. Each value is its own name except for the one marked below.
 */
public class ContextConstants {
	/**
	 * Fallback for a statement about the user that fits none of the paired subjects below.
	 */
	public static final String ABOUT_USER_GENERIC = "ABOUT_USER_GENERIC";
	
	/**
	 * The ABOUT_USER constants come in DISLIKE/LIKE pairs, one pair for each subject: food,
	 * technology, animal, Aurora, other assistant, and other.
	 */
	public static final String ABOUT_USER_DISLIKE_FOOD = "ABOUT_USER_DISLIKE_FOOD";
	public static final String ABOUT_USER_LIKE_FOOD = "ABOUT_USER_LIKE_FOOD";
	
	public static final String ABOUT_USER_DISLIKE_TECHNOLOGY = "ABOUT_USER_DISLIKE_TECHNOLOGY";
	public static final String ABOUT_USER_LIKE_TECHNOLOGY = "ABOUT_USER_LIKE_TECHNOLOGY";
	
	public static final String ABOUT_USER_DISLIKE_ANIMAL = "ABOUT_USER_DISLIKE_ANIMAL";
	public static final String ABOUT_USER_LIKE_ANIMAL = "ABOUT_USER_LIKE_ANIMAL";
	
	public static final String ABOUT_USER_DISLIKE_AURORA = "ABOUT_USER_DISLIKE_AURORA";
	public static final String ABOUT_USER_LIKE_AURORA = "ABOUT_USER_LIKE_AURORA";
	
	public static final String ABOUT_USER_DISLIKE_OTHER_ASSISTANT = "ABOUT_USER_DISLIKE_OTHER_ASSISTANT";
	public static final String ABOUT_USER_LIKE_OTHER_ASSISTANT = "ABOUT_USER_LIKE_OTHER_ASSISTANT";
	
	public static final String ABOUT_USER_DISLIKE_OTHER = "ABOUT_USER_DISLIKE_OTHER";
	public static final String ABOUT_USER_LIKE_OTHER = "ABOUT_USER_LIKE_OTHER";
	
	/**
	 * Six remarks about Aurora, four of them in opposite pairs: intelligent or not, nice or mean.
	 */
	public static final String ABOUT_AURORA_INTELLIGENT = "ABOUT_AURORA_INTELLIGENT";
	public static final String ABOUT_AURORA_NOT_INTELLIGENT = "ABOUT_AURORA_NOT_INTELLIGENT";
	public static final String ABOUT_AURORA_IS_NICE = "ABOUT_AURORA_IS_NICE";
	public static final String ABOUT_AURORA_IS_MEAN = "ABOUT_AURORA_IS_MEAN";
	public static final String ABOUT_AURORA_IS_SEXY = "ABOUT_AURORA_IS_SEXY";
	public static final String ABOUT_AURORA_IS_GOOD = "ABOUT_AURORA_IS_GOOD";
	
	/**
	 * The QUESTION_AURORA pairs cover the same subjects as the ABOUT_USER pairs, with the user in
	 * the place of Aurora.
	 */
	public static final String QUESTION_AURORA_DISLIKE_FOOD = "QUESTION_AURORA_DISLIKE_FOOD";
	public static final String QUESTION_AURORA_LIKE_FOOD = "QUESTION_AURORA_LIKE_FOOD";
	
	public static final String QUESTION_AURORA_DISLIKE_TECHNOLOGY = "QUESTION_AURORA_DISLIKE_TECHNOLOGY";
	public static final String QUESTION_AURORA_LIKE_TECHNOLOGY = "QUESTION_AURORA_LIKE_TECHNOLOGY";
	
	public static final String QUESTION_AURORA_DISLIKE_ANIMAL = "QUESTION_AURORA_DISLIKE_ANIMAL";
	public static final String QUESTION_AURORA_LIKE_ANIMAL = "QUESTION_AURORA_LIKE_ANIMAL";
	
	public static final String QUESTION_AURORA_DISLIKE_USER = "QUESTION_AURORA_DISLIKE_USER";
	public static final String QUESTION_AURORA_LIKE_USER = "QUESTION_AURORA_LIKE_USER";
	
	public static final String QUESTION_AURORA_DISLIKE_OTHER_ASSISTANT = "QUESTION_AURORA_DISLIKE_OTHER_ASSISTANT";
	public static final String QUESTION_AURORA_LIKE_OTHER_ASSISTANT = "QUESTION_AURORA_LIKE_OTHER_ASSISTANT";
	
	public static final String QUESTION_AURORA_DISLIKE_OTHER = "QUESTION_AURORA_DISLIKE_OTHER";
	public static final String QUESTION_AURORA_LIKE_OTHER = "QUESTION_AURORA_LIKE_OTHER";
	
	/**
	 * Questions about a name, kept apart from the like/dislike pairs.
	 */
	public static final String QUESTION_AURORA_NAME = "QUESTION_AURORA_NAME";
	public static final String QUESTION_AURORA_USER_NAME = "QUESTION_AURORA_USER_NAME";
	
	/**
	 * Conversational acts that carry no subject.
	 */
	public static final String GRATITUDE = "GRATITUDE";
	public static final String GREET = "GREET";
	public static final String GOODBYE = "GOODBYE";

	/**
	 * The value here differs from the constant name and starts with "QUESTION_", so any lookup
	 * made by string must use "QUESTION_ABOUT_CREATOR", not "ABOUT_CREATOR".
	 */
	public static final String ABOUT_CREATOR = "QUESTION_ABOUT_CREATOR";
}
