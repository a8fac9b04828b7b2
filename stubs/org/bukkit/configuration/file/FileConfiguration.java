// Stand-in for Bukkit's FileConfiguration: a YAML file read with snakeyaml, dotted paths, defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object values;
	private final Object defaults;

	/**
	 * Bukkit's FileConfiguration has no such constructor; it is loaded from a file and gets its
	 * defaults through setDefaults.
	 */
	public FileConfiguration(File file, URL defaults) {
		try {
			this.values = file.exists() ? load(file.toURI().toURL()) : null;
			this.defaults = defaults != null ? load(defaults) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object load(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		}
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			if (!(section instanceof Map)) return null;
			section = ((Map<?, ?>) section).get(key);
		}
		return section;
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
