/*
 * Colour handlers for this mod's items. Each nested class computes a tint from the stack and the
 * render pass it is given. Where no tint applies, each returns the all-bits-set colour. Where a
 * stored uuid does not resolve, most fall back to MapColor.field_151660_b's value.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.Nutrients;

import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemColourHandlers {

    /**
     * This handler must be registered only for items of type Items.SimpleColouredItem, because it
     * casts the stack's item without a check.
     */
    public static class SimpleColouredItem implements IItemColor {
        @Override
        public int func_186726_a(ItemStack stack, int pass) {
            com.ixrolia.testtubeanimals.Items.SimpleColouredItem item = (com.ixrolia.testtubeanimals.Items.SimpleColouredItem) stack.func_77973_b();
            // Only the pass number returned by the item's getPass is tinted, and every other layer
            // gets the all-bits-set value.
            return (pass == item.getPass()) ? item.getColor().field_76291_p : 0xffffffff;
        }

    }

    public static class TestTube implements IItemColor
    {
        @Override
        public int func_186726_a(ItemStack stack, int pass) {
            // Only layer 1 is tinted, and only when the stack has a tag compound.
            if(pass==1 && stack.func_77942_o())
            {

                NBTTagCompound nbtTagCompound = stack.func_77978_p();
                if(nbtTagCompound.func_74764_b("uuid")) {
                    DnaContent dnaContent = DnaContent.uuidLookup(nbtTagCompound.func_74779_i("uuid"));

                    // A uuid string that DnaContent.uuidLookup cannot resolve gives the fallback
                    // MapColor value instead of the plain default.
                    if(dnaContent == null) {
                        return MapColor.field_151660_b.field_76291_p;
                    }

                    return dnaContent.getColour();
                }
            }
            return 0xffffffff;
        }
    }

    public static class Embryo implements IItemColor
    {
        @Override
        public int func_186726_a(ItemStack stack, int pass) {
            // Layer 1 takes the agar jelly item's colour whenever func_77960_j is above 0. That
            // item has to be a SimpleColouredItem, or the cast fails.
            if(pass==1 && stack.func_77960_j() > 0) {
                return ((com.ixrolia.testtubeanimals.Items.SimpleColouredItem)ModItems.AGARJELLY).getColor().field_76291_p;
            } else if(pass==2 && stack.func_77960_j() > 0 && stack.func_77942_o()) {
                NBTTagCompound nbtTagCompound = stack.func_77978_p();
                if(nbtTagCompound.func_74764_b("uuid")) {
                    DnaContent dnaContent = DnaContent.uuidLookup(nbtTagCompound.func_74779_i("uuid"));
                    return dnaContent == null ? MapColor.field_151660_b.field_76291_p : dnaContent.getColour();
                }
            }
            return 0xffffffff;
        }
    }

    public static class Nutrient implements IItemColor {
        @Override
        public int func_186726_a(ItemStack stack, int pass) {
            // This ignores pass, so when the uuid resolves, every layer of the stack gets the
            // nutrient colour. An unknown uuid leaves the stack untinted instead of using the
            // MapColor fallback.
            if(stack.func_77942_o()) {
                NBTTagCompound tagCompound = stack.func_77978_p();

                if (tagCompound.func_74764_b("uuid")) {
                    Nutrients nutrients = Nutrients.uuidLookup(tagCompound.func_74779_i("uuid"));
                    if (nutrients != null) return nutrients.getColor().field_76291_p;
                }
            }

            return 0xffffffff;
        }
    }

    public static class Syringe implements IItemColor {

        @Override
        public int func_186726_a(ItemStack itemStack, int pass) {
            // The same rules as the TestTube handler apply: layer 1 only, with tag data and a
            // uuid, and an unresolved uuid falls back to the MapColor value.
            if (pass == 1 && itemStack.func_77942_o())
            {
                NBTTagCompound nbtTagCompound = itemStack.func_77978_p();

                if (nbtTagCompound.func_74764_b("uuid"))
                {
                    DnaContent dnaContent = DnaContent.uuidLookup(nbtTagCompound.func_74779_i("uuid"));
                    return dnaContent == null ? MapColor.field_151660_b.field_76291_p : dnaContent.getColour();
                }
            }

            return 0xffffffff;
        }
    }

}
