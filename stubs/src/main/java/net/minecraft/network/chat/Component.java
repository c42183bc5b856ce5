// Stand-in for Minecraft's Component: a translatable text, looked up in the loaded mods' en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.ModList;

public record Component(String key) {
    // Each mod's lang file, read once; empty where the mod has none.
    private static final Map<String, JsonObject> LANGS = new HashMap<>();

    public static Component translatable(String key) {
        return new Component(key);
    }

    /**
     * The text for the key from the first loaded mod whose lang file has it; the key itself where
     * none has it.
     */
    public String getString() {
        for (String modId : ModList.get().modIds()) {
            JsonObject lang = LANGS.computeIfAbsent(modId, Component::readLang);
            if (lang.has(key)) return lang.get(key).getAsString();
        }
        return key;
    }

    private static JsonObject readLang(String modId) {
        InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
        if (in == null) return new JsonObject();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
