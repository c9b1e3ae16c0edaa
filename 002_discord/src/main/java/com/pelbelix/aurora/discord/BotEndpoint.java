/*
 * Runs a Discord chat bot through Javacord and a console loop that controls it. The constructor
 * starts an asynchronous connection and, once it succeeds, sets the status text, posts a greeting
 * in a fixed channel and registers one message listener. The listener answers "ping" directly and
 * sends messages that start with a wake phrase to one of four paths: the command analyzers, a
 * reminder parser that starts a sleeping thread, a few canned replies, or the general response
 * generator. main reads console words and calls the other public methods, which all act on the api
 * field that the constructor sets.
 */
package com.pelbelix.aurora.discord;

import com.google.common.util.concurrent.FutureCallback;
import com.pelbelix.aurora.formatter.GenericFormatter;
import com.pelbelix.aurora.interpreter.CommandAnalyzer;
import com.pelbelix.aurora.interpreter.ContextAnalyzer;
import com.pelbelix.aurora.interpreter.ResponseGenerator;
import com.pelbelix.aurora.interpreter.Synonyms;
import com.pelbelix.aurora.interpreter.TopicAnalyzer;

import de.btobastian.javacord.DiscordAPI;
import de.btobastian.javacord.Javacord;
import de.btobastian.javacord.entities.message.Message;
import de.btobastian.javacord.listener.message.MessageCreateListener;

import java.util.Scanner;

public class BotEndpoint
{
	/**
	 * Set by the constructor before connecting, so the console methods can use it even while the
	 * connection is still pending.
	 */
	DiscordAPI api;
	public static void main(String[] args)
	{
		BotEndpoint endpoint = new BotEndpoint("YOUR_BOT_TOKEN");

		String command;
        Scanner in = new Scanner(System.in);
        while (true)
        {
            // Reads one whitespace-delimited word; words that match no branch are ignored and the
            // loop waits for the next one.
            command = in.next();
            if (command.equals("exit"))
            {
            	in.close();
                endpoint.disconnect();
                return;
            }
            if (command.equals("idle"))
            {
                endpoint.idle(true);
                continue;
            }
            if (command.equals("active"))
            {
            	endpoint.idle(false);
                continue;
            }
            if (command.equals("game"))
            {
            	System.out.println("Enter a game:\n");
                // skip drops the whitespace left after "game", so nextLine returns the rest of the
                // line, spaces included, as the game text.
                String game = in.skip("\\s*").nextLine();
                endpoint.setGame(game);
                continue;
            }
            if (command.equals("send"))
            {
            	System.out.println("Enter a channel ID:\n");
                String channel = in.next();
                System.out.println("Enter a message:\n");
                String message = in.skip("\\s*").nextLine();
                endpoint.sendMessage(channel, message);
                continue;
            }
        }
	}

	public BotEndpoint(String token)
	{
		api = Javacord.getApi(token, true);

		// connect returns at once; the listener is registered only after a successful connection,
		// so no messages are handled before then.
		api.connect(new FutureCallback<DiscordAPI>()
		{
			public void onSuccess(DiscordAPI api)
			{
				api.setGame("Say \"Hey, Aurora\"");
				api.getChannelById("167788706101460992").sendMessage("Hello, everybody! I'm back online. Say \"Hey, Aurora\" if you need me.");

				api.registerListener(new MessageCreateListener()
				{
					public void onMessageCreate(DiscordAPI api, Message message)
					{
						boolean command = false;
						String request = "";
						// Matching runs on lowercased text, so "Hey, Aurora " and "hey, aurora "
						// both count; "hey aurora " cannot match a text that starts "hey aurora,
						// ".
						String[] keywords = {"hey, aurora ", "hey aurora, ", "hey aurora "};
						String messageText = message.getContent();
						for (int i = 0; i < keywords.length; i++)
						{
							if (messageText.toLowerCase().startsWith(keywords[i]))
							{
								command = true;
								request = messageText.toLowerCase().replace(keywords[i], "");
							}
						}
						// Tested on the whole raw message, so a plain "ping" gets "pong" without
						// the wake phrase.
						if (message.getContent().equalsIgnoreCase("ping")) 
						{
							message.reply("pong");
						}
						else if (command)
						{
							request = Synonyms.formatQuery(request);
							String author = message.getAuthor().getName();
							// Any request containing "remind" skips the command path and falls
							// through to the reminder branch below.
							if (!request.contains("remind") && CommandAnalyzer.getCommandValidity(request, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request))))
							{
								// The topic feeds the context, and both feed the command type and
								// parameters; "|~|" markers are stripped from the reply before it
								// is sent.
								message.reply(ResponseGenerator.getCommandResponse(CommandAnalyzer.getCommandType(request), ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)), TopicAnalyzer.getRequestTopic(request), CommandAnalyzer.getCommandParameters(request, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)), CommandAnalyzer.getCommandType(request)), author).replace("|~|", ""));
							}
							else
							{
								if (request.contains("remind"))
								{
									String[] rmdKeywords = {"reminder ", "remind me to "};
									// Reads the original message rather than the lowercased
									// request, so the reminder keeps its case; the "(?i)" split
									// matches either keyword in any case.
									String reminder = message.getContent();
									for (int i = 0; i < rmdKeywords.length; i++)
									{
										if (reminder.toLowerCase().contains(rmdKeywords[i]))
										{
											reminder = reminder.split("(?i)" + rmdKeywords[i])[1];
											break;
										}
									}
									// The word before each time unit is taken as its amount and removed from the reminder text
									String[] words = reminder.split(" ", -1);
									String hours = "0";
									String minutes = "0";
									String seconds = "0";
									// Starts at 1 so every unit word has a preceding word.
									// Example: "for 10 minutes to stretch" sets minutes to "10"
									// and leaves "for  to stretch".
									for (int i = 1; i < words.length; i++)
									{
										if (words[i].contains("hour"))
										{
											hours = words[i - 1];
											reminder = reminder.replace(hours + " hours", "");
											reminder = reminder.replace(hours + " hour", "");
										}
										else if (words[i].contains("minute"))
										{
											minutes = words[i - 1];
											reminder = reminder.replace(minutes + " minutes", "");
											reminder = reminder.replace(minutes + " minute", "");
										}
										else if (words[i].contains("second"))
										{
											seconds = words[i - 1];
											reminder = reminder.replace(seconds + " seconds", "");
											reminder = reminder.replace(seconds + " second", "");
										}
									}
									if (reminder.startsWith("for "))
									{
										// "for +" also eats extra spaces left by the removals, so
										// the example becomes "to stretch", then "stretch" after
										// the next step.
										reminder = reminder.replaceFirst("for +", "");
									}
									if (reminder.startsWith("to "))
									{
										reminder = reminder.replaceFirst("to ", "");
									}
									reminder = reminder.trim();
									// An amount may also be written as a word, such as "an" or "five"
									hours = GenericFormatter.wordToNumber(hours.replaceFirst("^an?$", "one"));
									minutes = GenericFormatter.wordToNumber(minutes.replaceFirst("^an?$", "one"));
									seconds = GenericFormatter.wordToNumber(seconds.replaceFirst("^an?$", "one"));
									int iHours = Integer.parseInt(hours);
									int iMinutes = Integer.parseInt(minutes);
									int iSeconds = Integer.parseInt(seconds);
									String response = "Ok, " + message.getAuthor().getName() + ", I have set a reminder for";
									// Units whose amount is zero are left out of the confirmation,
									// so "10 minutes" yields "...a reminder for 10 minutes".
									if (iHours != 0) response += " " + hours + " hours";
									if (iMinutes != 0) response += " " + minutes + " minutes";
									if (iSeconds != 0) response += " " + seconds + " seconds";
									message.reply(response);
									// The long factors keep the product from overflowing int; 10
									// minutes gives 600000 ms, 2 hours gives 7200000 ms.
									long timeInMs = iHours * 3600000L + iMinutes * 60000L + iSeconds * 1000L;
									// Waits for the requested time, then mentions the author with the reminder text
									class ReminderThread extends Thread
									{
										/**
										 * The local reminder variable is reassigned above and so
										 * cannot be captured by this class; it is passed in
										 * through setReminder before start.
										 */
										String reminder = "";
										public void run()
										{
											try
											{
												// Sleeping on its own thread keeps the listener free
												// while the reminder waits; an interrupt prints the
												// trace and sends nothing.
												Thread.sleep(timeInMs);
												message.reply(message.getAuthor().getMentionTag() + ", you set a reminder: " + reminder, true);
											}
											catch (InterruptedException e)
											{
												e.printStackTrace();
											}
										}
										public void setReminder(String rem)
										{
											reminder = rem;
										}
									}
									ReminderThread thread = new ReminderThread();
									thread.setReminder(reminder);
									thread.start();
									// Ends the handler so no other reply is sent for a reminder
									// request.
									return;
								}
								if (request.equals("kill yourself") || request.equals("drink bleach"))
								{
									message.reply("OK, THEN!! MAYBE I WILL!!!");
									message.reply("GOODBYE, CRUEL WORLD!!!");
									api.setIdle(true);
									api.setGame("Russian Roulette");
									try
									{
										Thread.sleep(1000);
										for (int i = 0; i < 10; i++)
										{
											// Both factors lie in [0, 1), so the power lies in [0,
											// 1] and the scaled value is at most 1000000000, which
											// fits in an int.
											double number = Math.pow(Math.random(), Math.random());
											number *= 1000000000;
											int finalnumber = (int)number;
											message.reply("asdakl" + finalnumber);
											api.setGame("" + finalnumber);
											// With the sleeps before and after the loop, this
											// branch blocks the listener for about 7000 ms before
											// it disconnects the whole bot.
											Thread.sleep(500);
										}
										Thread.sleep(1000);
										api.disconnect();
										return;
									}
									catch (InterruptedException e)
									{
										e.printStackTrace();
									}
								}
								else if (request.contains("who's your daddy") || request.contains("who is your daddy"))
								{
									message.reply("You are, " + message.getAuthor().getName() + " :kissing_heart:");
								}
								else
								{
									// The general path used for anything not handled above; the
									// command validity is passed in as an argument instead of
									// choosing the path.
									message.reply(ResponseGenerator.getResponse(ContextAnalyzer.getRequestType(request), ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request)), TopicAnalyzer.getRequestTopic(request), CommandAnalyzer.getCommandValidity(request, ContextAnalyzer.getRequestContext(request, TopicAnalyzer.getRequestTopic(request))), request, author).replace("|~|", ""));
								}
							}
						}
					}

				});
			}
			public void onFailure(Throwable t)
			{
				t.printStackTrace();
			}
		});
	}

	/**
	 * Sets the bot's presence on Discord and echoes the new state to the console.
	 */
	public void idle(boolean idle)
	{
		if (idle)
		{
			api.setIdle(true);
			System.out.println("I am now idle");
		}
		else
		{
			api.setIdle(false);
			System.out.println("I am no longer idle");
		}
	}
	
	public void setGame(String game)
	{
		api.setGame(game);
		System.out.print("Game set to " + game);
	}
	
	public void sendMessage(String channel, String message)
	{
		// The channel is looked up by the ID text typed at the console.
		api.getChannelById(channel).sendMessage(message);
	}

	public void disconnect()
	{
		// Posts the notice before disconnecting, since it cannot be sent after the connection
		// closes.
		api.getChannelById("167788706101460992").sendMessage("I'm going offline for maintenance. I'll be back online soon.");
		System.out.println("Disconnecting bot user");
		api.setIdle(true);
		api.disconnect();
	}
}
