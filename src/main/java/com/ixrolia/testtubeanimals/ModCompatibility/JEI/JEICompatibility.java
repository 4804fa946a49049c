/*
 * Pairs the mod id "JEI" with a Register step that has an empty body.
 */
package com.ixrolia.testtubeanimals.ModCompatibility.JEI;

import com.ixrolia.testtubeanimals.ModCompatibility.IModCompatibility;

public class JEICompatibility implements IModCompatibility {

    @Override
    public String getModId() {
        return "JEI";
    }

    @Override
    public void Register() {

    }
}
