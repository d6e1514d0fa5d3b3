// Stands in for Bukkit's FileConfiguration: the top-level values of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public record FileConfiguration(Map<String, Object> values) {
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
