/*
 * Runs the plugin end to end through the console-driven server stub. Each console call feeds its
 * lines to standard input, captures standard output, and runs a whole load, enable and disable
 * cycle, so two calls in one test stand for a server restart. The spawn therefore has to survive
 * in plugins/Spawn/config.yml between calls. Before each test that file is deleted, so every test
 * starts with no spawn set.
 */
package fr.Weltazo.Spawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	private static final File CONFIG = new File("plugins/Spawn/config.yml");
	private static final String AT = "steve at world 1 2 3 4 5";
	private static final String UNSET = "[steve] §cAucun spawn défini.\n";

	@Before
	public void removeConfig() {
		CONFIG.delete();
	}

	private static String console(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Bukkit.main reads input until it ends, so it returns only after onDisable has run and
		// the buffer holds the whole output.
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesMessagesAndRegistersCommands() throws Exception {
		String error = "[console] §cCommande réservée aux joueurs.\n";
		assertEquals(error + error + error, console("console /spawn", "console /setspawn", "console /delspawn"));
		// Enabling alone must already have written the config file, with the default message keys
		// copied into it.
		assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8").contains("spawn-not-set:"));
	}

	@Test
	public void spawnTeleportsToSetspawnAfterRestart() throws Exception {
		assertEquals("[steve] §aSpawn placé ici.\n", console("steve at world 10.5 64 -3.25 90 15", "steve /setspawn"));
		assertEquals("[steve] teleported to world 10.5 64.0 -3.25 90.0 15.0\n[steve] §aTéléporté au spawn.\n", console(AT, "steve /spawn"));
		// Only nether exists in this run, so the saved spawn's world cannot be found and the unset
		// message is expected.
		assertEquals(UNSET, console("steve at nether 1 2 3 4 5", "steve /spawn"));
	}

	@Test
	public void delspawnForgetsSpawn() throws Exception {
		console(AT, "steve /setspawn");
		assertEquals("[steve] §aSpawn supprimé.\n", console(AT, "steve /delspawn"));
		assertEquals(UNSET, console(AT, "steve /spawn"));
	}

	@Test
	public void argumentsGiveUsageAndUnsetSpawnIsSaid() throws Exception {
		assertEquals("[steve] /spawn\n[steve] /setspawn\n[steve] /delspawn\n" + UNSET + UNSET, console(AT, "steve /spawn here", "steve /setspawn here", "steve /delspawn here", "steve /spawn", "steve /delspawn"));
	}
}
