/*
 * Stand-in for Javacord 2's Message (not served by Maven Central): a line a user wrote in the
 * chat. A reply is a message in the same channel; the chat has no speech, so a text-to-speech
 * reply is written like any other.
 */
package de.btobastian.javacord.entities.message;

import de.btobastian.javacord.entities.User;

public interface Message {

	String getContent();

	User getAuthor();

	void reply(String content);

	void reply(String content, boolean tts);
}
