/*
 * Item carrying a render pass and a MapColor for a tint handler; until setColor runs, the pass is
 * 0 and the colour is MapColor.field_151660_b. setColor returns this, so it chains.
 */
package com.ixrolia.testtubeanimals.Items;

import net.minecraft.block.material.MapColor;

public class SimpleColouredItem extends TTAItem {
    private int pass = 0;
    private MapColor color = MapColor.field_151660_b;

    public SimpleColouredItem(String name) {
        super(name);
    }

    public SimpleColouredItem setColor(int pass, MapColor color) {
        this.pass = pass;
        this.color = color;
        return this;
    }

    public int getPass() {
        return pass;
    }

    public MapColor getColor() {
        return color;
    }
}
