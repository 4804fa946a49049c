// Stand-in for Minecraft's EnumDyeColor: each dye's map colour (the stand-in's own values).
package net.minecraft.item;

import net.minecraft.block.material.MapColor;

public enum EnumDyeColor {
    /**
     * Fewer dyes than Minecraft, so the ordinals differ.
     */
    WHITE(0xFFFFFF), ORANGE(0xD87F33), PURPLE(0x7F3FB2), LIGHT_BLUE(0x6699D8), YELLOW(0xE5E533), LIME(0x7FCC19),
    GRAY(0x4C4C4C), SILVER(0x999999), BLUE(0x334CB2), BROWN(0x664C33), GREEN(0x667F33), RED(0x993333), BLACK(0x191919);

    private final MapColor mapColor;

    EnumDyeColor(int rgb) {
        mapColor = new MapColor(rgb);
    }

    public MapColor func_176768_e() {
        return mapColor;
    }
}
