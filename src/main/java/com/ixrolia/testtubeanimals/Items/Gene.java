/*
 * A gene item whose stack tag stores a sequence of ints, and whose item sequence slowly denatures
 * while it sits in an inventory. The tooltip draws the NBT_PERCENTAGE array as coloured symbols,
 * func_77663_a runs a countdown stored under NBT_DENATURETICKS and changes the array each time the
 * countdown reaches zero, and func_77667_c returns a name stored in the tag.
 */
package com.ixrolia.testtubeanimals.Items;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.api.Genes;

import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Gene extends TTAItem {
    /**
     * These tag keys are shared by the tooltip, the tick code and the naming code.
     * NBT_DENATURETICKS and NBT_CHILLED are rewritten on every func_77663_a call.
     */
    public static final String NBT_UNLOCALISED = "unlocalised";
    public static final String NBT_PERCENTAGE = "percentage";
    public static final String NBT_DENATURETICKS = "denatureTicks";
    public static final String NBT_CHILLED = "chilled";

    public Gene(String name) {
        super(name);
        this.func_77627_a(true);
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, List<ItemStack> subItems)
    {
        for (Genes gene : Genes.values())
        {
            // Genes values for which getItemStack returns null are left out of the list.
            ItemStack itemStack = gene.getItemStack(1, true);
            if (itemStack != null)
                subItems.add(itemStack);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        if (stack.func_77942_o())
        {
            NBTTagCompound tagCompound = stack.func_77978_p();

            if (tagCompound.func_74764_b(NBT_PERCENTAGE))
            {
                tooltip.add(I18n.func_74838_a("gene.sequence.name"));

                int[] percentageSection = tagCompound.func_74759_k(NBT_PERCENTAGE);

                StringBuilder builder = new StringBuilder();

                // The symbol mapping is 0 gives "-", 1 or 3 gives "$" and 2 gives "X". Any other
                // value adds nothing, so [0,1,5,2] is drawn as "-$X".
                for (int i : percentageSection)
                {
                    if (i == 0)
                    {
                        builder.append(ChatFormatting.DARK_PURPLE).append("-").append(ChatFormatting.RESET);
                    }
                    else if (i == 1 || i == 3)
                    {
                        builder.append(ChatFormatting.GOLD).append("$").append(ChatFormatting.RESET);
                    }
                    else if (i == 2)
                    {
                        builder.append(ChatFormatting.DARK_RED).append("X").append(ChatFormatting.RESET);
                    }
                }

                tooltip.add(builder.toString());
            }

            // The chilled line is preceded by a blank tooltip line.
            if (tagCompound.func_74764_b(NBT_CHILLED))
            {
                tooltip.add("");
                tooltip.add(ChatFormatting.AQUA + I18n.func_74838_a("gene.chilled.name"));
            }
        }
    }

    /**
     * This mutates and returns the same array. One random index is picked, and it changes only if
     * it holds 1, which becomes 3. An empty array comes back unchanged.
     */
    private int[] randomDenature(int[] in)
    {
        if (in.length > 0)
        {
            int pos = new Random().nextInt(in.length);

            if (in[pos] == 1)
                in[pos] = 3;
        }

        return in;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // A stack without a tag compound never starts the countdown, and never has a chilled tag
        // removed.
        if (stack.func_77942_o())
        {
            NBTTagCompound compound = stack.func_77978_p();

            if (compound.func_74764_b(NBT_DENATURETICKS))
            {
                int currentTicks = compound.func_74762_e(NBT_DENATURETICKS);

                // With geneDenatureTime at 3, the stored value goes from absent to 3, 2, 1, 0. The
                // call that sees 0 turns every 3 into 2, possibly turns one 1 into 3, and stores 3
                // again.
                if (currentTicks == 0)
                {
                    if (compound.func_74764_b(NBT_PERCENTAGE))
                    {
                        int[] percentageSection = compound.func_74759_k(NBT_PERCENTAGE);

                        // Values that the previous cycle changed from 1 to 3 become 2 now, so a
                        // change takes two cycles, and both steps happen under NBT_PERCENTAGE.
                        for (int i = 0; i < percentageSection.length; i++)
                        {
                            if (percentageSection[i] == 3)
                                percentageSection[i] = 2;
                        }

                        compound.func_74783_a(NBT_PERCENTAGE, percentageSection);
                    }

                    // The +1 cancels the decrement at the end of the method, so exactly
                    // geneDenatureTime is stored.
                    currentTicks = CommonProxy.geneDenatureTime.getInt()+1;
                    // The array is read again after the write above, so randomDenature sees the
                    // 3-to-2 changes already made.
                    compound.func_74783_a(NBT_PERCENTAGE, randomDenature(compound.func_74759_k(Gene.NBT_PERCENTAGE)));
                }

                compound.func_74768_a(Gene.NBT_DENATURETICKS, currentTicks-1);
            }
            else
            {
                // The first call on a tagged stack only starts the countdown and changes no
                // sequence values.
                compound.func_74768_a(Gene.NBT_DENATURETICKS, CommonProxy.geneDenatureTime.getInt());
            }

            // Also remove the chilled tag
            if (compound.func_74764_b(NBT_CHILLED))
                compound.func_82580_o(NBT_CHILLED);
        }
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // The fallback key depends on the stack's field_77994_a: a value of 1 gives "item.gene"
        // and any other count gives "item.genes".
        String defName = stack.field_77994_a != 1 ? "item.genes" : "item.gene";

        if (!stack.func_77942_o())
            return defName;

        NBTTagCompound tagCompound = stack.func_77978_p();

        // A stored NBT_UNLOCALISED string replaces both fallbacks and is returned as it is, for
        // any count.
        if (tagCompound.func_74764_b(NBT_UNLOCALISED))
            return tagCompound.func_74779_i(NBT_UNLOCALISED);
        else
            return defName;
    }
}
