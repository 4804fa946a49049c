/*
 * Keeps the optional integrations and calls Register on each one whose mod id Forge's Loader
 * reports as loaded. CommonProxy.preInit calls tryRegister.
 */
package com.ixrolia.testtubeanimals.ModCompatibility;

import com.ixrolia.testtubeanimals.ModCompatibility.JEI.JEICompatibility;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

public class ModCompatibility {
    /**
     * Each tryRegister call appends another JEICompatibility, so calling it twice would list JEI
     * twice and run its Register twice.
     */
    static private List<IModCompatibility> compatibilities = new ArrayList<>();

    static public void tryRegister() {
        compatibilities.add(new JEICompatibility());

        compatibilities.forEach(iModCompatibility -> {
            if(Loader.isModLoaded(iModCompatibility.getModId())) {
                iModCompatibility.Register();
            }
        });
    }
}
