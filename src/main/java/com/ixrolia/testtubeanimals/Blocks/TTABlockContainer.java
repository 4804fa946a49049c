/*
 * Base for horizontal-facing machine blocks with a tile entity and a GUI. It registers the block
 * and its ItemBlock the same way TTABlock does and faces the block toward its placer. On
 * right-click it runs loot generation on an ILootable tile entity and then opens GUI guiId. Only
 * the facing, 0 to 3, is stored as metadata. setState changes a block's state while passing back
 * the tile entity that was at that position.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TTABlockContainer extends BlockContainer {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * Stays 0 when the four-argument constructor is used directly, so such blocks open GUI 0.
     */
    private int guiId;

    public TTABlockContainer(String unlocalizedName, Material material, float hardness, float resistance){
        super(material);
        this.func_149663_c(unlocalizedName);
        this.func_149647_a(TestTubeAnimals.creativeTab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        setRegistryName(TestTubeAnimals.MODID, unlocalizedName);
        GameRegistry.register(this);
        ItemBlock itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(unlocalizedName);
        GameRegistry.register(itemBlock);
        // ModBlocks.blocksToRender must already exist, so ModBlocks.init runs first.
        ModBlocks.blocksToRender.add(this);
    }

    // A machine facing its placer, whose inventory opens in the GUI guiId
    public TTABlockContainer(String unlocalizedName, int guiId){
        this(unlocalizedName, new Material(MapColor.field_151670_w), 2f, 10f);
        this.guiId = guiId;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // No tile entity here; Centrifuge overrides this to return its own.
        return null;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // Loot runs only for ILootable tile entities, but the GUI opens either way, even with
            // no tile entity at pos.
            if(tileEntity instanceof ILootable) {
                ((ILootable) tileEntity).generateLoot(new Random());
            }
            player.openGui(TestTubeAnimals.instance, guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // The tile entity at pos must be an IInventory; it goes to InventoryHelper before super's
        // handling.
        InventoryHelper.func_180175_a(world, pos, (IInventory) world.func_175625_s(pos));
        super.func_180663_b(world, pos, blockstate);
    }

    public static void setState(IBlockState state, World worldIn, BlockPos pos)
    {
        // Captured before func_180501_a changes the state, so the instance from before the change
        // is the one given to func_145829_t and func_175690_a after it. With no tile entity, only
        // the state changes.
        TileEntity tileentity = worldIn.func_175625_s(pos);
        worldIn.func_180501_a(pos, state, 3);
        if (tileentity != null)
        {
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
        }
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
        return func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack){
        if (stack.func_82837_s()){
            // Delegates to the setCustomName hook, which is empty here; Centrifuge overrides this
            // method instead and names its tile entity itself.
            setCustomName(worldIn.func_175625_s(pos), stack.func_82833_r());
        }
    }

    // Names the tile entity of a machine placed from a named stack
    protected void setCustomName(TileEntity tileEntity, String customName){
    }

    @Override
    protected BlockStateContainer func_180661_e(){
        return new BlockStateContainer.Builder(this).add(FACING).build();
    }

    @Override
    public IBlockState func_176203_a(int meta){
        // meta % 4 keeps any value in range, for example meta 6 gives index 2.
        return func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[meta % 4]);
    }

    @Override
    public int func_176201_c(IBlockState state){
        // The inverse of func_176203_a, returning the facing's index in the same horizontal array,
        // 0 to 3.
        return Arrays.asList(EnumFacing.Plane.HORIZONTAL.func_179516_a()).indexOf(state.func_177229_b(FACING));
    }
}
