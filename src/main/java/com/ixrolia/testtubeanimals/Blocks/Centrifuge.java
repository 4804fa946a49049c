/*
 * A horizontal-facing machine block with motor and lid-open flags in its block state, whose tile
 * entity is a CentrifugeTileEntity. Right-clicking runs the tile entity's loot generation and
 * opens GUI 0. Breaking passes the tile entity to InventoryHelper before the parent's break
 * handling. Facing comes from the placer, and func_176201_c and func_176203_a pack and unpack the
 * three properties within the 0 to 15 metadata range.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.TileEntities.CentrifugeTileEntity;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Adds MOTOR and LID_OPEN to the FACING state of TTABlockContainer and overrides func_149915_a,
 * whose parent version returns null.
 */
public class Centrifuge extends TTABlockContainer {

    public static final PropertyBool MOTOR = PropertyBool.func_177716_a("motor");
    public static final PropertyBool LID_OPEN = PropertyBool.func_177716_a("lid_open");
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public Centrifuge(String unlocalizedName, Material material, float hardness, float resistance) {
       super(unlocalizedName, material, hardness, resistance);
       // func_180632_j gets the starting state with LID_OPEN set to true; func_180633_a later
       // builds from that state, so a placed block keeps its lid open.
       func_180632_j(func_176223_P().func_177226_a(LID_OPEN, true));
    }

    public Centrifuge(String unlocalizedName, float hardness, float resistance){
        this(unlocalizedName, new Material(MapColor.field_151670_w), hardness, resistance);
    }

    public Centrifuge(String unlocalizedName){
        this(unlocalizedName, 2f, 10f);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(!world.field_72995_K) {
            // The cast expects the tile entity at pos to implement ILootable; a null tile entity
            // skips both the loot and the GUI.
            ILootable lootable = (ILootable) world.func_175625_s(pos);
            if(lootable != null) {
                // Loot is generated on every click, before the GUI opens, with a new Random each
                // time.
                lootable.generateLoot(new Random());
                player.openGui(TestTubeAnimals.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        CentrifugeTileEntity te = (CentrifugeTileEntity)world.func_175625_s(pos);
        InventoryHelper.func_180175_a(world, pos, te);
        super.func_180663_b(world, pos, blockstate);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k(){
        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
        return func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack){
        // Rewrites the placed state with the placer's facing and MOTOR false; LID_OPEN keeps the
        // true value from the constructor's default state.
        worldIn.func_180501_a(pos, func_176223_P().func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(MOTOR, false), 2);

        // Only a stack with a custom name passes that name on, and only to a CentrifugeTileEntity;
        // this override never calls the parent's setCustomName hook.
        if (stack.func_82837_s()){
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof CentrifugeTileEntity){
                ((CentrifugeTileEntity)tileentity).setCustomName(stack.func_82833_r());
            }
        }
    }

    @Override
    protected BlockStateContainer func_180661_e(){
        // Every property that this class sets with func_177226_a must be declared here, because
        // setting an undeclared property on a state throws.
        return new BlockStateContainer.Builder(this).add(MOTOR).add(LID_OPEN).add(FACING).build();
    }

    // Metadata layout: low two bits hold the facing, bit 2 the motor, bit 3 the open lid.
    @Override
    public IBlockState func_176203_a(int meta){
        // Example: meta 13 gives facing index 13 % 4 = 1 and shift 13 / 4 = 3. The motor is on
        // because 3 % 2 == 1, and the lid is open because 3 > 1.
        int facing = meta % 4;
        int shift = meta / 4;
        return func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[facing]).func_177226_a(MOTOR, shift % 2 == 1).func_177226_a(LID_OPEN, shift > 1);
    }

    @Override
    public int func_176201_c(IBlockState state){
        int motor = state.func_177229_b(MOTOR) ? 1 : 0;
        int lid = state.func_177229_b(LID_OPEN) ? 2 : 0;
        int shiftAmount = motor + lid;
        // The inverse of func_176203_a: motor on and lid open give 1 + 2 = 3, so facing index 1
        // yields 4 * 3 + 1 = 13, and the result stays between 0 and 15.
        return 4 * shiftAmount + Arrays.asList(EnumFacing.Plane.HORIZONTAL.func_179516_a()).indexOf(state.func_177229_b(FACING));
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta){
        return new CentrifugeTileEntity();
    }
}
