// Stand-in for FML's Loader: which mods are loaded, and which one is being loaded now.
package net.minecraftforge.fml.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> loaded = new LinkedHashSet<>();
    private static String active = "minecraft";

    public static boolean isModLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** Marks a mod as loaded and as the one being loaded now. */
    public static void markLoaded(String modId) {
        loaded.add(modId);
        active = modId;
    }

    public static String activeModId() {
        return active;
    }

    public static Set<String> loadedMods() {
        return Collections.unmodifiableSet(loaded);
    }
}
