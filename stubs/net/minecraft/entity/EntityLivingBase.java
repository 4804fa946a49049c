// Stand-in for Minecraft's EntityLivingBase: each update posts Forge's LivingUpdateEvent.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    public float field_70761_aq;

    public EntityLivingBase(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        // Only posts the event, without Minecraft's movement and health ticking.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    public boolean func_70631_g_() {
        return false;
    }
}
