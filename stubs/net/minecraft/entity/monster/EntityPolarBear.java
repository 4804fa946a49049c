// Stand-in for Minecraft's EntityPolarBear.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPolarBear extends EntityAgeable {
    public EntityPolarBear(World world) {
        super(world);
    }
}
