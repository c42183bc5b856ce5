// Stand-in for NeoForge's ModList: the ids of the mods that the host loaded.
package net.neoforged.fml;

import java.util.List;

public record ModList(List<String> modIds) {
    private static ModList loaded = new ModList(List.of());

    public static ModList get() {
        return loaded;
    }

    /** Called by the host once it has found the mods. */
    public static void load(List<String> modIds) {
        loaded = new ModList(modIds);
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
