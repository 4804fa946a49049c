/*
 * An item that, when the player left-clicks an entity, uses up a needle from the inventory, swaps
 * itself for a syringe and sets the anaesthetic capability on the target. onLeftClickEntity
 * decides whether to act, and anaesthetiseEntity applies the effect. It can also be called
 * directly with any EntityLiving.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.AnaestheticHandler;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.api.DnaContent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Anaesthetic extends TTAItem {
    public Anaesthetic(String name) {
        super(name);
        this.func_77625_d(1);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Only stacks with a func_77960_j value of 0 can be used; any other value does nothing.
        if (stack.func_77960_j() != 0)
            return false;

        int needleSlot = -1;
        // This is a linear scan over every slot of field_71071_by that stops at the first needle,
        // so the lowest-index needle slot is the one consumed.
        for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(i);
            if(itemstack != null && itemstack.func_77973_b() instanceof TTAItem && itemstack.func_77973_b().equals(ModItems.NEEDLE)) {
                needleSlot = i;
                break;
            }
        }

        // The code proceeds if a needle was found, or if func_184812_l_ is true and the target is
        // an EntityLiving, in which case needleSlot stays -1.
        if(needleSlot >= 0 || (player.func_184812_l_() && (entity instanceof EntityLiving))) {
            DnaContent content = null;
            if(entity != null)
                content = DnaContent.lookup(entity);

            // The DNA lookup happens before anything is consumed, so an entity with no DnaContent
            // costs the player nothing.
            if(content == null)
                return false;

            // Skipped when func_184812_l_ is true, which also keeps needleSlot -1 from reaching
            // func_70298_a.
            if(!player.func_184812_l_())
                player.field_71071_by.func_70298_a(needleSlot, 1);

            // The syringe swap runs only when field_72995_K is false. The slot is found with
            // func_184429_b on the held stack.
            if(!player.func_130014_f_().field_72995_K)
                player.field_71071_by.func_70299_a(player.field_71071_by.func_184429_b(stack), new ItemStack(ModItems.SYRINGE));

            anaesthetiseEntity((EntityLiving) entity);
            // Every path returns false, so Forge does not cancel the normal attack that follows
            // the click.
            return false;
        }
        return false;
    }

    public static void anaesthetiseEntity(EntityLiving entity)
    {
        AnaestheticHandler.IAnaesthetised anaesthetised = entity.getCapability(TestTubeAnimals.ANAESTHETIC, null);
        // Entities without the TestTubeAnimals.ANAESTHETIC capability are left untouched, and
        // func_94061_f is not called for them.
        if(anaesthetised == null)   return;

        // The duration comes from the anaestheticTime config value on each call, so changes to
        // that config apply to later uses.
        anaesthetised.setAnaestheticTime(CommonProxy.anaestheticTime.getInt());
        entity.func_94061_f(true);
    }
}
