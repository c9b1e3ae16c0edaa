/*
 * Stand-in for Javacord 2 (not served by Maven Central): gives the DiscordAPI that stands in for
 * Discord with a line-based chat on this machine. Sign-in is not rebuilt: the token is taken as
 * given.
 */
package de.btobastian.javacord;

public class Javacord {

	public static DiscordAPI getApi(String token, boolean bot) {
		// The bot flag is ignored too.
		return new DiscordAPI();
	}
}
