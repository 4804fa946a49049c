// Stand-in for Minecraft's I18n: reads assets/<modid>/lang/en_US.lang of each loaded mod from the classpath.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> entries = new HashMap<>();
    private static final Set<String> read = new HashSet<>();

    public static String func_74838_a(String key) {
        for (String modId : Loader.loadedMods()) {
            if (read.add(modId)) {
                readLang(modId);
            }
        }
        return entries.getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        // A format string that does not fit its arguments throws here, while Minecraft returns a
        // "Format error:" text instead.
        return String.format(func_74838_a(key), args);
    }

    private static void readLang(String modId) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modId + "/lang/en_US.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) entries.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the lang file of " + modId, e);
        }
    }
}
