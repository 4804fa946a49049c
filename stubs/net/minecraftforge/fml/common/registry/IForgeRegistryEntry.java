// Stand-in for Forge's IForgeRegistryEntry: a registry name, given with a mod id or taken from the mod being loaded.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /**
         * Overwrites a set name, where Forge throws.
         */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String modId, String name) {
            registryName = new ResourceLocation(modId, name);
            return (T) this;
        }

        public final T setRegistryName(String name) {
            return name.contains(":") ? setRegistryName(new ResourceLocation(name).func_110624_b(), new ResourceLocation(name).func_110623_a())
                    : setRegistryName(Loader.activeModId(), name);
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
