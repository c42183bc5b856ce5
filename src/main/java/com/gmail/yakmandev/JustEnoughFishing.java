/*
 * Acts as the JEI plugin that registers one recipe category for fishing loot. JEI finds the class
 * through the @JeiPlugin annotation and calls its registration methods. registerCategories
 * supplies FishingRecipeCategory, registerRecipes feeds it the list from FishingRecipeLoader, and
 * registerRecipeCatalysts links fishing rods to it. The mod id, logger and recipe type declared
 * here are read by the other classes.
 */
package com.gmail.yakmandev;

import com.mojang.logging.LogUtils;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModList;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@JeiPlugin
public class JustEnoughFishing implements IModPlugin {

    public static final String MOD_ID = "justenoughfishing";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "fishing");
    /**
     * RECIPE_TYPE reuses the plugin UID as its id. The category and the recipe registration both
     * refer to this one constant, so recipes reach the right category.
     */
    public static final IRecipeType<FishingRecipe> RECIPE_TYPE = IRecipeType.create(UID, FishingRecipe.class);

    public static boolean AQUACULTURE = false;

    public @NotNull ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration registration) {
        // Registering these rods as crafting stations makes the fishing category appear when a
        // player looks up the rods' uses. The four aquaculture rods are added only when that mod
        // is loaded.
        registration.addCraftingStation(RECIPE_TYPE, new ItemStack(Items.FISHING_ROD));
        if(ModList.get().isLoaded("aquaculture")){
            registration.addCraftingStation(RECIPE_TYPE, new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "iron_fishing_rod"))));
            registration.addCraftingStation(RECIPE_TYPE, new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "gold_fishing_rod"))));
            registration.addCraftingStation(RECIPE_TYPE, new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "diamond_fishing_rod"))));
            registration.addCraftingStation(RECIPE_TYPE, new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("aquaculture", "neptunium_fishing_rod"))));
        }
    }

    public void registerCategories(@NotNull IRecipeCategoryRegistration registry) {
        registry.addRecipeCategories(new FishingRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
    }

    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        // The recipes are built during this call, so FishingLootFetcher's hint map is filled here
        // as well.
        List<FishingRecipe> recipes = FishingRecipeLoader.loadAll();
        registration.addRecipes(RECIPE_TYPE, recipes);
    }
}
