// Stand-in for Minecraft's EntityHorse: a horse of a HorseType.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityHorse extends EntityAgeable {
    private HorseType type = HorseType.HORSE;

    public EntityHorse(World world) {
        super(world);
    }

    public HorseType func_184781_cZ() {
        return type;
    }

    public void func_110235_q(int typeNumber) {
        type = HorseType.values()[typeNumber];
    }
}
