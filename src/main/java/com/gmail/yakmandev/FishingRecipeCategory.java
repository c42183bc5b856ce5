/*
 * Tells JEI how to display one FishingRecipe: as a 98 by 73 textured panel with a translated
 * header naming the pool and a grid of output slots. The constructor builds the background and the
 * fishing-rod icon once from the GUI helper, and getRecipeType ties the category to
 * JustEnoughFishing.RECIPE_TYPE. setRecipe places each stack in a slot and asks FishingLootFetcher
 * for a hint, adding a FishingTooltip when one exists. draw then paints the header on top.
 */
package com.gmail.yakmandev;

import java.util.ArrayList;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class FishingRecipeCategory implements IRecipeCategory<FishingRecipe> {
    private final IDrawable background;
    private final IDrawable icon;

    public FishingRecipeCategory(IGuiHelper helper) {
        // The region from 0,0 to 98,73 covers the whole texture, because setTextureSize declares
        // the file as 98 by 73. These numbers match getWidth and getHeight.
        IDrawableBuilder b = helper.drawableBuilder(ResourceLocation.fromNamespaceAndPath(JustEnoughFishing.MOD_ID, "textures/gui/fishing_recipe.png"), 0, 0, 98, 73);
        b.setTextureSize(98, 73);
        this.background = b.build();
        // A vanilla fishing rod stack serves as the category's icon.
        this.icon = helper.createDrawableItemStack(new ItemStack(Items.FISHING_ROD));
    }

    public @NotNull IRecipeType<FishingRecipe> getRecipeType() {
        return JustEnoughFishing.RECIPE_TYPE;
    }

    public @NotNull Component getTitle() {
        // The title key is the mod id plus ".fishing.title", and it is resolved through the
        // language files.
        return Component.translatable(JustEnoughFishing.MOD_ID+".fishing.title");
    }

    public @NotNull IDrawable getIcon() {
        return this.icon;
    }

    public IDrawable getBackground(){
        return this.background;
    }

    public void draw(FishingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        String header = "";

        // Each of the nine known pools maps to the key MOD_ID + ".fishing." + the pool name, which
        // getString resolves in the current language. Any other name shows the literal text
        // "Unknown".
        switch (recipe.pool()) {
            case "junk":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.junk").getString();
                break;
            case "treasure":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.treasure").getString();
                break;
            case "fish":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.fish").getString();
                break;
            case "freshwater":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.freshwater").getString();
                break;
            case "arid":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.arid").getString();
                break;
            case "arctic":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.arctic").getString();
                break;
            case "saltwater":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.saltwater").getString();
                break;
            case "jungle":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.jungle").getString();
                break;
            case "other":
                header = Component.translatable(JustEnoughFishing.MOD_ID+".fishing.other").getString();
                break;
            default:
                header = "Unknown";
                break;
        }

        // 49 is half the 98-pixel width, so the text is centred, in white.
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, header, 49, 3, 0xFFFFFF);

    }

    public int getWidth() {
        return 98;
    }

    public int getHeight() {
        return 73;
    }

    public void setRecipe(IRecipeLayoutBuilder builder, FishingRecipe recipe, IFocusGroup focuses) {
         // Slots are 16 pixels wide with a 2-pixel gap, so each step is 18 pixels. The grid starts
         // at x 5 and y 16, which leaves room for the header drawn at y 3.
         int x = 0, y = 0, slotSize = 16, buffer = 2, row = 4, col = 5;

        // Output slots fill a grid of col columns; stacks beyond row rows are dropped
        for(ItemStack stack: recipe.stacks()){
            // Each slot gets a one-element list, so it shows that single stack rather than cycling
            // through several.
            ArrayList<ItemStack> slotStack = new ArrayList<>();
            slotStack.add(stack);
            String tt = FishingLootFetcher.getTooltip(stack.getItem());
            // Only items with a stored hint get a FishingTooltip callback, which appends the hint
            // to that slot's tooltip.
            if(!tt.isEmpty()){
                // For example, the seventh stack has x 1 and y 1, so it sits at 5 + 18 = 23 and 16
                // + 18 = 34. The thirteenth stack, the last in the junk pool, has x 2 and y 2, so
                // it sits at 41 and 52.
                builder.addSlot(RecipeIngredientRole.OUTPUT, 5 + (x*(slotSize+buffer)), 16+ (y*(slotSize+buffer)))
                        .addItemStacks(slotStack)
                        .addRichTooltipCallback(new FishingTooltip(tt));
            } else {
                builder.addSlot(RecipeIngredientRole.OUTPUT, 5 + (x*(slotSize+buffer)), 16+ (y*(slotSize+buffer)))
                        .addItemStacks(slotStack);
            }
            // The increment comes before the check, so x moves to the next column. After the fifth
            // stack in a row, x wraps to 0 and y moves down a row.
            if(++x >= col) {
                x = 0;
                y++;
            }
            // The check runs after wrapping, so the loop stops right after the twentieth stack
            // fills the fourth row.
            if(y >= row) break;
        }
    }
}
