// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads and writes the configuration through SnakeYAML.
 */
public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		String dump = new Yaml(options).dump(root);
		return dump.equals("{}\n") ? "" : dump;
	}

	@Override
	public void loadFromString(String contents) {
		root.clear();
		// Malformed YAML throws SnakeYAML's unchecked exception here, and a top level that is not
		// a mapping leaves the configuration empty; Bukkit throws InvalidConfigurationException in
		// both cases.
		Object loaded = new Yaml().load(contents);
		if (loaded instanceof Map) {
			copy((Map<?, ?>) loaded, root);
		}
	}

	private static void copy(Map<?, ?> from, Map<String, Object> to) {
		for (Map.Entry<?, ?> entry : from.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Map) {
				Map<String, Object> section = new LinkedHashMap<>();
				copy((Map<?, ?>) value, section);
				value = section;
			}
			to.put(String.valueOf(entry.getKey()), value);
		}
	}

	/**
	 * A missing or unreadable file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try {
				config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (IOException | RuntimeException e) {
				System.out.println("[Server] Cannot load " + file + ": " + e);
			}
		}
		return config;
	}
}
