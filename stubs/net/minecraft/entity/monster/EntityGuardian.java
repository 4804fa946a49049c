// Stand-in for Minecraft's EntityGuardian: plain or elder.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGuardian extends EntityLiving {
    private boolean elder;

    public EntityGuardian(World world) {
        super(world);
    }

    public boolean func_175461_cl() {
        return elder;
    }

    public void func_175467_a(boolean elder) {
        // Only the flag; Minecraft also resizes it.
        this.elder = elder;
    }
}
