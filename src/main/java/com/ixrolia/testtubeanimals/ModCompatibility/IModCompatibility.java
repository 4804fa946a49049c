/*
 * Contract for one optional integration: a mod id to check and a registration step to run.
 */
package com.ixrolia.testtubeanimals.ModCompatibility;

public interface IModCompatibility {
    String getModId();
    void Register();
}
