// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's data sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos blockPos;
    private final int metadata;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound compound) {
        this.blockPos = pos;
        this.metadata = metadata;
        this.nbt = compound;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
