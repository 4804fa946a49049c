// Stand-in for Minecraft's furnace block: its FACING property.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;

/**
 * Has no tile entity here, unlike the game's furnace block.
 */
public class BlockFurnace extends Block {
    public static final PropertyDirection field_176447_a = BlockHorizontal.field_185512_D;

    public BlockFurnace() {
        super(Material.field_151576_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176447_a);
    }
}
