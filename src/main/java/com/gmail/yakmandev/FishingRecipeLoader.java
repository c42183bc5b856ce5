/*
 * Collects the recipes shown in JEI: the three vanilla pools in the order fish, treasure, junk,
 * followed by six more pools when the aquaculture mod is loaded. Building these recipes also fills
 * FishingLootFetcher's hint map, which slot tooltips rely on.
 */
package com.gmail.yakmandev;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.ModList;

public class FishingRecipeLoader {

    public static List<FishingRecipe> loadAll() {
        ArrayList<FishingRecipe> recipes = new ArrayList<>();

        recipes.add(FishingLootFetcher.getFishingTable("fish"));
        recipes.add(FishingLootFetcher.getFishingTable("treasure"));
        recipes.add(FishingLootFetcher.getFishingTable("junk"));

        // Skipping these pools means the registry lookups for aquaculture items never run when
        // that mod is absent.
        if(ModList.get().isLoaded("aquaculture")) {
            recipes.add(FishingLootFetcher.getFishingTable("freshwater"));
            recipes.add(FishingLootFetcher.getFishingTable("arid"));
            recipes.add(FishingLootFetcher.getFishingTable("arctic"));
            recipes.add(FishingLootFetcher.getFishingTable("saltwater"));
            recipes.add(FishingLootFetcher.getFishingTable("jungle"));
            recipes.add(FishingLootFetcher.getFishingTable("other"));
        }
        return recipes;
    }
}
