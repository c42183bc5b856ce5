// Stand-in for JEI's ITooltipBuilder: collects the lines of a slot's tooltip.
package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.FormattedText;

public interface ITooltipBuilder {
    void add(FormattedText line);
}
