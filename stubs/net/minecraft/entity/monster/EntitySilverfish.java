// Stand-in for Minecraft's EntitySilverfish.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySilverfish extends EntityLiving {
    public EntitySilverfish(World world) {
        super(world);
    }
}
