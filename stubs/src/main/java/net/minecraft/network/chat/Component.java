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

import net.neoforged.fml.ModList;

public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }

    /**
     * The text for the key from the first loaded mod whose lang file has it; the key itself where
     * none has it.
     */
    public String getString() {
        for (String modId : ModList.get().modIds()) {
            InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
            if (in == null) continue;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject lang = JsonParser.parseReader(reader).getAsJsonObject();
                if (lang.has(key)) return lang.get(key).getAsString();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
