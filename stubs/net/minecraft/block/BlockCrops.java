// Stand-in for Minecraft's BlockCrops: AGE 0..7; a grown crop drops its crop, a growing one its seed.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockCrops extends Block {
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    protected BlockCrops() {
        super(Material.field_151576_e);
    }

    protected abstract Item func_149866_i();

    protected abstract Item func_149865_P();

    public int func_185526_g() {
        return 7;
    }

    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        // Checks only for the block below; the game's crop also needs enough light or open sky.
        return world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c() == Blocks.field_150458_ak;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176488_a);
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        // Drops exactly one item here; a grown crop in the game also rolls extra seeds.
        drops.add(new ItemStack(state.func_177229_b(field_176488_a) >= func_185526_g() ? func_149865_P() : func_149866_i()));
        return drops;
    }
}
