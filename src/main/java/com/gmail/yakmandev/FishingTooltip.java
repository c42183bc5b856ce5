/*
 * Carries one hint string and appends it as a plain text line whenever JEI builds the tooltip for
 * the slot. FishingRecipeCategory creates one of these for each slot that has a hint.
 */
package com.gmail.yakmandev;

import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;

import net.minecraft.network.chat.FormattedText;

public class FishingTooltip implements IRecipeSlotRichTooltipCallback {

    private final String tt;
    public FishingTooltip(String tooltip){
        this.tt = tooltip;
    }

    @Override
    public void onRichTooltip(IRecipeSlotView recipeSlotView, ITooltipBuilder tooltip) {
        tooltip.add(FormattedText.of(tt));
    }
}
