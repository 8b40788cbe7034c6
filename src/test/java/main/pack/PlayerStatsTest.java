/*
 * Drives the plug-in end to end. Each test feeds command lines to StandInServer with the fixed
 * SETTINGS and captures what players and the console print to standard output. It then strips
 * colour codes and matches on the "name: message" and "name hears SOUND" lines. One test instead
 * listens on the plug-in's logger.
 */
package main.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.junit.Test;

import standin.StandInServer;

/** Runs the plug-in on the stand-in server and reads back what the players are sent. */
public class PlayerStatsTest {
	/**
	 * Flow-style YAML mapped onto Server and Player fields. Al is an op with no listed
	 * permissions, and Bo holds both command permissions plus the only set health, location, world
	 * and effect. Cy holds only serverinfo.
	 */
	static final String SETTINGS = "{name: Test, motd: Hi, maxPlayers: 8, worlds: [{name: a}, {name: b}], whitelist: true, serverIcon: null, players: ["
			+ "{name: Al, op: true, world: {name: a}},"
			+ "{name: Bo, permissions: [playerstats.main, playerstats.playinfo], health: 7.5, location: {x: 1.5, z: -3.2},"
			+ " world: {name: b}, activePotionEffects: [{type: speed, duration: 600, amplifier: 1}]},"
			+ "{name: Cy, permissions: [playerstats.main, playerstats.serverinfo]}]}";

	/**
	 * Player and console messages are printed to standard output, so it is redirected while the
	 * server runs. The finally restores it even when the plug-in throws, so later tests print
	 * normally.
	 */
	static String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sent, true, "UTF-8"));
		try {
			StandInServer.run(new StringReader(SETTINGS), new BufferedReader(new StringReader(lines)));
		} finally {
			System.setOut(console);
		}
		return ChatColor.stripColor(sent.toString("UTF-8"));
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		Logger logger = Logger.getLogger("PlayerStats");
		List<String> logged = new ArrayList<>();
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// With empty input the server only enables and then disables the plug-in, so exactly two
		// messages reach the handler.
		run("");
		assertEquals("[Started!, Stopped]", logged.toString());
	}

	@Test
	public void playinfoShowsTargetAndCountsAcrossSenders() throws Exception {
		// The second line names Al in lower case, which the server's case-insensitive lookup still
		// resolves. The load counter reads 1 and then 2 across the two senders within one run.
		String out = run("Al /playinfo Bo\nBo /playinfo al");
		assertTrue(out.contains("Al: Loading 1 times\nAl:  Name: Bo\nAl:  Health: 7.5 / 20.0\n"));
		// Coordinates are expected rounded down: x 1.5 shows as 1.0, z -3.2 as -4.0, and the unset
		// y as 0.0.
		assertTrue(out.contains("Al:  Location:  X: 1.0  Y: 0.0  Z: -4.0\nAl:  Player World: B\n"));
		assertTrue(out.contains("Al:  Effects list: [SPEED 600T X1]\nAl hears NOTE_PLING\nBo: Loading 2 times\nBo:  Name: Al\n"));
		assertTrue(out.endsWith("Bo:  Effects list: NO EFFECTS!\nBo hears NOTE_PLING\n"));
	}

	@Test
	public void serverinfoListsSettings() throws Exception {
		String out = run("Cy /serverinfo");
		assertTrue(out.startsWith("Cy:  Name: Test\nCy:  MOTD: Hi\nCy:  Max players: 8\n"));
		assertTrue(out.contains("Cy:  Worlds: 2\n"));
		// With serverIcon null in the settings, the reported hash code is 0.
		assertTrue(out.contains("Cy:  Server icon: (HASH CODE) 0\n"));
		assertTrue(out.endsWith("Cy:  OP's players: 1\nCy:  HasWhitelist: True\nCy hears NOTE_PLING\n"));
	}

	@Test
	public void wrongArgumentsAndAbsentPlayerGetAPianoNote() throws Exception {
		assertEquals("Al: /playinfo <player>\nAl hears NOTE_PIANO\nAl: /playinfo <player>\nAl hears NOTE_PIANO\n"
				+ "Al: /serverinfo\nAl hears NOTE_PIANO\nAl: This player is not on the server\nAl hears NOTE_PIANO\n",
				run("Al /playinfo\nAl /playinfo Bo Cy\nAl /serverinfo now\nAl /playinfo Nobody"));
	}

	@Test
	public void consoleGetsEveryAnswerWithoutASound() throws Exception {
		String out = run("CONSOLE /playinfo Bo\nCONSOLE /playinfo\nCONSOLE /playinfo Bo Cy\nCONSOLE /playinfo Nobody\n"
				+ "CONSOLE /serverinfo now\nCONSOLE /serverinfo");
		assertTrue(out.startsWith("CONSOLE: Loading 1 times\nCONSOLE:  Name: Bo\n"));
		assertTrue(out.contains("CONSOLE: /playinfo <player>\nCONSOLE: /playinfo <player>\nCONSOLE: This player is not on the server\n"
				+ "CONSOLE: /serverinfo\nCONSOLE:  Name: Test\n"));
		assertTrue(out.endsWith("CONSOLE:  HasWhitelist: True\n"));
		// The console has no playSound, so no sound line may appear.
		assertFalse(out.contains("hears"));
	}

	@Test
	public void eachCommandNeedsItsOwnPermission() throws Exception {
		// Bo lacks playerstats.serverinfo and Cy lacks playerstats.playinfo, and both refusals are
		// expected to print this same text.
		String refused = "! PERMISSION:  ( playerstats.PERMISSION ) !\n";
		assertEquals("Bo: " + refused + "Bo hears NOTE_PIANO\nCy: " + refused + "Cy hears NOTE_PIANO\n",
				run("Bo /serverinfo\nCy /playinfo Al"));
	}
}
