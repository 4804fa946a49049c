package com.ixrolia.testtubeanimals.Items;

/**
 * A centrifuge motor, whose tiers in ModItems differ only in durability.
 */
public class Motor extends TTAItem {
    /**
     * @param durability The damage the centrifuge may do to the motor, 1 a tick for each tube it spins
     */
    public Motor(String name, int durability) {
        super(name);
        this.func_77625_d(1);
        this.func_77656_e(durability);
    }
}
