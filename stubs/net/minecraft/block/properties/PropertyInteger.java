// Stand-in for Minecraft's PropertyInteger: the whole numbers from min to max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    protected PropertyInteger(String name, List<Integer> values) {
        super(name, values);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        // Unchecked here; the game rejects min below 0 or max not above min.
        for (int i = min; i <= max; i++) values.add(i);
        return new PropertyInteger(name, values);
    }
}
