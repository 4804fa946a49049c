// Stand-in for Minecraft's SkeletonType.
package net.minecraft.entity.monster;

public enum SkeletonType {
    NORMAL, WITHER, STRAY
}
