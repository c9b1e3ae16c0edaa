/*
 * Stand-in for Javacord 2's User (not served by Maven Central): a user of the chat, named by the
 * first line of their connection.
 */
package de.btobastian.javacord.entities;

public interface User {

	String getName();

	String getMentionTag();
}
