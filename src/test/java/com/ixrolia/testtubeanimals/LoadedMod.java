package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.example.Example;

import java.io.File;
import java.nio.file.Files;

import mezz.jei.ModRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The mod, loaded once in this test JVM as the example loads it; and the worlds, players and grids tests play with. */
public final class LoadedMod {
    /**
     * Both are set by load; a non-null jei is what marks the mod as loaded.
     */
    public static File configDir;
    public static ModRegistry jei;

    private LoadedMod() {
    }

    /** Loads the mod on a side with a new config folder, unless this JVM has loaded it already. */
    public static synchronized void load(Side side) {
        // Once a load has finished, a later call returns at once, even with another side, so the
        // side of the first call wins.
        if (jei != null) return;
        try {
            configDir = Files.createTempDirectory("tta-config").toFile();
            jei = Example.load(side, configDir);
        } catch (Exception e) {
            // A failed load leaves jei null, so the next call tries again with a new config
            // folder.
            throw new IllegalStateException(e);
        }
    }

    public static World serverWorld() {
        return new World(false, 0);
    }

    /**
     * Stacks go into the inventory slots from 0 upwards, in order.
     */
    public static EntityPlayer player(World world, ItemStack... inventory) {
        EntityPlayer player = new EntityPlayer(world);
        for (int i = 0; i < inventory.length; i++) player.field_71071_by.func_70299_a(i, inventory[i]);
        return player;
    }

    /** A 3x3 crafting grid holding the stacks in order. */
    public static InventoryCrafting grid(ItemStack... stacks) {
        // Stacks fill the grid from index 0 in row order; the unfilled slots stay empty.
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
        return grid;
    }
}
