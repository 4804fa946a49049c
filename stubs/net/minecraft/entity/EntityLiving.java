// Stand-in for Minecraft's EntityLiving: a mob whose AI can be switched off.
package net.minecraft.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private boolean noAI;

    public EntityLiving(World world) {
        super(world);
    }

    public void func_94061_f(boolean disable) {
        noAI = disable;
    }

    public boolean func_175446_cd() {
        return noAI;
    }

    /**
     * Unlike Minecraft, no attributes or handedness are set here.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        return data;
    }

    public void func_70642_aH() {
    }
}
