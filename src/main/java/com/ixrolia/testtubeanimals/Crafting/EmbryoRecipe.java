/*
 * Shapeless recipe whose matching also checks NBT and whose leftovers give back emptied
 * containers. func_77569_a works on a copy of the ingredient list and crosses off one ingredient
 * for each filled grid slot. func_179532_b returns a leftover array with one entry per grid slot.
 */
package com.ixrolia.testtubeanimals.Crafting;

import com.google.common.collect.Lists;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.Syringe;
import com.ixrolia.testtubeanimals.Items.TestTube;
import com.ixrolia.testtubeanimals.api.DnaContent;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class EmbryoRecipe extends ShapelessRecipes {
    public EmbryoRecipe(ItemStack output, List<ItemStack> inputList){
        super(output,inputList);
    }

    public ItemStack[] func_179532_b(InventoryCrafting inv)
    {
        // One entry per slot; slots holding anything other than a syringe or a test tube stay
        // null.
        ItemStack[] remainingItems = new ItemStack[inv.func_70302_i_()];

        for (int i = 0; i < remainingItems.length; ++i)
        {
            ItemStack itemstack = inv.func_70301_a(i);

            if (itemstack != null)
            {
                // Any Syringe item comes back as an empty syringe and any TestTube as an empty
                // test tube, whatever they held.
                if(itemstack.func_77973_b() instanceof Syringe){
                    remainingItems[i] = DnaContent.EMPTY.getItemStack(ModItems.SYRINGE);
                }
                if(itemstack.func_77973_b() instanceof TestTube){
                    remainingItems[i] = DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE);
                }
            }
        }

        return remainingItems;
    }

    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        // A copy, so crossing off ingredients leaves the recipe's own list untouched.
        List<ItemStack> list = Lists.newArrayList(field_77579_b);

        for (int i = 0; i < inv.func_174923_h(); ++i)
        {
            for (int j = 0; j < inv.func_174922_i(); ++j)
            {
                ItemStack itemstack = inv.func_70463_b(j, i);

                if (itemstack != null)
                {
                    boolean matched = false;

                    for (ItemStack ingredient : list)
                    {
                        // The item must be the same, and the damage must be equal unless the
                        // ingredient uses the wildcard.
                        if (itemstack.func_77973_b() == ingredient.func_77973_b() && (ingredient.func_77960_j() == OreDictionary.WILDCARD_VALUE || itemstack.func_77960_j() == ingredient.func_77960_j()))
                        {
                            // When func_77942_o() is false for either stack, item and damage alone
                            // decide the match.
                            if(!itemstack.func_77942_o() || !ingredient.func_77942_o()) {
                                matched = true;
                                // Breaking straight after the removal keeps the for-each loop from
                                // going on over a changed list, and it lets each ingredient
                                // satisfy only one slot.
                                list.remove(ingredient);
                                break;
                            }
                            NBTTagCompound stackTag = itemstack.func_77978_p();
                            NBTTagCompound ingredientTag = ingredient.func_77978_p();
                            // Same DNA with a percentage array: every genome must be complete
                            if(stackTag.func_74764_b("uuid") && ingredientTag.func_74764_b("uuid") && stackTag.func_74779_i("uuid").equals(ingredientTag.func_74779_i("uuid"))
                                    && itemstack.func_77978_p().func_74764_b(TestTube.percentage)){
                                int[] percArray = itemstack.func_77978_p().func_74759_k(TestTube.percentage);
                                for (int genome : percArray) {
                                    // A percentage array such as {1,1,0} fails the whole recipe at
                                    // once instead of moving on to another ingredient.
                                    if (genome != 1) {
                                        return false;
                                    }
                                }

                                matched = true;
                                list.remove(ingredient);
                                break;
                            }else if(itemstack.func_77978_p().func_74764_b("uuid")) {
                                String uuid = itemstack.func_77978_p().func_74779_i("uuid");
                                if(uuid.equals(DnaContent.EMPTY.getUuid().toString().toUpperCase())) {
                                    matched = true;
                                    list.remove(ingredient);
                                    break;
                                }
                            }
                        }
                    }

                    // A filled slot that no remaining ingredient accepts makes the recipe fail.
                    if (!matched)
                    {
                        return false;
                    }
                }
            }
        }

        // Any leftover ingredient means something is missing, so the recipe matches only when
        // filled slots and ingredients pair up one to one.
        return list.isEmpty();
    }
}
