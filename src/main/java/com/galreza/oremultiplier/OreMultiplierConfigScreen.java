/*
 * Client screen that edits the config values in place. The init method stacks rows from y 40, each
 * 25 pixels lower: edit boxes for min and max, toggles that write ENABLE_FORTUNE and USE_WHITELIST
 * at once, and two buttons that open StringListSelectionScreen for the blacklist or whitelist with
 * this screen as parent. Save & Close runs saveConfig and then returns to parentScreen. The render
 * method draws the title and the live box texts before the widgets.
 */
package com.galreza.oremultiplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.widget.ExtendedButton;

public class OreMultiplierConfigScreen extends Screen {
    /**
     * The screen shown again after Save & Close.
     */
    private final Screen parentScreen;
    private EditBox minMultiplierBox;
    private EditBox maxMultiplierBox;
    private Button fortuneButton;
    private Button useWhitelistButton;

    public OreMultiplierConfigScreen(Screen parentScreen) {
        super(Component.m_237113_("Ore Drop Multiplier Config"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void m_7856_() {
        // Every widget is placed relative to this center, half of f_96543_.
        int centerX = f_96543_ / 2;
        int startY = 40;
        int gap = 25;

        // Min Multiplier
        this.m_142416_(
                new ExtendedButton(centerX - 100, startY, 200, 20, Component.m_237113_("Min Multiplier"),
                        (b) -> {
                        }));
        // The button added above has an empty action and only labels the row; this box to its
        // right holds the typed value, seeded from the current config.
        minMultiplierBox = new EditBox(this.f_96547_, centerX + 110, startY, 50, 20, Component.m_237113_("Min"));
        minMultiplierBox.m_94144_(String.valueOf(OreMultiplierConfig.MIN_MULTIPLIER.get()));
        this.m_142416_(minMultiplierBox);
        // Each advance by gap puts the next row 25 lower, so rows sit at 40, 65, 90, 115 and 140.
        startY += gap;

        // Max Multiplier
        this.m_142416_(
                new ExtendedButton(centerX - 100, startY, 200, 20, Component.m_237113_("Max Multiplier"),
                        (b) -> {
                        }));
        maxMultiplierBox = new EditBox(this.f_96547_, centerX + 110, startY, 50, 20, Component.m_237113_("Max"));
        maxMultiplierBox.m_94144_(String.valueOf(OreMultiplierConfig.MAX_MULTIPLIER.get()));
        this.m_142416_(maxMultiplierBox);
        startY += gap;

        // Fortune Toggle
        boolean fortuneEnabled = OreMultiplierConfig.ENABLE_FORTUNE.get();
        // The action rereads the config value at click time instead of using fortuneEnabled, so
        // repeated clicks keep flipping it; the config value changes at once and the label is
        // rebuilt to show it.
        fortuneButton = Button.m_253074_(Component.m_237113_("Fortune Enabled: " + fortuneEnabled), button -> {
            boolean current = OreMultiplierConfig.ENABLE_FORTUNE.get();
            OreMultiplierConfig.ENABLE_FORTUNE.set(!current);
            button.m_93666_(Component.m_237113_("Fortune Enabled: " + !current));
        }).m_252987_(centerX - 100, startY, 200, 20).m_253136_();
        this.m_142416_(fortuneButton);
        startY += gap;

        // Whitelist Mode Toggle
        boolean useWhitelist = OreMultiplierConfig.USE_WHITELIST.get();
        useWhitelistButton = Button.m_253074_(Component.m_237113_("Use Whitelist Mode: " + useWhitelist), button -> {
            boolean current = OreMultiplierConfig.USE_WHITELIST.get();
            OreMultiplierConfig.USE_WHITELIST.set(!current);
            button.m_93666_(Component.m_237113_("Use Whitelist Mode: " + !current));
        }).m_252987_(centerX - 100, startY, 200, 20).m_253136_();
        this.m_142416_(useWhitelistButton);
        startY += gap;

        // Edit Blacklist / Whitelist Buttons
        this.m_142416_(Button.m_253074_(Component.m_237113_("Edit Blacklist..."), button -> {
            // This screen is passed as parent so that the list editor's Done and Cancel buttons
            // come back here.
            this.f_96541_.m_91152_(
                    new StringListSelectionScreen(this, "Blacklist Editor", OreMultiplierConfig.BLACKLIST));
        }).m_252987_(centerX - 100, startY, 95, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Edit Whitelist..."), button -> {
            this.f_96541_.m_91152_(
                    new StringListSelectionScreen(this, "Whitelist Editor", OreMultiplierConfig.WHITELIST));
        }).m_252987_(centerX + 5, startY, 95, 20).m_253136_());

        // Save & Close
        this.m_142416_(Button.m_253074_(Component.m_237113_("Save & Close"), button -> {
            // saveConfig runs before the screen changes; when parsing fails the screen still
            // closes, without saving.
            saveConfig();
            this.f_96541_.m_91152_(parentScreen);
        }).m_252987_(centerX - 100, f_96544_ - 30, 200, 20).m_253136_());
    }

    /**
     * Values are clamped to 1..64, so "100" is stored as 64 and "0" as 1. If either box does not
     * hold an integer, for example when it is empty, the exception skips both set calls and
     * SPEC.save, so no value is written to file, not even the toggles or list changes.
     */
    private void saveConfig() {
        try {
            int min = Math.max(1, Math.min(64, Integer.parseInt(minMultiplierBox.m_94155_())));
            int max = Math.max(1, Math.min(64, Integer.parseInt(maxMultiplierBox.m_94155_())));
            OreMultiplierConfig.MIN_MULTIPLIER.set(min);
            OreMultiplierConfig.MAX_MULTIPLIER.set(max);
            // Whitelist/Blacklist are updated directly by the sub-screen
            OreMultiplierConfig.SPEC.save();
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        // The title is centered at y 15.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, f_96543_ / 2, 15, 0xFFFFFF);

        // These labels sit 150 pixels left of center at y 45 and 70, 5 below the first two row
        // tops, and show the boxes' live text.
        guiGraphics.m_280488_(this.f_96547_, "Min: " + minMultiplierBox.m_94155_(), f_96543_ / 2 - 150, 45, 0xFFFFFF);
        guiGraphics.m_280488_(this.f_96547_, "Max: " + maxMultiplierBox.m_94155_(), f_96543_ / 2 - 150, 70, 0xFFFFFF);

        // Called last so the widgets draw over the background and labels.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
