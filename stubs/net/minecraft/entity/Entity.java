// Stand-in for Minecraft's Entity: a position, motion and yaw in a world; posts AttachCapabilitiesEvent when built
// and answers getCapability from what was attached.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Unlike Minecraft's Entity, construction here only stores the world and gathers capabilities,
 * with no id, bounding box or data manager.
 */
public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    private final List<ICapabilityProvider> capabilities;

    public Entity(World world) {
        this.field_70170_p = world;
        AttachCapabilitiesEvent event = new AttachCapabilitiesEvent(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = new ArrayList<>(event.getCapabilities().values());
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    /**
     * Pitch is dropped here; Minecraft also stores it and updates the bounding box.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.HORIZONTALS[(int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
    }

    public double func_174818_b(BlockPos pos) {
        double dx = field_70165_t - pos.func_177958_n();
        double dy = field_70163_u - pos.func_177956_o();
        double dz = field_70161_v - pos.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    /** onUpdate, once a tick. */
    public void func_70071_h_() {
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities) {
            if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
        }
        return null;
    }
}
