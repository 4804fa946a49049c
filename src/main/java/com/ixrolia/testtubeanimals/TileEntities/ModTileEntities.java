/*
 * Binds each of six tile entity classes, including IncubatorTileEntity, to a string id through
 * GameRegistry.registerTileEntity in one static init call; changing an id changes the key under
 * which that tile entity is registered.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModTileEntities {
    public static void init(){
        GameRegistry.registerTileEntity(CentrifugeTileEntity.class, "centrifuge_tile_entity");
        GameRegistry.registerTileEntity(DnaSplicerTileEntity.class, "dnaSplicer_tile_entity");
        GameRegistry.registerTileEntity(TestTubeRackTileEntity.class, "testTubeRack_tile_entity");
        GameRegistry.registerTileEntity(IncubatorTileEntity.class, "Incubator_tile_entity");
        GameRegistry.registerTileEntity(GeneTableTileEntity.class, "GeneTable_tile_entity");
        GameRegistry.registerTileEntity(GeneFridgeTileEntity.class, "GeneFridge_tile_entity");
    }
}
