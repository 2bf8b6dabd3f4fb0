// Stand-in for Minecraft's Font: text is drawn as plain lines, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
