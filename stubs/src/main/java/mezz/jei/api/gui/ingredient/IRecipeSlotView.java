// Stand-in for JEI's IRecipeSlotView: the mod reads nothing from it.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {
}
