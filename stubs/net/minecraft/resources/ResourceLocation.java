// Stand-in for Minecraft's ResourceLocation: a "namespace:path" ID.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    @Override
    public String toString() {
        return id;
    }

    public String m_135815_() {
        return id.substring(id.indexOf(':') + 1);
    }
}
