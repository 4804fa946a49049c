// Stand-in for Minecraft's PropertyDirection.
package net.minecraft.block.properties;

import java.util.Arrays;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, EnumFacing[] values) {
        super(name, Arrays.asList(values));
    }

    public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) {
        return new PropertyDirection(name, plane.func_179516_a());
    }
}
