// Stand-in for FML's GameRegistry: blocks, items and tile entity classes by registry name (a name is taken once),
// recipes, and the world generators, run for each generated chunk.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <K extends IForgeRegistryEntry<?>> K register(K object) {
        if (object instanceof Block) {
            put(Block.field_149771_c, object.getRegistryName(), (Block) object);
        } else {
            // Any entry that is not a Block is taken as an Item here, while Forge uses the
            // registry of the entry's own type.
            put(Item.field_150901_e, object.getRegistryName(), (Item) object);
        }
        return object;
    }

    private static <V> void put(Map<ResourceLocation, V> registry, ResourceLocation name, V value) {
        if (name == null || registry.containsKey(name)) {
            throw new IllegalArgumentException("Cannot register " + value + " under " + name + ": the name is missing or taken");
        }
        registry.put(name, value);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_180302_a(recipe);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        // The weight is ignored here, while Forge runs the generators sorted by it.
        worldGenerators.add(generator);
    }

    /** Runs every registered world generator for a chunk, with the world's random. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        for (IWorldGenerator generator : worldGenerators) {
            // Forge instead seeds a fresh Random for each chunk from the world seed.
            generator.generate(world.field_73012_v, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
