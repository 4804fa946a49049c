package com.ixrolia.testtubeanimals.api;

import net.minecraft.entity.Entity;

/**
 * Binds one entity class to DNA content: matches tests an existing entity, modifySpawnedEntity
 * adjusts and returns a spawned one, and getSpawnNames lists accepted mob names.
 */
public interface IMobTypeHandler {
    /**
     * @return The entity class handled by this handler
     */
    Class<? extends Entity> getEntity();

    /**
     * Checks if the entity matches the given DNA content
     * @param entity The entity to check
     * @param dnaContent The DNA content to match against
     * @return Boolean whether it matches or not
     */
    boolean matches(Entity entity, DnaContent dnaContent);

    /**
     * Modifies a spawned entity according to the given DNA content
     * @param entity The entity which is being modified
     * @param dnaContent The DNA content to apply
     * @return The modified entity
     */
    Entity modifySpawnedEntity(Entity entity, DnaContent dnaContent);

    /**
     * @return The mob names which are accepted by this handler
     */
    String[] getSpawnNames();
}
