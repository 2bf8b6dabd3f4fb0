// Stand-in for Minecraft's ItemStack: a count of an item, with enchantment levels by ID.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item("minecraft:air"), 0);
    public final Map<String, Integer> enchantments = new HashMap<>();
    public final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_150930_(Item item) {
        return this.item.equals(item);
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /**
     * Levels are looked up by ID string here; the real stack reads them from its enchantment NBT.
     */
    public int getEnchantmentLevel(String enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    @Override
    public String toString() {
        return count + " " + item.id();
    }
}
