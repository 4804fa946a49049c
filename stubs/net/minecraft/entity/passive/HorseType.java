// Stand-in for Minecraft's HorseType: the kinds of horse, by number.
package net.minecraft.entity.passive;

public enum HorseType {
    HORSE, DONKEY, MULE, ZOMBIE, SKELETON;

    public int func_188595_k() {
        return ordinal();
    }
}
