// Stand-in for Minecraft's EditBox: a text box that takes typed characters and backspace (259).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_94144_(String value) {
        this.value = value;
    }

    public String m_94155_() {
        return value;
    }

    @Override
    protected String label() {
        return super.label() + ": " + value;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // Any character is appended here, unfiltered and uncapped; the real box filters and stops
        // at 32 characters by default.
        value += codePoint;
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || value.isEmpty())
            return false;
        value = value.substring(0, value.length() - 1);
        return true;
    }
}
