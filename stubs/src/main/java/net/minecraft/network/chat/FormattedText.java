// Stand-in for Minecraft's FormattedText: a plain line of text.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText of(String text) {
        return () -> text;
    }
}
