/*
 * Builds the lists of item stacks shown for each named fishing pool, and records short hint
 * strings for some items along the way. getFishingTable switches on the pool name, creates each
 * stack through makeItemStack, and wraps the list with the name in a FishingRecipe. Whenever
 * makeItemStack gets a non-empty hint, it stores the hint in the static tooltipDict, and
 * getTooltip later reads that map. Hints exist only for pools whose table has already been built,
 * so getFishingTable must run before getTooltip is asked about those items.
 */
package com.gmail.yakmandev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

/**
 * Holds only static members, and its only state is the shared hint map, which lasts as long as the
 * class is loaded.
 */
public class FishingLootFetcher {

    // Extra hint text shown on a slot, keyed by item
    private static Map<Item, String> tooltipDict = new HashMap<>();

    /**
     * Returns a FishingRecipe with a new list on each call. The stack counts per pool are junk 13,
     * fish 4, treasure 6, freshwater 13, arid 4, arctic 8, saltwater 3, jungle 4 and other 9, all
     * below the 20 slots the category grid lays out. A null pool throws NullPointerException at
     * the switch, as Java's string switch does.
     */
    public static FishingRecipe getFishingTable(String pool) {
        ArrayList<ItemStack> output = new ArrayList<>();

        switch (pool) {
            case "junk":
                // Storing the bamboo hint in tooltipDict is a side effect, and it gives this slot
                // an extra tooltip line.
                output.add(makeItemStack(Items.BAMBOO, "Only in Jungle Biomes"));
                output.add(makeItemStack(Items.LILY_PAD));
                output.add(makeItemStack(Items.BONE));
                output.add(makeItemStack(Items.BOWL));
                output.add(makeItemStack(Items.LEATHER));
                output.add(makeItemStack(Items.LEATHER_BOOTS));
                output.add(makeItemStack(Items.ROTTEN_FLESH));
                output.add(makeItemStack(Items.TRIPWIRE_HOOK));
                output.add(makeItemStack(Items.STICK));
                output.add(makeItemStack(Items.STRING));
                output.add(makeItemStack(Items.FISHING_ROD));

                // The ink sac stack is set to a count of ten after it is created, so its slot
                // shows the number 10 instead of a single item.
                ItemStack ink_sac = makeItemStack(Items.INK_SAC);
                ink_sac.setCount(10);
                output.add(ink_sac);

                // A bare POTION stack has no potion contents, and attaching water contents makes
                // the slot show a water bottle.
                ItemStack water_bottle = makeItemStack(Items.POTION);
                water_bottle.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.WATER));
                output.add(water_bottle);
                break;
            case "fish":
                output.add(makeItemStack(Items.COD));
                output.add(makeItemStack(Items.SALMON));
                output.add(makeItemStack(Items.TROPICAL_FISH));
                output.add(makeItemStack(Items.PUFFERFISH));
                break;
            case "treasure":
                output.add(makeItemStack(Items.ENCHANTED_BOOK));
                output.add(makeItemStack(Items.NAME_TAG));
                output.add(makeItemStack(Items.NAUTILUS_SHELL));
                output.add(makeItemStack(Items.SADDLE));
                ItemStack bow = makeItemStack(Items.BOW);
                // The glint override makes the bow and the rod render with the enchanted shimmer
                // without carrying any enchantment. Both are created and changed before they are
                // added, so they land after the saddle in the list.
                bow.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
                ItemStack fishing_rod = makeItemStack(Items.FISHING_ROD);
                fishing_rod.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
                output.add(bow);
                output.add(fishing_rod);
                break;
            case "freshwater":
                // The remaining pools look items up under the "aquaculture" namespace in the item
                // registry, and FishingRecipeLoader asks for these pools only when a mod with that
                // id is loaded.
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "smallmouth_bass"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "bluegill"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "brown_trout"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "carp"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "catfish"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "gar"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "minnow"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "muskellunge"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "perch"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "leech")), "Only in Swamps"));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "box_turtle")), "Only in Swamps"));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "red_shrooma")), "Only in Mushroom Islands"));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "brown_shrooma")), "Only in Mushroom Islands"));
                break;
            case "arid":
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "bayad"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "boulti"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "capitaine"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "synodontis"))));
                break;
            case "arctic":
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "atlantic_cod"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "blackfish"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "pacific_halibut"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "atlantic_halibut"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "atlantic_herring"))));
                // Pink salmon is the only arctic item with a hint, so it is the only slot in that
                // pool to get an extra tooltip line.
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "pink_salmon")), "Also in Rivers"));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "pollock"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "rainbow_trout"))));
                break;
            case "saltwater":
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "jellyfish"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "red_grouper"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "tuna"))));
                break;
            case "jungle":
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "arapaima"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "arrau_turtle"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "piranha"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "tambaqui"))));
                break;
            case "other":
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "driftwood"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "tin_can"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "goldfish"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "message_in_a_bottle"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "algae")), "Only in Freshwater"));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "box"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "lockbox"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "treasure_chest"))));
                output.add(makeItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "neptunes_bounty"))));
                break;
            default:
                // An unrecognised name is logged and leaves the list empty, so the returned recipe
                // has no stacks and its header in the category reads "Unknown".
                JustEnoughFishing.LOGGER.error("Invalid pool name: {}", pool);
                break;
        }
        // The pool name is passed through unchanged, because FishingRecipeCategory.draw switches
        // on it to pick the header text.
        return new FishingRecipe(output, pool);
    }

    /**
     * Delegates with an empty hint, which the two-argument overload treats as no hint, so no map
     * entry is written.
     */
    private static ItemStack makeItemStack(Item item){
        return makeItemStack(item, "");
    }

    /**
     * Returns a fresh stack of count one each time, and recording the hint is only a side effect.
     * A null lore throws at the isEmpty check.
     */
    private static ItemStack makeItemStack(Item item, String lore){
        ItemStack stack = new ItemStack(item);
        // An empty hint skips the put, so it never erases a hint stored for the same item by an
        // earlier call.
        if(!lore.isEmpty()){
            tooltipDict.put(item, lore);
        }
        return stack;
    }

    /**
     * Returns the stored hint, or an empty string, which FishingRecipeCategory.setRecipe treats as
     * having no tooltip. An item is found only if a table listing it with a hint was built
     * earlier.
     */
    public static String getTooltip(Item item) {
        return tooltipDict.getOrDefault(item, "");
    }
}
