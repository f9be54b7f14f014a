package de.eltania.survivalgames.stats;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Stats_Reader {

	// One column per constant in the table Stats, beside the player's name.
	public enum Stats_Data {
		Punkte, Toetungen, Tode, SpieleGespielt, SpieleGewonnen
	}

	private static Connection con;

	// Opens the database and creates the table when missing.
	public static void connect(String url, String user, String password) {
		try {
			con = DriverManager.getConnection(url, user, password);
			con.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS Stats (Name VARCHAR(16) PRIMARY KEY, Punkte INT NOT NULL DEFAULT 0, Toetungen INT NOT NULL DEFAULT 0,"
					+ " Tode INT NOT NULL DEFAULT 0, SpieleGespielt INT NOT NULL DEFAULT 0, SpieleGewonnen INT NOT NULL DEFAULT 0)");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	// 0 for a player with no row yet.
	public static int readStats(Stats_Data data, String name) {
		try (PreparedStatement ps = con.prepareStatement("SELECT " + data + " FROM Stats WHERE Name = ?")) {
			ps.setString(1, name);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class Stats_Writer {

		// Creates the player's row when missing.
		public static void addStats(Stats_Data data, String name, int amount) {
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO Stats (Name, " + data + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + data + " = " + data + " + ?")) {
				ps.setString(1, name);
				ps.setInt(2, amount);
				ps.setInt(3, amount);
				ps.executeUpdate();
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
