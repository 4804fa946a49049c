/*
 * Base item that takes one name as its unlocalised and registry name, joins the mod's creative
 * tab, registers itself with GameRegistry and adds itself to ModItems.itemsToRender.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.TestTubeAnimals;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TTAItem extends Item {

    public TTAItem(String name){
        this.func_77655_b(name);
        this.func_77637_a(TestTubeAnimals.creativeTab);
        setRegistryName(TestTubeAnimals.MODID, name);
        GameRegistry.register(this);
        ModItems.itemsToRender.add(this);
    }
}
