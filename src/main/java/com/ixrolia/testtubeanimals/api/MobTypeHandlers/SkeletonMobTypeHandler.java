/*
 * Maps a skeleton to a DnaContent mob type used as an index into SkeletonType.values(). matches
 * compares the skeleton's func_189771_df value with the SkeletonType at that index, and
 * modifySpawnedEntity applies the same constant to a newly spawned skeleton through func_189768_a.
 */
package com.ixrolia.testtubeanimals.api.MobTypeHandlers;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.IMobTypeHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.SkeletonType;

public class SkeletonMobTypeHandler implements IMobTypeHandler {

    @Override
    public Class<? extends Entity> getEntity() {
        return EntitySkeleton.class;
    }

    @Override
    public boolean matches(Entity entityFromAction, DnaContent dnaContent) {
        return ((EntitySkeleton)entityFromAction).func_189771_df() == getSkeletonTypeFromId(dnaContent.getMobtype());
    }

    /**
     * Uses the id as an array index, so a negative id, or one at least values().length, throws
     * ArrayIndexOutOfBoundsException.
     */
    private SkeletonType getSkeletonTypeFromId(int id) {
        return SkeletonType.values()[id];
    }

    @Override
    public Entity modifySpawnedEntity(Entity entity, DnaContent dnaContent) {
        EntitySkeleton spawnedSkelly = null;
        // Entities that are not skeletons come back unmodified.
        if (entity instanceof EntitySkeleton) {
            spawnedSkelly = (EntitySkeleton)entity;
            spawnedSkelly.func_189768_a(getSkeletonTypeFromId(dnaContent.getMobtype()));
        }
        if (spawnedSkelly == null) {
            return entity;
        } else {
            return spawnedSkelly;
        }
    }

    @Override
    public String[] getSpawnNames() {
        return new String[]{"Skeleton", "WitherSkeleton", "Stray"};
    }
}
