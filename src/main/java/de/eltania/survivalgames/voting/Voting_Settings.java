package de.eltania.survivalgames.voting;

import de.eltania.survivalgames.Global;

public class Voting_Settings {

	// The map with the most votes wins; on a tie, or with no votes, the first listed of them.
	public static void endVote() {
		Global.winMap = Global.maps.get(0);
		for (Map m : Global.maps)
			if (m.vote > Global.winMap.vote)
				Global.winMap = m;
	}
}
