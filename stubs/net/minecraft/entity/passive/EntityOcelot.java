// Stand-in for Minecraft's EntityOcelot.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityOcelot extends EntityAgeable {
    public EntityOcelot(World world) {
        super(world);
    }
}
