/*
 * The phases of a round; Main.status holds the current one, starting at LOBBY.
 */
package de.eltania.survivalgames.game;

public enum GameState {
	LOBBY, WARMUP, GRACE, INGAME, RESTART
}
