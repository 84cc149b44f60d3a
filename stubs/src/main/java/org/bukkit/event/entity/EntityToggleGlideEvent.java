// Stand-in for Paper's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityToggleGlideEvent extends Event {

    private final Entity entity;

    /**
     * No gliding flag, unlike Bukkit's.
     */
    public EntityToggleGlideEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
}
