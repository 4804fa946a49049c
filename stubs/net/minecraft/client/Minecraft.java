// Stand-in for Minecraft's client: holds the item colours, the textures, the font and the open screen; renders nothing.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemColors itemColors = new ItemColors();
    private final TextureManager renderEngine = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ItemColors func_184125_al() {
        return itemColors;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // The size is fixed at 427 by 240 here; the game sizes the screen to the scaled window.
        screen.func_146280_a(this, 427, 240);
    }
}
