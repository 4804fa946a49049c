// Stand-in for Minecraft's NBTTagCompound: named tags; getIntArray hands back the stored array itself.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new Value((byte) 8, value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, new Value((byte) 2, value));
    }

    public void func_74783_a(String key, int[] value) {
        tags.put(key, new Value((byte) 11, value));
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new Value((byte) 1, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? (String) ((Value) tags.get(key)).value : "";
    }

    public int func_74762_e(String key) {
        // Only an int tag is read here; Minecraft's getInteger also converts any other numeric
        // tag, and getByte and getShort do the same.
        return func_150297_b(key, 3) ? ((NBTTagInt) tags.get(key)).func_150287_d() : 0;
    }

    public short func_74765_d(String key) {
        return func_150297_b(key, 2) ? (Short) ((Value) tags.get(key)).value : 0;
    }

    public int[] func_74759_k(String key) {
        return func_150297_b(key, 11) ? (int[]) ((Value) tags.get(key)).value : new int[0];
    }

    public byte func_74771_c(String key) {
        return func_150297_b(key, 1) ? (Byte) ((Value) tags.get(key)).value : 0;
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    /**
     * The type argument is ignored here; Minecraft returns an empty list when a non-empty stored
     * list holds another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        return func_150297_b(key, 9) ? (NBTTagList) tags.get(key) : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /**
     * Minecraft also treats type 99 as any numeric tag; here it matches no tag.
     */
    public boolean func_150297_b(String key, int type) {
        return tags.containsKey(key) && tags.get(key).func_74732_a() == type;
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    /** A byte, short, string or int array tag. */
    private static class Value extends NBTBase {
        private final byte id;
        private final Object value;

        Value(byte id, Object value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte func_74732_a() {
            return id;
        }

        @Override
        public NBTBase func_74737_b() {
            return new Value(id, value instanceof int[] ? ((int[]) value).clone() : value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value && ((Value) o).id == id && Objects.deepEquals(((Value) o).value, value);
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
