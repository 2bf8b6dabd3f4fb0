// Stand-in for Minecraft's Screen: keeps and draws its widgets, and passes clicks, typing and keys on.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        children.clear();
        focused = null;
        m_7856_();
    }

    protected abstract void m_7856_();

    protected void m_142416_(AbstractWidget widget) {
        renderables.add(widget);
        children.add(widget);
    }

    protected void m_7787_(GuiEventListener listener) {
        children.add(listener);
    }

    /**
     * Draws nothing here; the real method fills the background behind the widgets.
     */
    public void m_280273_(GuiGraphics guiGraphics) {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        renderables.forEach(widget -> widget.m_88315_(guiGraphics, mouseX, mouseY, partialTicks));
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    public boolean m_5534_(char codePoint, int modifiers) {
        return focused != null && focused.m_5534_(codePoint, modifiers);
    }

    /**
     * Keys go straight to the focused listener; the real screen first handles Escape to close and
     * Tab to move focus.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }
}
