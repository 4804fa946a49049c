// Stand-in for Minecraft's TextureManager: binding a texture checks that it is on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        // Unlike Minecraft, which falls back to a missing texture, this throws.
        if (TextureManager.class.getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
    }
}
