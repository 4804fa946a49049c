package com.ixrolia.testtubeanimals.api;

import java.util.Random;

/**
 * Objects that carry a waiting-for-loot flag and produce loot from a caller-supplied Random, so
 * the caller controls seeding.
 */
public interface ILootable {

    /**
     * Set whether it is waiting for loot or not
     * @param waitingForLoot Boolean to determine whether it's waiting for loot or not
     */
    void setWaitingForLoot(boolean waitingForLoot);

    /**
     * Returns boolean whether it is waiting for loot or not
     * @return True/False if it is waiting for loot
     */
    boolean getIsWaitingForLoot();

    /**
     * Generates the loot using the given {@link Random}
     * @param random {@link Random} utilized to pick apart the lootables
     */
    void generateLoot(Random random);

}
