/*
 * Client screen that edits one list-valued config entry through a working copy. The constructor
 * copies the config list into currentList, and the init method builds one StringEntry row per
 * string, plus an input field and Add, Done and Cancel buttons. Add and each row's X button change
 * currentList and listWidget together, keeping the two in step. Done writes currentList back to
 * the config value and returns to the parent; Cancel returns without writing, so its edits are
 * dropped. No call here writes the spec to file.
 */
package com.galreza.oremultiplier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public class StringListSelectionScreen extends Screen {
    private final Screen parent;
    private final String titleText;
    private final ForgeConfigSpec.ConfigValue<List<? extends String>> configValue;
    private StringList listWidget;
    private EditBox inputField;
    /**
     * Working copy of the entry; it reaches the config only through Done and must match the rows
     * shown in listWidget.
     */
    private List<String> currentList;

    public StringListSelectionScreen(Screen parent, String title,
            ForgeConfigSpec.ConfigValue<List<? extends String>> configValue) {
        super(Component.m_237113_(title));
        this.parent = parent;
        this.titleText = title;
        this.configValue = configValue;
        // Create a mutable copy for editing
        this.currentList = new ArrayList<>(configValue.get());
    }

    @Override
    protected void m_7856_() {
        // List
        this.listWidget = new StringList(this.f_96541_, this.f_96543_, this.f_96544_, 40, this.f_96544_ - 50, 20);
        // Add entries
        this.currentList.forEach(s -> this.listWidget.addRow(new StringEntry(s)));
        this.m_7787_(this.listWidget);

        // Input Field
        this.inputField = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, this.f_96544_ - 45, 140, 20,
                Component.m_237113_("Input"));
        this.m_142416_(this.inputField);

        // Add Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Add"), button -> {
            String val = this.inputField.m_94155_();
            // Empty input and exact duplicates are ignored, so adding "minecraft:coal_ore" twice
            // keeps one entry; the field is cleared only when a value is added.
            if (!val.isEmpty() && !this.currentList.contains(val)) {
                this.currentList.add(val);
                this.listWidget.addRow(new StringEntry(val));
                this.inputField.m_94144_("");
            }
        }).m_252987_(this.f_96543_ / 2 + 50, this.f_96544_ - 45, 50, 20).m_253136_());

        // Done Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> {
            // The only place where edits reach the config value.
            this.configValue.set(this.currentList);
            this.f_96541_.m_91152_(parent);
        }).m_252987_(this.f_96543_ / 2 - 105, this.f_96544_ - 20, 100, 20).m_253136_());

        // Cancel Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> {
            this.f_96541_.m_91152_(parent);
        }).m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ - 20, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        // The list is drawn explicitly after the background and before the title, so the title
        // draws over it.
        this.listWidget.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        guiGraphics.m_280137_(this.f_96547_, this.titleText, this.f_96543_ / 2, 15, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Thin list widget: addRow and removeRow forward to m_7085_ and m_93502_ so the screen and its
     * entries can change rows, and the two overrides return fixed numbers, 300 and half of
     * f_93388_ plus 140.
     */
    class StringList extends ObjectSelectionList<StringEntry> {
        public StringList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
            super(mc, width, height, top, bottom, itemHeight);
        }

        public void addRow(StringEntry row) {
            this.m_7085_(row);
        }

        public void removeRow(StringEntry row) {
            this.m_93502_(row);
        }

        @Override
        public int m_5759_() {
            return 300;
        }

        @Override
        protected int m_5756_() {
            return this.f_93388_ / 2 + 140;
        }
    }

    /**
     * One row per string. Its X button is not added to the screen, so the row places and draws the
     * button in m_6311_ and passes clicks to it in m_6375_.
     */
    class StringEntry extends ObjectSelectionList.Entry<StringEntry> {
        private final String text;
        private final Button removeBtn;

        public StringEntry(String text) {
            this.text = text;
            this.removeBtn = Button.m_253074_(Component.m_237113_("X"), button -> {
                // Removes the value from the working copy and this row from the widget in one
                // step, keeping both in step.
                StringListSelectionScreen.this.currentList.remove(text);
                StringListSelectionScreen.this.listWidget.removeRow(this);
            }).m_252987_(0, 0, 20, 20).m_253136_();
        }

        @Override
        public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width,
                int height, int mouseX, int mouseY, boolean hovering,
                float partialTick) {
            // The text is drawn 5 pixels in from the row's left and top edges.
            guiGraphics.m_280488_(StringListSelectionScreen.this.f_96541_.f_91062_, text, left + 5, top + 5, 0xFFFFFF);

            // Update button position
            removeBtn.m_252865_(left + width - 25);
            removeBtn.m_253211_(top);
            removeBtn.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // The X button gets the click first; only a click it does not take falls through to
            // the default row handling.
            if (removeBtn.m_6375_(mouseX, mouseY, button))
                return true;
            return super.m_6375_(mouseX, mouseY, button);
        }

        @Override
        public Component m_142172_() {
            return Component.m_237113_(text);
        }
    }
}
