/*
 * Starts the JEI host and checks what the fishing plug-in registered under JustEnoughFishing.UID,
 * and what its category draws and lays out for each recipe. The category helper reads the
 * registered category back. The pages helper turns each registered recipe into a Page through
 * host.page, and the stacks helper flattens a page's slots into one list of item stacks in slot
 * order. Every test calls JeiHost.start itself, so its category, recipe and catalyst maps are new
 * each time, while start replaces the static mod list with the mods named for that test.
 */
package com.gmail.yakmandev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.Test;

import standin.JeiHost;

/**
 * Runs the plug-in through the stand-in JEI host, as the game joins it.
 */
class JustEnoughFishingTest {

    /**
     * The host keeps categories as IRecipeCategory<?>, so this cast assumes that the entry under
     * JustEnoughFishing.UID takes FishingRecipe; it gives null if no category was registered under
     * that uid.
     */
    @SuppressWarnings("unchecked")
    private static IRecipeCategory<FishingRecipe> category(JeiHost host) {
        return (IRecipeCategory<FishingRecipe>) host.categories.get(JustEnoughFishing.UID);
    }

    private static List<JeiHost.Page> pages(JeiHost host) {
        // Makes one page per recipe, in the order the plug-in added them; if no recipes were
        // added, host.recipes.get gives null and the stream call throws.
        return host.recipes.get(JustEnoughFishing.UID).stream().map(r -> host.page(category(host), (FishingRecipe) r)).toList();
    }

    private static List<ItemStack> stacks(JeiHost.Page page) {
        // Keeps slot order, then each slot's own stack order, so indexes into this list count
        // across slots.
        return page.slots().stream().flatMap(slot -> slot.stacks().stream()).toList();
    }

    @Test
    void pluginRegistersTheFishingCategory() throws Exception {
        IRecipeCategory<FishingRecipe> category = category(JeiHost.start());
        assertEquals("Fishing", category.getTitle().getString());
        assertEquals(List.of(98, 73), List.of(category.getWidth(), category.getHeight()));
        GuiGraphics graphics = new GuiGraphics();
        category.getIcon().draw(graphics, 0, 0);
        category.getBackground().draw(graphics, 0, 0);
        // The icon comes from createDrawableItemStack and the background from drawableBuilder;
        // "98x73 from (0,0) of 98x73" means a 98 by 73 region at u,v (0,0) of a texture sized 98
        // by 73, so setTextureSize(98, 73) was called, since the host otherwise uses 256 by 256.
        assertEquals(List.of("item 1 minecraft:fishing_rod at (0,0)",
                "texture justenoughfishing:textures/gui/fishing_recipe.png at (0,0) 98x73 from (0,0) of 98x73"), graphics.drawn);
    }

    @Test
    void withoutAquacultureShowsFishTreasureAndJunk() throws Exception {
        JeiHost host = JeiHost.start();
        List<JeiHost.Page> pages = pages(host);
        // Entry 0 of each page's drawn list is the background blit made by host.page before
        // setRecipe, so entry 1 is the first text drawn by the category; splitting 'text "Fish"
        // centred at ...' on quotes gives "Fish" at index 1.
        assertEquals(List.of("Fish", "Treasure", "Junk"), pages.stream().map(p -> p.graphics().drawn.get(1).split("\"")[1]).toList());
        assertEquals("[1 minecraft:cod, 1 minecraft:salmon, 1 minecraft:tropical_fish, 1 minecraft:pufferfish]", stacks(pages.get(0)).toString());
        List<ItemStack> treasure = stacks(pages.get(1));
        // The fifth and sixth treasure stacks (indexes 4 and 5) must carry the glint override set
        // to true.
        assertEquals(true, treasure.get(4).get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE));
        assertEquals(true, treasure.get(5).get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE));
        List<ItemStack> junk = stacks(pages.get(2));
        // Thirteen junk stacks: the twelfth (index 11) has a count of 10, and the thirteenth is a
        // bottle holding the water potion.
        assertEquals(13, junk.size());
        assertEquals(10, junk.get(11).getCount());
        assertEquals(new PotionContents(Potions.WATER), junk.get(12).get(DataComponents.POTION_CONTENTS));
        // Without the aquaculture mod, exactly one catalyst is registered, a single fishing rod.
        assertEquals("[1 minecraft:fishing_rod]", host.catalysts.get(JustEnoughFishing.UID).toString());
    }

    @Test
    void withAquacultureShowsNinePagesAndFiveRods() throws Exception {
        JeiHost host = JeiHost.start("aquaculture");
        List<JeiHost.Page> pages = pages(host);
        assertEquals(9, pages.size());
        assertEquals(5, host.catalysts.get(JustEnoughFishing.UID).size());
        // The item registry gives minecraft:air for an id it does not know, so any air stack here
        // means that the plug-in named an item id that was never registered.
        assertTrue(pages.stream().flatMap(p -> stacks(p).stream()).noneMatch(s -> s.getItem() == Items.AIR));
    }

    @Test
    void slotsFillRowsOfFiveAndStopAtTwenty() throws Exception {
        JeiHost host = JeiHost.start();
        List<JeiHost.Slot> junk = pages(host).get(2).slots();
        // Slots step 18 pixels from (5,16), five to a row: slot 1 is one column right at (23,16),
        // and slot 5 starts the second row at (5,34).
        assertEquals(List.of(5, 16), List.of(junk.get(0).x(), junk.get(0).y()));
        assertEquals(List.of(23, 16), List.of(junk.get(1).x(), junk.get(1).y()));
        assertEquals(List.of(5, 34), List.of(junk.get(5).x(), junk.get(5).y()));
        assertEquals(List.of(23, 34), List.of(junk.get(6).x(), junk.get(6).y()));
        // Twenty-five stacks of cod yield only twenty slots, so stacks past the twentieth get no
        // slot.
        FishingRecipe many = new FishingRecipe(Collections.nCopies(25, new ItemStack(Items.COD)), "fish");
        assertEquals(20, host.page(category(host), many).slots().size());
    }

    @Test
    void onlySlotsWithAHintAddATooltipLine() throws Exception {
        List<JeiHost.Slot> junk = pages(JeiHost.start()).get(2).slots();
        // hover runs every tooltip callback on the slot; the first junk slot's callback adds one
        // line, and the second slot yields an empty list.
        assertEquals(List.of("Only in Jungle Biomes"), junk.get(0).hover());
        assertTrue(junk.get(1).hover().isEmpty());
    }

    @Test
    void unknownPoolDrawsUnknownAndHoldsNothing() throws Exception {
        JeiHost host = JeiHost.start();
        FishingRecipe unknown = FishingLootFetcher.getFishingTable("lava");
        assertEquals("lava", unknown.pool());
        assertTrue(unknown.stacks().isEmpty());
        // An unknown pool holds no stacks but still gets a title: "Unknown" is centred at x 49,
        // half the category's width of 98, in white.
        assertTrue(host.page(category(host), unknown).graphics().drawn.contains("text \"Unknown\" centred at (49,3) colour ffffff"));
    }
}
