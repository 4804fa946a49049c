/*
 * Maps a guardian to a DnaContent mob type of 1 when func_175461_cl is true and 0 otherwise.
 * matches reads this value from an existing guardian, and modifySpawnedEntity sets it on a newly
 * spawned one through func_175467_a.
 */
package com.ixrolia.testtubeanimals.api.MobTypeHandlers;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.IMobTypeHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityGuardian;

public class GuardianMobTypeHandler implements IMobTypeHandler {

    @Override
    public Class<? extends Entity> getEntity() {
        return EntityGuardian.class;
    }

    @Override
    public boolean matches(Entity entityFromAction, DnaContent dnaContent) {
        // Casts without checking, so the entity passed in must be an EntityGuardian.
        return (((EntityGuardian)entityFromAction).func_175461_cl() ? 1 : 0) == dnaContent.getMobtype();
    }

    @Override
    public Entity modifySpawnedEntity(Entity entity, DnaContent dnaContent) {
        EntityGuardian spawnedGuardian = null;
        if (entity instanceof EntityGuardian) {
            spawnedGuardian = (EntityGuardian)entity;
            // Any mobtype other than 1, including 0, passes false.
            spawnedGuardian.func_175467_a(dnaContent.getMobtype() == 1);
        }
        if (spawnedGuardian == null) {
            return entity;
        } else {
            return spawnedGuardian;
        }
    }

    @Override
    public String[] getSpawnNames() {
        return new String[]{"Guardian", "ElderGuardian"};
    }
}
