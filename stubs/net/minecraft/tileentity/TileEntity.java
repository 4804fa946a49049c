// Stand-in for Minecraft's TileEntity: its world and position; writes its registered id and position to NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    /** Registers a tile entity class under an id; an id is taken once. */
    public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String id) {
        if (nameToClassMap.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        nameToClassMap.put(id, tileEntityClass);
        classToNameMap.put(tileEntityClass, id);
    }

    /** Makes a tile entity of the registered class its tag names, and loads it from the tag. */
    public static TileEntity func_145827_c(NBTTagCompound tag) {
        try {
            TileEntity tileEntity = nameToClassMap.get(tag.func_74779_i("id")).newInstance();
            tileEntity.func_145839_a(tag);
            return tileEntity;
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    /**
     * Does nothing here; Minecraft's markDirty, when a world is set, marks the chunk dirty and
     * updates comparator output.
     */
    public void func_70296_d() {
    }

    /**
     * Empty here; Minecraft's validate clears the invalid flag.
     */
    public void func_145829_t() {
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        String id = classToNameMap.get(getClass());
        if (id == null) throw new IllegalStateException(getClass() + " is missing a mapping");
        compound.func_74778_a("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }
}
