// Stand-in for Minecraft's PropertyHelper: the name and allowed values every property keeps.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Collection<T> allowedValues;

    protected PropertyHelper(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = Collections.unmodifiableList(new ArrayList<>(allowedValues));
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    /**
     * Gives only the name; the game's also lists the value class and values.
     */
    @Override
    public String toString() {
        return name;
    }
}
