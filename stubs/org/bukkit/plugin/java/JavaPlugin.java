// Stands in for Bukkit's JavaPlugin: a plug-in's data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Path dataFolder;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void setDataFolder(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void saveDefaultConfig() {
		Path config = dataFolder.resolve("config.yml");
		if (Files.notExists(config)) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(dataFolder);
				Files.copy(in, config);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Reads the file anew on every call, unlike Bukkit, which caches the config until
	 * reloadConfig.
	 */
	public FileConfiguration getConfig() {
		try (Reader in = Files.newBufferedReader(dataFolder.resolve("config.yml"))) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
