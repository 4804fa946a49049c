/*
 * Adds client-only steps to CommonProxy and calls the common step first in each. preInit registers
 * an inventory model for each listed item and for the item form of each listed block; init
 * attaches tint handlers from ItemColourHandlers to the coloured items.
 */
package com.ixrolia.testtubeanimals.Proxies;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ItemColourHandlers;
import com.ixrolia.testtubeanimals.Items.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The common step runs first, so anything it sets up is in place before models are
        // registered.
        super.preInit(event);
        // Inventory models of our items, and of the item form of each block
        ModItems.itemsToRender.forEach(ClientProxy::registerInventoryModel);
        ModBlocks.blocksToRender.forEach(block -> registerInventoryModel(Item.func_150898_a(block)));
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        // Tints are chosen per stack and layer; ClientTest checks, for example, that a COW test
        // tube is tinted on layer 1 and white on layer 0.
        ItemColors itemColors = Minecraft.func_71410_x().func_184125_al();
        itemColors.func_186730_a(new ItemColourHandlers.TestTube(), ModItems.TESTTUBE);
        itemColors.func_186730_a(new ItemColourHandlers.Syringe(), ModItems.SYRINGE);
        itemColors.func_186730_a(new ItemColourHandlers.Embryo(), ModItems.EMBRYO);
        itemColors.func_186730_a(new ItemColourHandlers.Nutrient(), ModItems.NUTRIENT);
        // One handler instance serves both items.
        itemColors.func_186730_a(new ItemColourHandlers.SimpleColouredItem(), ModItems.ALGAE, ModItems.AGARJELLY);
    }

    // Items with subtypes have a model for the empty (0) and the filled (1) form
    private static void registerInventoryModel(Item item) {
        // Example: TESTTUBE has subtypes and gets metadata 0 and 1, while NEEDLE gets 0 only; both
        // point at one location, the registry name with variant "inventory".
        for (int meta = 0; meta <= (item.func_77614_k() ? 1 : 0); meta++) {
            ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }
}
