/*
 * Runs the Discord bot on a free local port and plays the user Sam over a socket, one line out and
 * one line back per message. join starts the bot and connects, and leave closes the socket before
 * disconnecting the bot, so each test sees a fresh chat that opens with the bot's online greeting.
 * The last test instead starts the bot through main and types console commands on a piped standard
 * input.
 */
package com.pelbelix.aurora.discord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Starts the bot on the chat that stands in for Discord and talks to it as the user Sam. */
public class BotEndpointTest {

	private BotEndpoint bot;
	private Socket socket;
	private BufferedReader in;
	private PrintWriter out;

	@Before
	public void join() throws IOException {
		int port;
		// Port 0 asks the system for a free port, which is closed again straight away so the bot
		// can listen on it.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		System.setProperty("discord.port", String.valueOf(port));
		bot = new BotEndpoint("YOUR_BOT_TOKEN");
		connect();
	}

	private void connect() throws IOException {
		socket = new Socket("127.0.0.1", Integer.getInteger("discord.port"));
		// The ten-second timeout makes a missing reply fail the read instead of hanging the test.
		socket.setSoTimeout(10000);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
		// The chat takes a connection's first line as the user's name.
		out.println("Sam");
		assertEquals("Hello, everybody! I'm back online. Say \"Hey, Aurora\" if you need me.", in.readLine());
	}

	@After
	public void leave() throws IOException {
		socket.close();
		bot.disconnect();
	}

	private String say(String line) throws IOException {
		out.println(line);
		return in.readLine();
	}

	@Test
	public void pingGetsPong() throws IOException {
		assertEquals("pong", say("ping"));
	}

	@Test
	public void commandGetsItsReply() throws IOException {
		assertEquals("From now on, I will refer to you as sam", say("hey aurora, call me Sam"));
	}

	@Test
	public void conversationGetsItsReply() throws IOException {
		assertEquals("Thank you, Sam. I appreciate that you have been kind to me, as well.", say("Hey aurora, you are nice"));
		assertEquals("You are, Sam :kissing_heart:", say("hey, aurora who's your daddy"));
	}

	@Test
	public void reminderComesBackAfterItsTime() throws IOException {
		long start = System.currentTimeMillis();
		assertEquals("Ok, Sam, I have set a reminder for 1 seconds", say("hey aurora, remind me to stretch in 1 second"));
		// The reminder arrives later as its own line, mentioning Sam; at least 900 ms must have
		// passed for a one-second reminder.
		assertEquals("@Sam, you set a reminder: stretch in", in.readLine());
		assertTrue(System.currentTimeMillis() - start >= 900);
	}

	@Test
	public void reminderTakesAnAmountInWordsAndACapitalisedPhrase() throws IOException {
		assertEquals("Ok, Sam, I have set a reminder for 1 seconds", say("Hey Aurora, Remind me to stretch in a second"));
		assertEquals("@Sam, you set a reminder: stretch in", in.readLine());
	}

	@Test
	public void lineWithoutTheWakeWordGetsNoReply() throws IOException {
		// Nothing is read here: the next line being pong shows the bot wrote nothing for a line
		// without the wake word.
		out.println("call me Bob");
		assertEquals("pong", say("ping"));
	}

	@Test
	public void consoleCommandsReachTheChannel() throws IOException {
		bot.idle(true);
		assertEquals("* Now idle", in.readLine());
		bot.setGame("chess");
		assertEquals("* Now playing chess", in.readLine());
		bot.sendMessage("42", "Back in five");
		assertEquals("Back in five", in.readLine());
	}

	@Test
	public void consoleTakesAGameAndAMessageOfSeveralWords() throws Exception {
		leave();
		PipedOutputStream console = new PipedOutputStream();
		InputStream stdin = System.in;
		System.setIn(new PipedInputStream(console));
		Thread main = new Thread(() -> BotEndpoint.main(new String[0]));
		try {
			main.start();
			// leave closed the old socket, so the loop retries every 100 ms until main's bot
			// listens, giving up after about a hundred tries.
			for (int tries = 0; socket.isClosed(); tries++) {
				try {
					connect();
				} catch (ConnectException e) {
					if (tries > 100) throw e;
					Thread.sleep(100);
				}
			}
			// "game" and "send" each take their value on the following lines, and a message that
			// contains "exit" is sent whole rather than ending the console.
			console.write("game\nchess club\nsend\n42\nback in five exit\nexit\n".getBytes(StandardCharsets.UTF_8));
			assertEquals("* Now playing chess club", in.readLine());
			assertEquals("back in five exit", in.readLine());
			assertEquals("I'm going offline for maintenance. I'll be back online soon.", in.readLine());
		} finally {
			System.setIn(stdin);
			main.join(10000);
		}
	}
}
