/*
 * Stand-in for Javacord 2's DiscordAPI (Javacord is not served by Maven Central, and Discord can't
 * be reached here). It stands in for Discord with a small line-based chat on this machine, on
 * 127.0.0.1 at the port in the system property discord.port (default 6464). Each connection is
 * one user: its first line is the user's name, each further line a message in the channel, handed
 * to every registered listener on that connection's own thread. What the bot sends goes to every
 * connected user, and a user who joins gets the channel's earlier messages first. Every channel id
 * names the one channel.
 */
package de.btobastian.javacord;

import com.google.common.util.concurrent.FutureCallback;

import de.btobastian.javacord.entities.Channel;
import de.btobastian.javacord.entities.User;
import de.btobastian.javacord.entities.message.Message;
import de.btobastian.javacord.listener.message.MessageCreateListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscordAPI {

	private final List<MessageCreateListener> listeners = new CopyOnWriteArrayList<MessageCreateListener>();
	private final List<PrintWriter> users = new ArrayList<PrintWriter>();
	private final List<String> history = new ArrayList<String>();
	private final Channel channel = content -> say(content, true);
	private ServerSocket server;

	DiscordAPI() {
	}

	public void connect(FutureCallback<DiscordAPI> callback) {
		try {
			server = new ServerSocket(Integer.getInteger("discord.port", 6464), 50, InetAddress.getByName("127.0.0.1"));
		} catch (IOException e) {
			callback.onFailure(e);
			return;
		}
		callback.onSuccess(this);
		start(() -> {
			try {
				while (true) {
					Socket socket = server.accept();
					start(() -> serve(socket));
				}
			} catch (IOException e) {
				// The chat was closed.
			}
		});
	}

	/**
	 * Posts a status line to every user, outside the history, where Javacord instead changes the
	 * bot's presence.
	 */
	public void setGame(String game) {
		say("* Now playing " + game, false);
	}

	public void setIdle(boolean idle) {
		say(idle ? "* Now idle" : "* Now online", false);
	}

	public Channel getChannelById(String id) {
		return channel;
	}

	public void registerListener(MessageCreateListener listener) {
		listeners.add(listener);
	}

	public synchronized void disconnect() {
		try {
			server.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (PrintWriter user : users) {
			user.close();
		}
		users.clear();
	}

	private static void start(Runnable task) {
		Thread thread = new Thread(task, "chat");
		thread.setDaemon(true);
		thread.start();
	}

	/** Writes a line to every connected user; a message also stays in the channel's history. */
	private synchronized void say(String line, boolean message) {
		if (message) {
			history.add(line);
		}
		for (PrintWriter user : users) {
			user.println(line);
		}
	}

	private void serve(Socket socket) {
		PrintWriter out = null;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
			out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
			synchronized (this) {
				for (String line : history) {
					out.println(line);
				}
				users.add(out);
			}
			final String name = in.readLine();
			User author = new User() {
				public String getName() {
					return name;
				}

				public String getMentionTag() {
					return "@" + name;
				}
			};
			String line;
			while ((line = in.readLine()) != null) {
				final String content = line;
				Message message = new Message() {
					public String getContent() {
						return content;
					}

					public User getAuthor() {
						return author;
					}

					public void reply(String text) {
						channel.sendMessage(text);
					}

					public void reply(String text, boolean tts) {
						channel.sendMessage(text);
					}
				};
				for (MessageCreateListener listener : listeners) {
					try {
						listener.onMessageCreate(this, message);
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e) {
			// The user left, or the chat was closed.
		} finally {
			synchronized (this) {
				users.remove(out);
			}
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
