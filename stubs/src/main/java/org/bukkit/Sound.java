// Stand-in for the Bukkit 1.8 Sound: the two sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	NOTE_PIANO, NOTE_PLING
}
