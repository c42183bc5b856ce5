// Stand-in for Minecraft's Items: the vanilla items that the mod names, each registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air");
    public static final Item BAMBOO = register("bamboo");
    public static final Item LILY_PAD = register("lily_pad");
    public static final Item BONE = register("bone");
    public static final Item BOWL = register("bowl");
    public static final Item LEATHER = register("leather");
    public static final Item LEATHER_BOOTS = register("leather_boots");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item TRIPWIRE_HOOK = register("tripwire_hook");
    public static final Item STICK = register("stick");
    public static final Item STRING = register("string");
    public static final Item FISHING_ROD = register("fishing_rod");
    public static final Item INK_SAC = register("ink_sac");
    public static final Item POTION = register("potion");
    public static final Item COD = register("cod");
    public static final Item SALMON = register("salmon");
    public static final Item TROPICAL_FISH = register("tropical_fish");
    public static final Item PUFFERFISH = register("pufferfish");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");
    public static final Item NAME_TAG = register("name_tag");
    public static final Item NAUTILUS_SHELL = register("nautilus_shell");
    public static final Item SADDLE = register("saddle");
    public static final Item BOW = register("bow");

    /**
     * Makes each Item with no properties, whereas Minecraft builds each item from its own
     * Item.Properties, such as its maximum stack size.
     */
    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), new Item());
    }
}
