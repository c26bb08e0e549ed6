// Stand-in for the Bukkit API (see README.md): top-level keys of a YAML file, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Holds a YAML file's top-level map; keys are looked up as written, so unlike Bukkit a dotted path
 * reaches no nested section.
 */
public abstract class FileConfiguration {
    private Map<?, ?> values = Map.of();

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            Object data = new Yaml().load(reader);
            if (data != null && !(data instanceof Map)) {
                throw new InvalidConfigurationException(file + " is not a map of keys");
            }
            values = data == null ? Map.of() : (Map<?, ?>) data;
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(file + ": " + e.getMessage());
        }
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = values.get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }
}
