// Stand-in for Minecraft's EntityRabbit.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityRabbit extends EntityAgeable {
    public EntityRabbit(World world) {
        super(world);
    }
}
