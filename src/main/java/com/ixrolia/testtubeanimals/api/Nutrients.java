/*
 * Defines the nutrient types, each tied to a fixed UUID and carrying a locale key, the item stacks
 * used to craft it and a map colour. Every instance is registered in a static list as it is built.
 * uuidLookup scans that list to turn a stored UUID back into its nutrient, while getItemStack
 * writes the UUID and locale key into a nutrient item's tag. The static arrays at the end group
 * nutrients into named sets, repeating an entry where a set calls for it twice.
 */
package com.ixrolia.testtubeanimals.api;

import com.ixrolia.testtubeanimals.Items.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.material.MapColor;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Nutrients {

    //region Utility
    private static List<Nutrients> nutrientsList = new ArrayList<Nutrients>();

    /**
     * @return {@link Nutrients[]} containing all {@link Nutrients} instances
     */
    public static Nutrients[] values() {
        // Snapshot in creation order; changing the returned array leaves the registry untouched.
        Nutrients[] contents = new Nutrients[nutrientsList.size()];
        return nutrientsList.toArray(contents);
    }

    public static Nutrients uuidLookup(String uuid) {
        // A malformed string makes UUID.fromString throw IllegalArgumentException, and a null one
        // fails on toUpperCase, so neither reaches the scan.
        return uuidLookup(UUID.fromString(uuid.toUpperCase()));
    }

    public static Nutrients uuidLookup(UUID uuid) {
        // Linear scan in creation order; with duplicate UUIDs the first registered nutrient wins,
        // and an unknown UUID gives null.
        for(Nutrients nutrients : Nutrients.values()) {
            if(nutrients.uuid.equals(uuid)) {
                return nutrients;
            }
        }
        return null;
    }
    //endregion

    //region Objects
    public static Nutrients FETID_NUTRIENTS   =   new Nutrients("B1FAB160-4C0E-427E-AA86-6A0F4D93CE96")
            .setUnlocalised("nutrient.fetid")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151078_bh, 8)
            })
            .setColor(MapColor.field_151650_B);

    /**
     * Each constant is registered by the constructor first, then filled in by the chained setters
     * before the field is assigned.
     */
    public static Nutrients AQUA_NUTRIENTS    =   new Nutrients("FB07992E-877B-4A62-9F0F-A58A2243F741")
            .setUnlocalised("nutrient.aqua")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151115_aP, 4)
            })
            .setColor(MapColor.field_151648_G);

    public static Nutrients MUSCLE_NUTRIENTS  =   new Nutrients("E2B296FD-3165-4F26-B18F-33128B7576E7")
            .setUnlocalised("nutrient.muscle")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151147_al, 8),
                    new ItemStack(Items.field_151082_bd, 8),
                    new ItemStack(Items.field_179561_bm, 8),
                    new ItemStack(Items.field_179558_bo, 16),
                    new ItemStack(Items.field_179556_br, 2)
            })
            .setColor(MapColor.field_151645_D);

    public static Nutrients CARBONATED_NUTRIENTS    = new Nutrients("2FA7F739-917B-4BB5-A0D4-FA06D5EFC467")
            .setUnlocalised("nutrient.carbonated")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151044_h, 32)
            })
            .setColor(MapColor.field_151670_w);

    public static Nutrients OSTEO_NUTRIENTS         = new Nutrients("9F62D603-DEA1-4BB3-9924-B96D2C5318A1")
            .setUnlocalised("nutrient.osteo")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151103_aS, 12),
                    new ItemStack(Items.field_151100_aR, 4, 15) //Bonemeal
            })
            .setColor(MapColor.field_151666_j);

    public static Nutrients PYRO_NUTRIENTS          = new Nutrients("05B05013-4BF0-4A5E-B2CD-593E79AC7CEF")
            .setUnlocalised("nutrient.pyro")
            .setCraftingItems(new ItemStack[] {
                    new ItemStack(Items.field_151065_br, 24),
                    new ItemStack(Items.field_151016_H, 8)
            })
            .setColor(MapColor.field_151673_t);
    //endregion

    //region Non-Static Details

    private UUID uuid;
    private String unlocalised;
    private ItemStack[] craftingItems;
    private MapColor color;

    //endregion

    /** Constructor to generate a new {@link Nutrients} object
     * @param uuid The UUID to which items will be bound
     */
    public Nutrients(UUID uuid) {
        this.uuid = uuid;
        // Registration happens here, so the static list must be declared above the constants:
        // fields start in textual order, and the list would otherwise still be null.
        nutrientsList.add(this);
    }

    public Nutrients(String uuid) {
        // Throws IllegalArgumentException on a malformed UUID string, before anything is
        // registered.
        this(UUID.fromString(uuid));
    }

    public String getUnlocalised() {
        return unlocalised;
    }

    public UUID getUuid() {
        return uuid;
    }

    public ItemStack[] getCraftingItems() {
        // Returns the array itself, not a copy, so writes to it change this nutrient's crafting
        // items.
        return craftingItems;
    }

    public MapColor getColor() {
        return color;
    }

    public Nutrients setUnlocalised(String unlocalised) {
        this.unlocalised = unlocalised;
        return this;
    }

    public Nutrients setCraftingItems(ItemStack[] craftingItems) {
        this.craftingItems = craftingItems;
        return this;
    }

    public Nutrients setColor(MapColor color) {
        this.color = color;
        return this;
    }

    public ItemStack getItemStack() {
        return getItemStack(1);
    }

    public ItemStack getItemStack(int amount) {
        // Unlike gene stacks there is no filled flag; amount goes straight to the stack size.
        ItemStack stack = new ItemStack(ModItems.NUTRIENT, amount);
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        // The UUID is written in upper case, the same form uuidLookup(String) produces before
        // parsing.
        nbtTagCompound.func_74778_a("uuid", uuid.toString().toUpperCase());
        nbtTagCompound.func_74778_a("unlocalised", unlocalised);
        stack.func_77982_d(nbtTagCompound);
        return stack;
    }

    /**
     * These arrays read the constants above, so they must stay below them; placed higher, they
     * would hold nulls.
     */
    public static Nutrients[] basicLiving = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.MUSCLE_NUTRIENTS
    };

    public static Nutrients[] basicPyro = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.PYRO_NUTRIENTS
    };

    public static Nutrients[] skeletalExclusive = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS
    };

    /**
     * OSTEO_NUTRIENTS appears twice, so this set has three entries, two of them the same nutrient.
     */
    public static Nutrients[] skeletalExclusiveAdvanced = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS
    };

    public static Nutrients[] skeletalLiving = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.MUSCLE_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS
    };

    public static Nutrients[] skeletalLivingAqua = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.MUSCLE_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS,
            Nutrients.AQUA_NUTRIENTS
    };

    public static Nutrients[] skeletalLivingPyro = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.MUSCLE_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS,
            Nutrients.PYRO_NUTRIENTS
    };

    public static Nutrients[] skeletalZombie = new Nutrients[] {
            Nutrients.CARBONATED_NUTRIENTS, Nutrients.FETID_NUTRIENTS, Nutrients.OSTEO_NUTRIENTS
    };

}
