// Stand-in for Minecraft's ZombieType: plain, the villager kinds, and husk.
package net.minecraft.entity.monster;

public enum ZombieType {
    NORMAL(false), VILLAGER_FARMER(true), VILLAGER_LIBRARIAN(true), VILLAGER_PRIEST(true), VILLAGER_SMITH(true), VILLAGER_BUTCHER(true), HUSK(false);

    private final boolean villager;

    ZombieType(boolean villager) {
        this.villager = villager;
    }

    public boolean func_190154_b() {
        return villager;
    }
}
