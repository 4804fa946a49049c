// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names, registered under minecraft:<name> with their items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Minecraft reads these from its block registry. Here each is built as a bare Block, BlockSlab,
 * BlockLever or BlockFurnace, and all the plain ones share one material.
 */
public class Blocks {
    public static final Block field_150350_a = block("air", new Block(Material.field_151576_e));
    public static final Block field_150348_b = block("stone", new Block(Material.field_151576_e));
    public static final Block field_150321_G = block("web", new Block(Material.field_151576_e));
    public static final Block field_150333_U = block("stone_slab", new BlockSlab());
    public static final Block field_150339_S = block("iron_block", new Block(Material.field_151576_e));
    public static final Block field_150344_f = block("planks", new Block(Material.field_151576_e));
    public static final Block field_150376_bx = block("wooden_slab", new BlockSlab());
    public static final Block field_150379_bu = block("redstone_lamp", new Block(Material.field_151576_e));
    public static final Block field_150395_bd = block("vine", new Block(Material.field_151576_e));
    public static final Block field_150410_aZ = block("glass_pane", new Block(Material.field_151576_e));
    public static final Block field_150442_at = block("lever", new BlockLever());
    public static final Block field_150458_ak = block("farmland", new Block(Material.field_151576_e));
    public static final Block field_150460_al = block("furnace", new BlockFurnace());
    public static final Block field_150462_ai = block("crafting_table", new Block(Material.field_151576_e));
    public static final Block field_150488_af = block("redstone_wire", new Block(Material.field_151576_e));

    private static Block block(String name, Block block) {
        GameRegistry.register(block.func_149663_c(name).setRegistryName("minecraft", name));
        GameRegistry.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
