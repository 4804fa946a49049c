/*
 * An embryo item with subtypes that shows its DNA content through tag data. The creative list
 * builds one stack per non-empty DnaContent value, and the tooltip reads the "unlocalisedName" and
 * "uuid" keys that those stacks carry.
 */
package com.ixrolia.testtubeanimals.Items;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.testtubeanimals.api.DnaContent;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class Embryo extends TTAItem {
    public Embryo(String name) {
        super(name);

        this.func_77625_d(64);
        this.func_77627_a(true);
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, List<ItemStack> subItems)
    {
        DnaContent[] contents = DnaContent.values();

        for (DnaContent content : contents)
        {
            // The null entry and the content sharing EMPTY's uuid are skipped, so the empty embryo
            // never appears in the list.
            if (content == null || content.getUuid().equals(DnaContent.EMPTY.getUuid()))
                continue;

            subItems.add(content.getItemStack(this));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        if (stack.func_77942_o()) {
            NBTTagCompound nbtTagCompound = stack.func_77978_p();
            String translatedContents = "";

            // Without this key, translatedContents stays as the empty string, and the "contains"
            // line is built with nothing in it.
            if (nbtTagCompound.func_74764_b("unlocalisedName"))
            {
                translatedContents = ChatFormatting.AQUA + I18n.func_74838_a(nbtTagCompound.func_74779_i("unlocalisedName")) + ChatFormatting.RESET;
            }

            // The tooltip adds lines only when a "uuid" key is present; tag data without one adds
            // nothing.
            if (nbtTagCompound.func_74764_b("uuid")) {
                // The stored string is compared with EMPTY's uuid in uppercase. A lowercase copy
                // of the empty uuid would therefore fall through to the "contains" line.
                if (nbtTagCompound.func_74779_i("uuid").equals(DnaContent.EMPTY.getUuid().toString().toUpperCase())) {
                    tooltip.add(translatedContents);
                } else {
                    tooltip.add(ChatFormatting.WHITE + I18n.func_74837_a("embryo.contains.name", translatedContents));
                }
            }
        }
    }
}
