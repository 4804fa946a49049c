/*
 * Maps a horse to a DnaContent mob type equal to the ordinal of the enum returned by
 * func_184781_cZ. matches compares that ordinal with the stored value, and modifySpawnedEntity
 * passes the stored value straight to func_110235_q on a newly spawned horse.
 */
package com.ixrolia.testtubeanimals.api.MobTypeHandlers;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.IMobTypeHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;

public class HorseMobTypeHandler implements IMobTypeHandler {

    @Override
    public Class<? extends Entity> getEntity() {
        return EntityHorse.class;
    }

    @Override
    public boolean matches(Entity entityFromAction, DnaContent dnaContent) {
        // Casts without checking, so the entity must be an EntityHorse; for example, the enum's
        // third constant has ordinal 2 and matches only a mobtype of 2.
        return ((EntityHorse)entityFromAction).func_184781_cZ().ordinal() == dnaContent.getMobtype();
    }

    @Override
    public Entity modifySpawnedEntity(Entity entity, DnaContent dnaContent) {
        EntityHorse spawnedHorse = null;
        if (entity instanceof EntityHorse) {
            spawnedHorse = (EntityHorse)entity;
            spawnedHorse.func_110235_q(dnaContent.getMobtype());
        }
        if (spawnedHorse == null) {
            return entity;
        } else {
            return spawnedHorse;
        }
    }

    @Override
    public String[] getSpawnNames() {
        return new String[]{"EntityHorse", "donkey", "mule", "zombiehorse", "skeletonhorse"};
    }
}
