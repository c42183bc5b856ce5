// Stand-in for Minecraft's renderer: nothing is rendered; each draw is recorded (what, where, colour).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Made with no arguments here, unlike Minecraft's GuiGraphics, whose constructor takes the client
 * and a buffer source.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void drawCenteredString(Font font, String text, int x, int y, int colour) {
        drawn.add(String.format("text \"%s\" centred at (%d,%d) colour %06x", text, x, y, colour));
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(String.format("texture %s at (%d,%d) %dx%d from (%d,%d) of %dx%d", texture, x, y, width, height, u, v, textureWidth, textureHeight));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add(String.format("item %s at (%d,%d)", stack, x, y));
    }
}
