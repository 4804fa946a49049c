// Stand-in for Forge's Configuration: a plain text file of "category.key=value" lines, each after its "# comment".
// A value asked for and missing from the file takes its default; save() writes every value asked for.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, String> read = new LinkedHashMap<>();
    private final Map<String, Property> asked = new LinkedHashMap<>();

    /**
     * Forge's constructor loads the file itself, while this one reads nothing until load() is
     * called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (!line.trim().startsWith("#") && eq > 0) read.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /**
     * minValue and maxValue are ignored here, while Forge keeps them as the property's bounds.
     */
    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    private Property get(String category, String key, String defaultValue, String comment) {
        Property property = new Property(read.getOrDefault(category + "." + key, defaultValue), defaultValue, comment);
        asked.put(category + "." + key, property);
        return property;
    }

    /**
     * Keys that were read but never asked for are dropped here, while Forge writes them too.
     */
    public void save() {
        List<String> lines = new ArrayList<>();
        asked.forEach((key, property) -> {
            lines.add("# " + property.comment);
            lines.add(key + "=" + property.getString());
        });
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
