// Stand-in for Mojang's ChatFormatting: the formatting codes, written as the game writes them.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), AQUA('b'), WHITE('f'), RESET('r');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
