/*
 * Plays scripted sessions on the console host in a child JVM and checks what it prints. playRounds
 * runs one session with the database and one without before any test, and the tests look for
 * messages in order in those outputs. The stats test also edits the database and plays a third
 * session to read the edit back.
 */
package de.eltania.survivalgames;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs the console host with the real plugin.yml and config.yml; stats use the MariaDB that .ci/mariadb starts.
class RoundTest {

	// New names each run, so their stats start empty.
	static final String A = "Alice" + System.currentTimeMillis() % 1000000, B = "Bob" + System.currentTimeMillis() % 1000000;
	static String round, noStats;

	/**
	 * Each call starts in a new temporary directory, so the plug-in starts from its default
	 * config; with sql false, a copy with every "enabled: true" turned off is written first, and
	 * saveDefaultConfig keeps it.
	 */
	static String play(boolean sql, String... lines) throws Exception {
		Path dir = Files.createTempDirectory("server");
		if (!sql) {
			Files.createDirectories(dir.resolve("plugins/SurvivalGames"));
			Files.writeString(dir.resolve("plugins/SurvivalGames/config.yml"),
					new String(RoundTest.class.getResourceAsStream("/config.yml").readAllBytes(), UTF_8).replace("enabled: true", "enabled: false"));
		}
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing stdin ends the host's read loop, which stops the server, so the read below
		// returns once the process exits.
		try (OutputStream in = server.getOutputStream()) {
			in.write(String.join("\n", lines).getBytes(UTF_8));
		}
		return new String(server.getInputStream().readAllBytes(), UTF_8);
	}

	@BeforeAll
	static void playRounds() throws Exception {
		// The host prints each player's level and bar only after a wait, so waits are split where
		// a snapshot is needed; A's second /vote and B's /vote x and /vote 9 provoke the error
		// replies.
		round = play(true, "join " + A, "join " + B, A + " /vote", A + " /vote 2", A + " /vote 1", B + " /vote x", B + " /vote 9", "wait 1", "wait 60", "wait 49",
				B + " /vote", "wait 11", A + " /stats", B + " /stats", "wait 105", "wait 1145", "wait 9", "wait 1", "wait 1");
		noStats = play(false, "join Alice", "wait 5", "Alice /stats", "join Bob", "wait 110", "quit Bob", "wait 1", "join Bob", "Bob /vote 3", "wait 121");
	}

	/**
	 * Each part is searched from where the previous one started, not where it ended, so an
	 * identical next part can match the same text; a missing part fails with its own text.
	 */
	static void inOrder(String out, String... parts) {
		int at = 0;
		for (String part : parts) {
			at = out.indexOf(part, at);
			assertTrue(at >= 0, part);
		}
	}

	@Test
	void lobbyCountsDownWithTwoPlayersAndWaitsWithOne() {
		inOrder(round, "Das Spiel Startet in §c120 §aSekunden.", "Das Spiel Startet in §c90 §aSekunden.", "§3Das §6WarmUP §3ist in §e20 Sekunden §3beendet.",
				"§3Die §cSchutzphase §3ist in §e20 Sekunden", "§cDie Schutzphase ist vorbei.", "§aDas Spiele ist ist vorbei.");
		assertTrue(noStats.contains("Alice: level 120, bar \"§3SurvivalGames §e| §aLobby §cWarte...\" 1.0"));
	}

	@Test
	void bossBarShowsLobbyAndGameTimeUntilTheEnd() {
		// Progress is time left over total: 60 / 120 = 0.5 in the lobby, and 19:05 is 1145
		// seconds, so 1145 / 1200 = 0.9541666666666667.
		inOrder(round, B + ": level 120, bar \"§3SurvivalGames §e| §aLobby §b120\" 1.0", B + ": level 60, bar \"§3SurvivalGames §e| §aLobby §b60\" 0.5",
				A + ": level 0, bar \"§3SurvivalGames §e| §4InGame §e19§3:§e05\" 0.9541666666666667", "Restarting...", A + ": level 0, bar none");
		assertTrue(noStats.contains("Bob: level 20, bar \"§3SurvivalGames §e| §aWarmUP §b20\" 1.0"));
	}

	@Test
	void serverStopsTenSecondsAfterTheRound() {
		String none = A + ": level 0, bar none\n" + B + ": level 0, bar none\n";
		// 16 is the length of "§cRestarting...\n", with § as one char; after it, only two empty
		// snapshots and the stop may appear.
		assertEquals(none + none + "Server stopped\n", round.substring(round.indexOf("§cRestarting...\n") + 16));
	}

	@Test
	void voteAndItsErrorReplies() {
		inOrder(round, "[" + A + "] " + Main.pr + "§62. Insel Votes: 0", "§6Du hast für die Map §eInsel §6gevotet.\n" + Main.pr + "§6Diese hat jetzt §a1 §6Stimmen.",
				"[" + A + "] " + Main.pr + "Du kannst nur einmal Voten.", "[" + B + "] " + Main.pr + "Das ist keine gültige Zahl.",
				"[" + B + "] " + Main.pr + "Es gibt nicht so viele Maps zur Auswahl.", "[" + B + "] " + Main.pr + "Das Voting ist beendet.");
		// A player leaving the last 12 lobby seconds restarts the lobby with voting open again.
		inOrder(noStats, "Die Map Wald hat", "§eBerge §6gevotet.", "Die Map Berge hat das Voting mit 1 Stimmen gewonnen.", "[Bob] teleported to Berge");
	}

	@Test
	void roundStartsOnTheMostVotedMap() {
		// A's "/vote 2" went to Insel and all of B's votes failed, so Insel wins with 1 and both
		// players go there.
		inOrder(round, "Die Map Insel hat das Voting mit 1 Stimmen gewonnen.", "[" + A + "] teleported to Insel", "[" + B + "] teleported to Insel");
	}

	@Test
	void statsComeFromTheDatabaseAndCountTheRound() throws Exception {
		inOrder(round, "[" + A + "] §aSpiele Gespielt§3: §e1", "[" + B + "] §aKD§3: §e0.0", "[" + B + "] §aSpiele Gespielt§3: §e1");
		// Sets A's kills to 7 and deaths to 2 in the table, so a third session with no round
		// played must show KD 7 / 2 = 3.5 and still 1 game played.
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/survivalgames", "survivalgames", "survivalgames");
				PreparedStatement ps = con.prepareStatement("UPDATE Stats SET Toetungen = ?, Tode = ? WHERE Name = ?")) {
			ps.setInt(1, 7);
			ps.setInt(2, 2);
			ps.setString(3, A);
			ps.executeUpdate();
		}
		inOrder(play(true, "join " + A, A + " /stats"), A + "´s Stats", "§aTötungen§3: §e7", "§aTode§3: §e2", "§aKD§3: §e3.5", "§aSpiele Gespielt§3: §e1");
	}

	@Test
	void statsCanBeDisabled() {
		inOrder(noStats, "[Alice] " + Main.pr + "§cDie Stats wurden deaktiviert.", "§6Das Spiel hat begonnen.");
	}
}
