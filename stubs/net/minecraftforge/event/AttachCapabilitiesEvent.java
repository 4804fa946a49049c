// Stand-in for Forge's AttachCapabilitiesEvent: posted as an object is built, to gather its capabilities.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Drops the passed object, which Forge exposes by getObject().
 */
public class AttachCapabilitiesEvent extends Event {
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    /** @param obj The object being built */
    public AttachCapabilitiesEvent(Object obj) {
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        if (caps.containsKey(key)) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
        caps.put(key, cap);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
        return Collections.unmodifiableMap(caps);
    }
}
