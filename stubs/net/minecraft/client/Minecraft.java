// Stand-in for the Minecraft client: the screen shown in its 427 x 240 window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    public final Font f_91062_ = new Font();
    public Screen screen;

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }
}
