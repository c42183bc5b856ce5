// Stand-in for Minecraft's PotionContents: the potion that a bottle holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;

public record PotionContents(ResourceLocation potion) {
}
