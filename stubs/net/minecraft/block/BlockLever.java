// Stand-in for Minecraft's lever: POWERED and an orientation FACING.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockLever extends Block {
    public static final PropertyEnum<EnumOrientation> field_176360_a = PropertyEnum.func_177709_a("facing", EnumOrientation.class);
    public static final PropertyBool field_176359_b = PropertyBool.func_177716_a("powered");

    public BlockLever() {
        super(Material.field_151576_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176360_a, field_176359_b);
    }

    public enum EnumOrientation implements IStringSerializable {
        DOWN_X, EAST, WEST, SOUTH, NORTH, UP_Z, UP_X, DOWN_Z;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
