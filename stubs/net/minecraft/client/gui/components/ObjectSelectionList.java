// Stand-in for Minecraft's ObjectSelectionList: entries in rows; a click goes to the row under it.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> implements GuiEventListener {
    protected final int f_93388_;
    private final int top;
    private final int bottom;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.f_93388_ = width;
        this.top = top;
        this.bottom = bottom;
        this.itemHeight = itemHeight;
    }

    protected void m_7085_(E entry) {
        entries.add(entry);
    }

    protected void m_93502_(E entry) {
        entries.remove(entry);
    }

    public abstract int m_5759_();

    protected abstract int m_5756_();

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < entries.size(); i++)
            entries.get(i).m_6311_(guiGraphics, i, top + i * itemHeight, f_93388_ / 2 - m_5759_() / 2 + 2, m_5759_(),
                    itemHeight - 4, mouseX, mouseY, false, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The row comes from y alone, ignoring x and scrolling, both of which the real list
        // accounts for; e.g. top 32 and item height 25 put y 60 in row 1.
        int row = (int) Math.floor((mouseY - top) / itemHeight);
        return mouseY < bottom && row >= 0 && row < entries.size() && entries.get(row).m_6375_(mouseX, mouseY, button);
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height,
                int mouseX, int mouseY, boolean hovering, float partialTick);

        public abstract Component m_142172_();
    }
}
