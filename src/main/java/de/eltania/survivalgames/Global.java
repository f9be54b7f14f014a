package de.eltania.survivalgames;

import de.eltania.survivalgames.voting.Map;

import java.util.ArrayList;
import java.util.List;

public class Global {

	// Open while the lobby waits for players, until the lobby ends the vote.
	public static boolean voting = true;
	public static List<Map> maps = new ArrayList<Map>();
	public static Map winMap;
	// Names of the players still in the round.
	public static List<String> alive = new ArrayList<String>();
}
