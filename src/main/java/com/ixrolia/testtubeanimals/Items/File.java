/*
 * A crafting tool that remains in the grid with one more point of damage after each use, until its
 * maximum damage is reached.
 */
package com.ixrolia.testtubeanimals.Items;

import net.minecraft.item.ItemStack;

public class File extends TTAItem {
    public File(String name) {
        super(name);

        this.func_77642_a(this);
    }

    @Override
    public ItemStack getContainerItem(ItemStack stack)
    {
        int dmg = stack.func_77952_i();

        // For example, with func_77612_l at 10, a file at damage 9 comes back as a copy at 10, and
        // a file at 10 is used up, since null is returned.
        if (dmg >= func_77612_l())
            return null;

        ItemStack wornFile = stack.func_77946_l();

        wornFile.func_77964_b(dmg+1);

        return wornFile;
    }
}
