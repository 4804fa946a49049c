/*
 * An ore block that needs an iron-level pickaxe and drops neodymium and salt, with fortune adding
 * random extras. It also has a world generator that scatters its veins through dimension 0.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.Items.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class Monazite extends TTABlock {

    /**
     * One Random per block instance, shared by every getDrops call.
     */
    private Random random;

    public Monazite(String unlocalizedName, Material material, float hardness, float resistance){
        super(unlocalizedName, material, hardness, resistance);
        this.setHarvestLevel("pickaxe", Item.ToolMaterial.IRON.func_77996_d());
        random =  new Random();
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> itemStacks = new ArrayList<>();
        // Fortune f adds nextInt(f), which is 0 to f - 1 extra items. Fortune 3 gives 1 to 3
        // neodymium and, from a separate draw, 2 to 4 salt; fortune 0 or below gives exactly 1 and
        // 2.
        itemStacks.add(new ItemStack(ModItems.NEODYMIUM, 1 + (fortune > 0 ? random.nextInt(fortune) : 0)));
        itemStacks.add(new ItemStack(ModItems.SALT, 2 + (fortune > 0 ? random.nextInt(fortune) : 0)));
        return itemStacks;
    }

    public static class MonaziteWorldGenerator implements IWorldGenerator {
        @Override
        public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
            // Only dimension 0 gets ore; any other dimension leaves the switch with nothing
            // placed.
            switch (world.field_73011_w.getDimension()) {
                case 0:
                    for (int k = 0; k < 30; k++) {
                        // Each of the 30 attempts starts at an x and z inside the chunk and a y
                        // from 0 to 127, and passes the block's default state and 13 to
                        // WorldGenMinable.
                        int firstBlockXCoord = chunkX * 16 + rand.nextInt(16);
                        int firstBlockYCoord = rand.nextInt(128);
                        int firstBlockZCoord = chunkZ * 16 + rand.nextInt(16);
                        new WorldGenMinable(ModBlocks.MONAZITE.func_176223_P(), 13).func_180709_b(world, rand, new BlockPos(firstBlockXCoord, firstBlockYCoord, firstBlockZCoord));
                    }
                    break;
            }
        }
    }
}
