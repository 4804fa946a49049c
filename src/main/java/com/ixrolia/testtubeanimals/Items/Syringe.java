/*
 * Single-stack item with subtypes whose stack carries DNA. Its tooltip is delegated to the embryo
 * item, and hitting a mob with it, on the server only, swaps it for a new syringe holding that
 * mob's DNA.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.api.DnaContent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Syringe extends TTAItem {
    public Syringe(String name) {
        super(name);
        this.func_77625_d(1);
        // With subtypes, ClientProxy registers models for metadata 0 and 1.
        this.func_77627_a(true);
    }

    // Shows the DNA as an embryo does
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        ModItems.EMBRYO.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    // An empty syringe draws the DNA of the mob it hits
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Acts only on the server and only while the metadata is 0, so a syringe that already
        // holds DNA is left as it is.
        if (player.func_130014_f_().field_72995_K || stack.func_77960_j() != 0)
            return false;

        // A mob with no DNA entry gives null and the syringe stays empty.
        DnaContent content = DnaContent.lookup(entity);
        if (content != null)
            player.field_71071_by.func_70299_a(player.field_71071_by.func_184429_b(stack), content.getItemStack(ModItems.SYRINGE));
        // Returns false either way, so the normal attack still goes ahead.
        return false;
    }
}
