// Minecraft stand-in.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_GREEN;

	@Override public String toString() { return "\u00a72"; }
}
