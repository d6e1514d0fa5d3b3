/*
 * Runs the stubbed server end to end: it deletes any saved config so the default is copied again,
 * feeds chat lines on standard input and compares everything printed.
 */
package me.hm04.chatmanager;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void startFormatsChatByFirstRankHeld() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/ChatManager/config.yml"));
		// Each line is a name, comma-separated permissions and a message; the closing empty line
		// is skipped.
		System.setIn(new ByteArrayInputStream("Steve easychat.rank5,easychat.rank2 100% &aok\nAlex none hi %s\n\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		assertEquals(" has been enabled.\n\u00a7b[Mod] Steve: 100% \u00a7aok\n<Alex> hi %s\n has been disabled.\n", out.toString("UTF-8"));
	}
}
