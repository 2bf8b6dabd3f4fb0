// Stand-in for Minecraft's AbstractWidget: a box on a screen, drawn as a line "[label] x,y widthxheight".
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
    private int x;
    private int y;
    private final int width;
    private final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public void m_252865_(int x) {
        this.x = x;
    }

    public void m_253211_(int y) {
        this.y = y;
    }

    protected String label() {
        return message.text();
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.lines().add("[" + label() + "] " + x + "," + y + " " + width + "x" + height);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only the bounds and the left button are checked here; the real widget also requires
        // being active and visible, and plays a click sound.
        return button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
