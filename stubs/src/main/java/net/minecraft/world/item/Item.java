// Stand-in for Minecraft's Item: its id is the one it is registered under in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

public class Item {
}
