// Stand-in for Minecraft's GuiGraphics: keeps each text drawn as a line "x,y text".
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.network.chat.Component;

public record GuiGraphics(List<String> lines) {
    public void m_280488_(Font font, String text, int x, int y, int color) {
        lines.add(x + "," + y + " " + text);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280488_(font, text, x, y, color);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280488_(font, text.text(), x, y, color);
    }
}
