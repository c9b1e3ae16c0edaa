/*
 * Stand-in for Javacord 2's MessageCreateListener (not served by Maven Central): told of each
 * message a user writes in the chat.
 */
package de.btobastian.javacord.listener.message;

import de.btobastian.javacord.DiscordAPI;
import de.btobastian.javacord.entities.message.Message;

public interface MessageCreateListener {

	void onMessageCreate(DiscordAPI api, Message message);
}
