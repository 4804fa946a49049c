/*
 * Defines a rack block whose state packs a two-way facing and three boolean tt flags into four
 * metadata bits, with a new TestTubeRackTileEntity for every block. At placement the facing is
 * chosen as NS or EW from the placer's facing, and a custom stack name is copied onto the tile
 * entity. func_180639_a works only where field_72995_K is false: it fills the tile entity's loot
 * and opens GUI id 2. func_180663_b hands the tile entity's contents to InventoryHelper and only
 * then calls the superclass. func_176203_a and func_176201_c must stay exact inverses of each
 * other.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.TileEntities.TestTubeRackTileEntity;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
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
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TestTubeRack extends TTABlockContainer {
    public TestTubeRack(String name, Material material, float hardness, float resistance){
        super(name, material,hardness,resistance);
        // The default state starts with all three tt flags false; FACING is only given a value at
        // placement.
        this.func_180632_j(this.func_176223_P().func_177226_a(TT0,false).func_177226_a(TT1,false).func_177226_a(TT2,false));
    }

    public TestTubeRack (String name, float hardness, float resistance) {
        // Every rack built through this constructor gets its own new Material with that map
        // colour.
        this(name, new Material(MapColor.field_151650_B),hardness,resistance);
    }

    public TestTubeRack (String name) {
        // Defaults are hardness 2 and resistance 10.
        this(name,2.f,10.f);
    }


    /**
     * FACING only tells the NS axis from the EW axis, so it needs a single metadata bit.
     */
    public static final PropertyEnum FACING = PropertyEnum.func_177709_a("facing", FacingSimple.class);
    /**
     * The three tt flags take metadata bits 1, 2 and 3, in that order.
     */
    public static final PropertyBool TT0 = PropertyBool.func_177716_a("tt0");
    public static final PropertyBool TT1 = PropertyBool.func_177716_a("tt1");
    public static final PropertyBool TT2 = PropertyBool.func_177716_a("tt2");

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Nothing happens when field_72995_K is true, but the method returns true on both sides.
        if (!world.field_72995_K) {
            ILootable te = (ILootable) world.func_175625_s(pos);

            // A null tile entity skips both loot generation and opening the GUI.
            if (te != null) {
                // Loot is generated with a new Random on every activation, before GUI id 2 opens
                // at the block's coordinates.
                te.generateLoot(new Random());
                player.openGui(TestTubeAnimals.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // The tile entity is fetched and its contents passed to InventoryHelper before the
        // superclass call runs.
        TestTubeRackTileEntity te = (TestTubeRackTileEntity) world.func_175625_s(pos);
        InventoryHelper.func_180175_a(world, pos, te);
        super.func_180663_b(world, pos, blockstate);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Only FACING is set, on top of the default state, so the tt flags start false.
        return func_176223_P().func_177226_a(FACING,getFacingSimple(placer));
    }

    private FacingSimple getFacingSimple(EntityLivingBase placer) {
        // Any facing with an ordinal below 4 keeps NS.
        FacingSimple facingDir = FacingSimple.NS;
        // WEST and EAST come after the vertical and north/south facings
        if(placer.func_174811_aO().ordinal() >= 4){
            facingDir = FacingSimple.EW;
        }
        return facingDir;
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Writes the state again with flag 2. It is built from the default state, so the facing is
        // recomputed from the placer and the tt flags return to false.
        worldIn.func_180501_a(pos, func_176223_P().func_177226_a(FACING, getFacingSimple(placer)), 2);
        // A stack without a custom name leaves the tile entity's name alone, and the instanceof
        // check skips naming if some other tile entity sits at pos.
        if (stack.func_82837_s()) {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            if (tileentity instanceof TestTubeRackTileEntity) {
                ((TestTubeRackTileEntity) tileentity).setCustomName(stack.func_82833_r());
            }
        }
    }

    protected BlockStateContainer func_180661_e() {
        // The order of properties here does not set the metadata layout; func_176203_a and
        // func_176201_c fix that by hand.
        return new BlockStateContainer.Builder(this)
                .add(new IProperty[]{FACING})
                .add(new IProperty[]{TT0})
                .add(new IProperty[]{TT1})
                .add(new IProperty[]{TT2})
                .build();
    }

    public IBlockState func_176203_a(int meta) {
        IBlockState state = func_176223_P();

        // Bit 0 indexes FacingSimple.values(), which works because each constant's ID equals its
        // ordinal. The mask keeps the index at 0 or 1 for any meta.
        FacingSimple type = FacingSimple.values()[meta & 0x1];

        // Bits 1 to 3 give tt0 to tt2. Meta 10 (binary 1010) decodes as NS, tt0 true, tt1 false
        // and tt2 true.
        boolean tt0 = ((meta >> 1) & 0x1) == 1;
        boolean tt1 = ((meta >> 2) & 0x1) == 1;
        boolean tt2 = ((meta >> 3) & 0x1) == 1;

        return state.func_177226_a(FACING, type).func_177226_a(TT0, tt0).func_177226_a(TT1, tt1).func_177226_a(TT2, tt2);
    }

    public int func_176201_c(IBlockState state) {
        int type = ((FacingSimple)state.func_177229_b(FACING)).getID();
        int tt0 = state.func_177229_b(TT0) ? 1 : 0;
        int tt1 = state.func_177229_b(TT1) ? 1 : 0;
        int tt2 = state.func_177229_b(TT2) ? 1 : 0;

        // Packs the inverse of func_176203_a into the range 0 to 15. For example, NS with tt0 and
        // tt2 set gives 0 + 2 + 0 + 8 = 10.
        return type + (tt0 << 1) + (tt1 << 2) + (tt2 << 3);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Every meta value gets the same tile entity type.
        return new TestTubeRackTileEntity();
    }

    /**
     * Two-value axis used by FACING. ID is the metadata bit and must equal the ordinal, and name
     * is the serialized string that toString also returns.
     */
    public enum FacingSimple implements IStringSerializable{
        NS(0,"ns"),
        EW(1,"ew");

        private int ID;
        private String name;

         FacingSimple(int ID, String name){
            this.ID = ID;
            this.name = name;
        }

        public String func_176610_l() {
            return name;
        }

        public int getID() {
            return ID;
        }

        @Override
        public String toString() {
            return func_176610_l();
        }
    }
}
