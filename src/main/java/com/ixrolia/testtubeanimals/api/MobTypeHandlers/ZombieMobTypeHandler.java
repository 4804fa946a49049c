/*
 * Maps a zombie to a DnaContent mob type that is either -1 or an index into ZombieType.values().
 * matches and modifySpawnedEntity both check for -1 first. For that value, matches tests the
 * boolean func_190154_b of the zombie's func_189777_di type, and spawning gives the zombie a
 * random profession through VillagerRegistry. Any other value selects the ZombieType at that
 * index, either for comparison or for func_189778_a.
 */
package com.ixrolia.testtubeanimals.api.MobTypeHandlers;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.IMobTypeHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class ZombieMobTypeHandler implements IMobTypeHandler {

    @Override
    public Class<? extends Entity> getEntity() {
        return EntityZombie.class;
    }

    @Override
    public boolean matches(Entity entityFromAction, DnaContent dnaContent) {
        // Casts without checking, so the entity must be an EntityZombie.
        EntityZombie foundZombie = (EntityZombie)entityFromAction;
        int zombieTypeId = dnaContent.getMobtype();

        if (zombieTypeId == -1) {
            return foundZombie.func_189777_di().func_190154_b();
        }

        return foundZombie.func_189777_di() == getZombieTypeFromId(zombieTypeId);
    }

    /**
     * Indexes directly, so ids outside 0 to values().length - 1 throw
     * ArrayIndexOutOfBoundsException. The -1 case must be handled before this is called.
     */
    private ZombieType getZombieTypeFromId(int id) {
        return ZombieType.values()[id];
    }

    @Override
    public Entity modifySpawnedEntity(Entity entity, DnaContent dnaContent) {
        EntityZombie spawnedZombie = null;
        if (entity instanceof EntityZombie) {
            spawnedZombie = (EntityZombie)entity;
            if (dnaContent.getMobtype() == -1) {
                VillagerRegistry.setRandomProfession(spawnedZombie, new Random());
            } else {
                spawnedZombie.func_189778_a(getZombieTypeFromId(dnaContent.getMobtype()));
            }
        }
        if (spawnedZombie == null) {
            return entity;
        } else {
            return spawnedZombie;
        }
    }

    @Override
    public String[] getSpawnNames() {
        return new String[]{"Zombie", "ZombieVillager", "Husk"};
    }
}
