/*
 * Drives the six machines' tile entities directly on plain worlds. Blocks are placed as a player
 * would place them, the centrifuge is ticked by hand, and inventories are saved to tags, rebuilt,
 * synced to a client world and dropped when the block breaks. The helpers at the top place a
 * block, tick a centrifuge, read a slot's tag and count pips, and the tests combine them. MACHINES
 * fixes one order for the machines: in the GUI test, index i is both the GUI id and the x of the
 * block placed for it.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.Centrifuge;
import com.ixrolia.testtubeanimals.Blocks.TestTubeRack;
import com.ixrolia.testtubeanimals.Items.SalineBag;
import com.ixrolia.testtubeanimals.TileEntities.*;
import com.ixrolia.testtubeanimals.api.Genes;
import com.ixrolia.testtubeanimals.api.ILootable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static com.ixrolia.testtubeanimals.Blocks.ModBlocks.*;
import static com.ixrolia.testtubeanimals.Items.ModItems.*;
import static com.ixrolia.testtubeanimals.Items.TestTube.*;
import static com.ixrolia.testtubeanimals.api.DnaContent.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

/** The centrifuge, the test tube rack, the machines' GUIs and inventories. */
public class MachinesTest {
    /**
     * Filled in load after the mod has loaded, so it holds the block constants that load set; the
     * order matches the GUI ids used below.
     */
    static Block[] MACHINES;

    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
        MACHINES = new Block[]{CENTRIFUGE, DNASPLICER, TESTTUBERACK, INCUBATOR, GENETABLE, GENEFRIDGE};
    }

    // Places a block as the game does, from the stack the player holds
    static TileEntity place(World world, BlockPos pos, Block block, EntityPlayer player, ItemStack stack) {
        // The state comes from the block's own placement hook, facing up with the player, then it
        // is set, and then the placed-by hook runs with the stack; this is how a custom stack name
        // reaches the tile entity. The returned tile entity is whatever the world now holds at
        // pos.
        IBlockState state = block.func_180642_a(world, pos, UP, 0, 0, 0, 0, player);
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, player, stack);
        return world.func_175625_s(pos);
    }

    /**
     * Casts to CentrifugeTileEntity, so it works only on centrifuges; each pass is one update
     * call, standing for one game tick.
     */
    static void tick(TileEntity te, int ticks) {
        for (int i = 0; i < ticks; i++) ((CentrifugeTileEntity) te).func_73660_a();
    }

    /**
     * Expects a stack in the slot and returns that stack's tag.
     */
    static NBTTagCompound tag(IInventory te, int slot) {
        return te.func_70301_a(slot).func_77978_p();
    }

    /**
     * Counts the entries equal to value; for example, count({0, 1, 1, 2}, 1) is 2.
     */
    static int count(int[] pips, int value) {
        int n = 0;
        for (int pip : pips) n += pip == value ? 1 : 0;
        return n;
    }

    @Test
    public void theCentrifugeSequencesTubesWhileTheMotorSpins() {
        World world = LoadedMod.serverWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        CentrifugeTileEntity te = (CentrifugeTileEntity) place(world, pos, CENTRIFUGE, new EntityPlayer(world), new ItemStack(CENTRIFUGE));
        // Slots 0 and 3 take pig and mushroom cow tubes and slot 8 takes the motor, the slot the
        // container also reserves for motors.
        te.func_70299_a(0, PIG.getItemStack(TESTTUBE, 1, new int[0]));
        te.func_70299_a(3, MUSHROOMCOW.getItemStack(TESTTUBE, 1, new int[0]));
        te.func_70299_a(8, new ItemStack(SIMPLEMOTOR));
        // total is the pig's processing time, and the ticks below are counted relative to it.
        int total = CentrifugeTileEntity.getTotalTicksForSyringeContent(PIG);

        tick(te, 1);
        // After one tick, each tube's countdown has dropped by one from its own content's total.
        assertEquals(total - 1, tag(te, 0).func_74762_e(ticksLeftToProcessString));
        assertEquals(CentrifugeTileEntity.getTotalTicksForSyringeContent(MUSHROOMCOW) - 1, tag(te, 3).func_74762_e(ticksLeftToProcessString));
        // one damage a tick for each of the two tubes
        assertEquals(2, te.func_70301_a(8).func_77952_i());
        // While it processes, the block state shows the motor running and the lid closed.
        assertTrue(world.func_180495_p(pos).func_177229_b(Centrifuge.MOTOR));
        assertFalse(world.func_180495_p(pos).func_177229_b(Centrifuge.LID_OPEN));

        // After total ticks in all, the countdown is spent but no pips are written yet; they
        // appear on the following tick.
        tick(te, total - 1);
        assertFalse(tag(te, 0).func_74764_b(percentage));
        tick(te, 1);
        // There is one pip per DNA section of the pig, and each pip is 0 or 1.
        int[] pips = tag(te, 0).func_74759_k(percentage);
        assertEquals(PIG.getDnaSections(), pips.length);
        assertEquals(pips.length, count(pips, 0) + count(pips, 1));
        // Over total + 1 ticks at two damage a tick the motor reaches 2 * (total + 1); if total
        // were 100, that would be 202.
        assertEquals(2 * (total + 1), te.func_70301_a(8).func_77952_i());

        // a full sample left in: every 20 ticks one pip turns 2
        tag(te, 0).func_74783_a(percentage, generateBitmask(pips.length, true));
        // Nineteen ticks turn no pip to 2, and the twentieth turns exactly one.
        tick(te, 19);
        assertEquals(0, count(tag(te, 0).func_74759_k(percentage), 2));
        tick(te, 1);
        assertEquals(1, count(tag(te, 0).func_74759_k(percentage), 2));

        // the motor wears out at its max damage, then the lid opens
        te.func_70301_a(8).func_77964_b(SIMPLEMOTOR.func_77612_l() - 4);
        // The motor is set four below its max damage: it is still in its slot after one tick and
        // gone after the second.
        tick(te, 1);
        assertNotNull(te.func_70301_a(8));
        tick(te, 1);
        assertNull(te.func_70301_a(8));
        // A new tube added with no motor keeps its full countdown through five ticks, and the
        // state then shows the motor stopped and the lid open.
        te.func_70299_a(5, PIG.getItemStack(TESTTUBE, 1, new int[0]));
        tick(te, 5);
        assertEquals(total, tag(te, 5).func_74762_e(ticksLeftToProcessString));
        assertFalse(world.func_180495_p(pos).func_177229_b(Centrifuge.MOTOR));
        assertTrue(world.func_180495_p(pos).func_177229_b(Centrifuge.LID_OPEN));
    }

    @Test
    public void aWornMotorKeepsItsWearWhenTheCentrifugeIsSaved() {
        // durability carries the previous motor's max damage, so each tier must exceed the one
        // before it in the order simple, improved, refined, high quality.
        int durability = 0;
        for (Item motor : new Item[]{SIMPLEMOTOR, IMPROVEDMOTOR, REFINEDMOTOR, HIGHQUALITYMOTOR}) {
            assertTrue(motor.func_77612_l() > durability);
            durability = motor.func_77612_l();
            CentrifugeTileEntity te = new CentrifugeTileEntity();
            // The stack sits 8 below its max damage, worn but not used up; the tile entity rebuilt
            // from the tag must hold the same damage.
            te.func_70299_a(8, new ItemStack(motor, 1, durability - 8));
            IInventory saved = (IInventory) TileEntity.func_145827_c(te.func_189515_b(new NBTTagCompound()));
            assertEquals(durability - 8, saved.func_70301_a(8).func_77952_i());
        }
    }

    @Test
    public void everyMachineRendersItsModel() {
        // Every machine's default state must render as a model.
        for (Block machine : MACHINES) assertEquals(EnumBlockRenderType.MODEL, machine.func_149645_b(machine.func_176223_P()));
    }

    @Test
    public void theRackShowsItsTubesAndItsStateRoundTrips() {
        World world = LoadedMod.serverWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        EntityPlayer player = new EntityPlayer(world);
        // A yaw of 90 points the player along the x axis, so the rack's two-way facing must come
        // out as EW.
        player.field_70177_z = 90;
        TestTubeRackTileEntity te = (TestTubeRackTileEntity) place(world, pos, TESTTUBERACK, player, new ItemStack(TESTTUBERACK));
        te.func_70299_a(1, new ItemStack(TESTTUBE));
        // The tube flags in the block state change only on an update, so each batch of slot
        // changes is followed by one.
        te.func_73660_a();
        IBlockState state = world.func_180495_p(pos);
        assertEquals(TestTubeRack.FacingSimple.EW, state.func_177229_b(TestTubeRack.FACING));
        assertFalse(state.func_177229_b(TestTubeRack.TT0));
        assertTrue(state.func_177229_b(TestTubeRack.TT1));
        te.func_70299_a(0, new ItemStack(TESTTUBE));
        te.func_70299_a(2, new ItemStack(TESTTUBE));
        te.func_73660_a();
        state = world.func_180495_p(pos);
        assertTrue(state.func_177229_b(TestTubeRack.TT0) && state.func_177229_b(TestTubeRack.TT1) && state.func_177229_b(TestTubeRack.TT2));
        // The full state must survive conversion to meta and back.
        assertEquals(state, TESTTUBERACK.func_176203_a(TESTTUBERACK.func_176201_c(state)));
        // All 16 meta values must map to a state that converts back to the same meta, so no two
        // metas merge.
        for (int meta = 0; meta < 16; meta++) {
            assertEquals(meta, TESTTUBERACK.func_176201_c(TESTTUBERACK.func_176203_a(meta)));
        }
    }

    /**
     * Writes the whole stack to a tag, so assertEquals compares two stacks by their content rather
     * than by identity.
     */
    static NBTTagCompound nbt(ItemStack stack) {
        return stack.func_77955_b(new NBTTagCompound());
    }

    @Test
    public void activatingAMachineOpensItsContainerOrItsScreen() {
        ItemStack tube = PIG.getItemStack(TESTTUBE), empty = EMPTY.getItemStack(TESTTUBE), gene = Genes.Legs_4.getItemStack();
        // what the first slot of each machine takes and what it refuses
        ItemStack[][] first = {{tube, empty}, {gene, tube}, {empty, gene}, {SalineBag.getItemStack(true), SalineBag.getItemStack(false)},
                {gene, new ItemStack(SYRINGE)}, {gene, tube}};
        // Every machine is opened first on a server world, then on a client world.
        for (boolean remote : new boolean[]{false, true}) {
            World world = new World(remote, 0);
            EntityPlayer player = new EntityPlayer(world);
            for (int id = 0; id < MACHINES.length; id++) {
                BlockPos pos = new BlockPos(id, 64, 0);
                // id doubles as the x here, which is how openGui at (id, 64, 0) finds the machine
                // placed for that GUI id.
                world.func_175656_a(pos, MACHINES[id].func_176223_P());
                IInventory te = (IInventory) world.func_175625_s(pos);
                Container container;
                if (!remote) {
                    // Lootable machines are flagged as waiting first, and activating one must
                    // clear the flag.
                    if (te instanceof ILootable) ((ILootable) te).setWaitingForLoot(true);
                    // Activation on the server must report success and leave the opened container
                    // on the player.
                    assertTrue(MACHINES[id].func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, UP, 0, 0, 0));
                    assertFalse(te instanceof ILootable && ((ILootable) te).getIsWaitingForLoot());
                    container = player.field_71070_bA;
                } else {
                    // the client opens the screen of the GUI the server opened
                    player.openGui(TestTubeAnimals.instance, id, world, id, 64, 0);
                    // Drawing the current client screen once must draw the inventory's display
                    // name.
                    GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
                    screen.func_73863_a(0, 0, 0);
                    assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains(te.func_145748_c_().func_150260_c()));
                    container = screen.field_147002_h;
                }
                // Every container holds the machine's slots followed by the player's 36 inventory
                // slots, and the first player slot comes right after the last machine slot.
                assertEquals(te.func_70302_i_() + 36, container.field_75151_b.size());
                assertSame(player.field_71071_by, container.field_75151_b.get(te.func_70302_i_()).field_75224_c);
                // Slot 0 must be backed by the machine itself, must accept the first stack of the
                // machine's pair in first and must refuse the second.
                Slot slot = container.field_75151_b.get(0);
                assertSame(te, slot.field_75224_c);
                assertTrue(slot.func_75214_a(first[id][0]));
                assertFalse(slot.func_75214_a(first[id][1]));
                // Only the centrifuge, id 0, has its motor slot checked, at index 8.
                if (id == 0) {
                    assertTrue(container.field_75151_b.get(8).func_75214_a(new ItemStack(SIMPLEMOTOR)));
                    assertFalse(container.field_75151_b.get(8).func_75214_a(tube));
                }
            }
        }
    }

    @Test
    public void machineInventoriesSurviveSavingSyncingAndBreaking() {
        // A server world holds the machines, and a client world receives their update packets.
        World world = LoadedMod.serverWorld(), client = new World(true, 0);
        EntityPlayer player = new EntityPlayer(world);
        ItemStack tube = PIG.getItemStack(TESTTUBE);
        for (int i = 0; i < MACHINES.length; i++) {
            BlockPos pos = new BlockPos(i, 64, 0);
            // The stack carries a display name such as Lab 0, which placement must pass on to the
            // tile entity.
            TileEntity te = place(world, pos, MACHINES[i], player, new ItemStack(MACHINES[i]).func_151001_c("Lab " + i));
            // The last slot is used because its index depends on each machine's own size.
            int last = ((IInventory) te).func_70302_i_() - 1;
            ((IInventory) te).func_70299_a(last, tube.func_77946_l());
            // The client block comes from the default state, so its tile entity gets its name and
            // items only from the packet.
            client.func_175656_a(pos, MACHINES[i].func_176223_P());
            TileEntity synced = client.func_175625_s(pos);
            synced.onDataPacket(null, te.func_189518_D_());
            // Three copies are checked the same way: the live one, one rebuilt from its tag, and
            // the client one.
            for (TileEntity copy : new TileEntity[]{te, TileEntity.func_145827_c(te.func_189515_b(new NBTTagCompound())), synced}) {
                assertEquals("Lab " + i, ((IInventory) copy).func_70005_c_());
                assertEquals(nbt(tube), nbt(((IInventory) copy).func_70301_a(last)));
            }
            // Breaking the block must drop the tube as an entity; the drop for machine i is entity
            // i, because each earlier machine dropped exactly one.
            world.func_175698_g(pos);
            assertEquals(nbt(tube), nbt(((EntityItem) world.field_72996_f.get(i)).func_92059_d()));
        }
        // After all the breaks there is exactly one entity per machine.
        assertEquals(MACHINES.length, world.field_72996_f.size());

        // Sided rules of the centrifuge: from above, slot 8 takes only a motor and tube slots such
        // as 7 take a raw tube; from below, slot 0 gives out tube but not raw.
        ISidedInventory centrifuge = new CentrifugeTileEntity();
        ItemStack motor = new ItemStack(SIMPLEMOTOR), raw = PIG.getItemStack(TESTTUBE, 1, new int[0]);
        assertTrue(centrifuge.func_180462_a(8, motor, UP));
        assertFalse(centrifuge.func_180462_a(8, raw, UP));
        assertFalse(centrifuge.func_180462_a(0, motor, UP));
        assertTrue(centrifuge.func_180462_a(7, raw, UP));
        assertFalse(centrifuge.func_180461_b(0, raw, DOWN));
        assertTrue(centrifuge.func_180461_b(0, tube, DOWN));
        centrifuge.func_70299_a(8, motor);
        // Once slot 8 holds a motor, a second one is refused.
        assertFalse(centrifuge.func_180462_a(8, new ItemStack(SIMPLEMOTOR), UP));
        ISidedInventory incubator = new IncubatorTileEntity();
        // The incubator exposes no slots from above and seven from the north.
        assertEquals(0, incubator.func_180463_a(UP).length);
        assertEquals(7, incubator.func_180463_a(NORTH).length);
    }
}
