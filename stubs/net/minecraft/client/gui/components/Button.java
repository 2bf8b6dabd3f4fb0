// Stand-in for Minecraft's Button: runs its action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        // Size starts at 0x0 here, so buttons left unbounded take no clicks; the real builder
        // defaults to 150 by 20.
        return new Builder(message, onPress, 0, 0, 0, 0);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!super.m_6375_(mouseX, mouseY, button))
            return false;
        onPress.onPress(this);
        return true;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder m_252987_(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Button m_253136_() {
            return new Button(x, y, width, height, message, onPress);
        }
    }
}
