// Stand-in for JEI's IFocusGroup: the mod reads nothing from it.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
