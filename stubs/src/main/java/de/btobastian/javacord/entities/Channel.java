/*
 * Stand-in for Javacord 2's Channel (not served by Maven Central): the chat's one channel.
 */
package de.btobastian.javacord.entities;

public interface Channel {

	void sendMessage(String content);
}
