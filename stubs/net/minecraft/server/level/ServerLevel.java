// Stand-in for Minecraft's ServerLevel: keeps the entities added to it.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;

public record ServerLevel(List<ItemEntity> entities) {
    public boolean m_7967_(ItemEntity entity) {
        return entities.add(entity);
    }
}
