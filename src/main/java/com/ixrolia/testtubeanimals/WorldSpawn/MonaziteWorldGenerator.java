/*
 * Scatters monazite through overworld chunks: each chunk gets 30 attempts, each at a random column
 * inside the chunk and a height from 0 to 127, where WorldGenMinable places a vein with size
 * argument 13. Dimensions other than 0 get none.
 */
package com.ixrolia.testtubeanimals.WorldSpawn;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MonaziteWorldGenerator implements IWorldGenerator {

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
            IChunkProvider chunkProvider) {
        switch (world.field_73011_w.getDimension()) {
        case 0:
            for (int k = 0; k < 30; k++) {
                int firstBlockXCoord = chunkX * 16 + rand.nextInt(16);
                // nextInt(128) never picks a height above 127.
                int firstBlockYCoord = rand.nextInt(128);
                int firstBlockZCoord = chunkZ * 16 + rand.nextInt(16);
                (new WorldGenMinable(ModBlocks.MONAZITE.func_176223_P(), 13)).func_180709_b(world, rand,
                        new BlockPos(firstBlockXCoord, firstBlockYCoord, firstBlockZCoord));

            }
            break;
        case -1:
            break;
        case 1:
            break;
        }
    }

}
