// Stand-in for Forge's config Property: a value, its default and its comment.
package net.minecraftforge.common.config;

public class Property {
    private final String value;
    private final String defaultValue;
    public String comment;

    Property(String value, String defaultValue, String comment) {
        this.value = value;
        this.defaultValue = defaultValue;
        this.comment = comment;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public boolean getBoolean() {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.parseBoolean(value) : Boolean.parseBoolean(defaultValue);
    }
}
