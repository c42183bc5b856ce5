/*
 * Pairs the item stacks shown for one fishing pool with that pool's name.
 */
package com.gmail.yakmandev;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record FishingRecipe(List<ItemStack> stacks, String pool) {
}
