// Stand-in for JEI's IRecipeSlotsView: the mod reads nothing from it.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
