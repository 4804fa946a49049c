/*
 * Tests, on a server-side load of the mod, that left-clicking a mob with an empty syringe fills it
 * with that mob's DNA, that the click leaves the slot alone in the other cases, and that the
 * crafting manager moves a syringe's DNA into an empty test tube. Both uuid helpers give the same
 * upper-case string form, so a stack's stored DNA and a DnaContent can be compared with
 * assertEquals. click builds a new player on every call, so nothing carries over between clicks.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Crafting.TestTubeTransferRecipe;
import com.ixrolia.testtubeanimals.Items.TestTube;
import com.ixrolia.testtubeanimals.api.DnaContent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static com.ixrolia.testtubeanimals.Items.ModItems.*;
import static com.ixrolia.testtubeanimals.api.DnaContent.*;
import static org.junit.Assert.*;

/** Drawing DNA with a syringe, and moving it into a test tube. */
public class DnaTest {
    @BeforeClass
    public static void load() {
        // Runs once before any test, so every item, recipe and constant used below comes from this
        // load.
        LoadedMod.load(Side.SERVER);
    }

    static String uuid(ItemStack stack) {
        return stack.func_77978_p().func_74779_i(NBT_UUID);
    }

    static String uuid(DnaContent dna) {
        return dna.getUuid().toString().toUpperCase();
    }

    // The player left-clicks the entity with the stack in slot 1; what slot 1 holds afterwards
    static ItemStack click(World world, ItemStack syringe, Entity entity) {
        // The syringe is passed second so that it is the stack read back from slot 1.
        EntityPlayer player = LoadedMod.player(world, new ItemStack(TESTTUBE), syringe);
        ItemStack held = player.field_71071_by.func_70301_a(1);
        held.func_77973_b().onLeftClickEntity(held, player, entity);
        // Slot 1 is read again rather than returning held, because the handler may put a new stack
        // in the slot; the tests use assertSame against the input to tell whether it did.
        return player.field_71071_by.func_70301_a(1);
    }

    @Test
    public void anEmptySyringeDrawsTheDnaOfTheMobAndItsType() {
        World world = LoadedMod.serverWorld();
        EntityHorse donkey = new EntityHorse(world);
        // Each mob below is a variant of a shared class, so the draw has to pick DONKEY,
        // WITHERSKELETON, HUSK, ZOMBIE_VILLAGER or ELDERGUARDIAN by variant and not by class
        // alone.
        donkey.func_110235_q(1);
        EntitySkeleton wither = new EntitySkeleton(world);
        wither.func_189768_a(SkeletonType.WITHER);
        EntityZombie husk = new EntityZombie(world);
        husk.func_189778_a(ZombieType.HUSK);
        EntityZombie villager = new EntityZombie(world);
        villager.func_189778_a(ZombieType.VILLAGER_FARMER);
        EntityGuardian elder = new EntityGuardian(world);
        elder.func_175467_a(true);
        Entity[] mobs = {new EntityPig(world), donkey, wither, husk, villager, elder};
        // Parallel to mobs: drawn[i] is the DNA expected from mobs[i].
        DnaContent[] drawn = {PIG, DONKEY, WITHERSKELETON, HUSK, ZOMBIE_VILLAGER, ELDERGUARDIAN};
        for (int i = 0; i < mobs.length; i++) {
            // the first is the tagless syringe the anaesthetic and the incubator give back
            ItemStack syringe = click(world, i == 0 ? new ItemStack(SYRINGE) : EMPTY.getItemStack(SYRINGE), mobs[i]);
            assertSame(SYRINGE, syringe.func_77973_b());
            // Metadata 1 goes with a filled syringe; the emptied syringe in the transfer test has
            // metadata 0.
            assertEquals(1, syringe.func_77960_j());
            assertEquals(uuid(drawn[i]), uuid(syringe));
        }
    }

    @Test
    public void aFilledSyringeAnotherPlayerOrTheClientChangeNothing() {
        World world = LoadedMod.serverWorld();
        ItemStack filled = PIG.getItemStack(SYRINGE);
        // assertSame shows the very stack put in is still in the slot, so a syringe that already
        // holds DNA is not refilled.
        assertSame(filled, click(world, filled, new EntityPig(world)));
        ItemStack empty = EMPTY.getItemStack(SYRINGE);
        assertSame(empty, click(world, empty, new EntityPlayer(world)));
        // This is the world the test name calls the client; the click must leave the empty syringe
        // in place there too.
        World client = new World(true, 0);
        assertSame(empty, click(client, empty, new EntityPig(client)));
    }

    @Test
    public void aCowSyringeFillsAnEmptyTubeAndComesBackEmpty() {
        World world = LoadedMod.serverWorld();
        CraftingManager crafting = CraftingManager.func_77594_a();
        InventoryCrafting grid = LoadedMod.grid(EMPTY.getItemStack(TESTTUBE), COW.getItemStack(SYRINGE));
        int matches = 0;
        // Every registered recipe is checked, so the test fails both when no transfer recipe
        // matches and when more than one does.
        for (IRecipe recipe : crafting.func_77592_b()) {
            if (recipe instanceof TestTubeTransferRecipe && recipe.func_77569_a(grid, world)) {
                assertEquals(uuid(COW), uuid(recipe.func_77571_b()));
                matches++;
            }
        }
        assertEquals(1, matches);

        ItemStack tube = crafting.func_82787_a(grid, world);
        assertSame(TESTTUBE, tube.func_77973_b());
        assertEquals(1, tube.func_77960_j());
        assertEquals(uuid(COW), uuid(tube));
        // A tube filled from a syringe has no percentage key, unlike the tubes built from pip
        // arrays elsewhere.
        assertFalse(tube.func_77978_p().func_74764_b(TestTube.percentage));
        // Leftovers: the tube's slot is used up and the syringe comes back empty, with metadata 0
        // and the EMPTY uuid.
        ItemStack[] left = crafting.func_180303_b(grid, world);
        assertNull(left[0]);
        assertSame(SYRINGE, left[1].func_77973_b());
        assertEquals(0, left[1].func_77960_j());
        assertEquals(uuid(EMPTY), uuid(left[1]));

        // An empty syringe has no DNA to move, so no recipe matches.
        assertNull(crafting.func_82787_a(LoadedMod.grid(EMPTY.getItemStack(TESTTUBE), EMPTY.getItemStack(SYRINGE)), world));
    }
}
