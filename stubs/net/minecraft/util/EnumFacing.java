// Stand-in for Minecraft's EnumFacing, in the game's order: down, up, north, south, west, east.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    /** Horizontal facings by the horizontal index the game gives them. */
    public static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }

    public enum Plane {
        HORIZONTAL;

        public EnumFacing[] func_179516_a() {
            return new EnumFacing[]{NORTH, EAST, SOUTH, WEST};
        }
    }
}
