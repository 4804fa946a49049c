// Stand-in for Minecraft's Items: the vanilla items this mod names, registered under minecraft:<name>.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Each is a plain Item here, so Minecraft's behaviour for buckets, dye and fish subtypes, or
 * thrown eggs, is absent.
 */
public class Items {
    public static final Item field_151016_H = item("gunpowder");
    public static final Item field_151042_j = item("iron_ingot");
    public static final Item field_151043_k = item("gold_ingot");
    public static final Item field_151044_h = item("coal");
    public static final Item field_151055_y = item("stick");
    public static final Item field_151065_br = item("blaze_powder");
    public static final Item field_151069_bo = item("glass_bottle");
    public static final Item field_151078_bh = item("rotten_flesh");
    public static final Item field_151082_bd = item("beef");
    public static final Item field_151100_aR = item("dye");
    public static final Item field_151103_aS = item("bone");
    public static final Item field_151110_aK = item("egg");
    public static final Item field_151115_aP = item("fish");
    public static final Item field_151116_aA = item("leather");
    public static final Item field_151123_aH = item("slime_ball");
    public static final Item field_151131_as = item("water_bucket");
    public static final Item field_151137_ax = item("redstone");
    public static final Item field_151147_al = item("porkchop");
    public static final Item field_151166_bC = item("emerald");
    public static final Item field_179561_bm = item("mutton");
    public static final Item field_179558_bo = item("rabbit");
    public static final Item field_179556_br = item("rabbit_foot");

    private static Item item(String name) {
        return GameRegistry.register(new Item().func_77655_b(name).setRegistryName("minecraft", name));
    }
}
