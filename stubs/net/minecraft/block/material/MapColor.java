// Stand-in for Minecraft's MapColor: an RGB colour value; the stand-in's own values.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0x000000);
    public static final MapColor field_151666_j = new MapColor(0xFFFFFF);
    public static final MapColor field_151670_w = new MapColor(0x707070);
    public static final MapColor field_151673_t = new MapColor(0xE5E533);
    public static final MapColor field_151650_B = new MapColor(0x664C33);
    public static final MapColor field_151645_D = new MapColor(0x993333);
    public static final MapColor field_151648_G = new MapColor(0x5CDBD5);

    public final int field_76291_p;

    public MapColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
