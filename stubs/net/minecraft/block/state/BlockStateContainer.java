// Stand-in for Minecraft's BlockStateContainer: the properties a block has; its states are immutable and
// setting a property the block does not have (or a value it does not allow) throws, as in the game.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Property names are not checked here; the game throws for an invalid one.
        this.properties = Arrays.asList(properties);
    }

    public IBlockState func_177621_b() {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.func_177700_c().iterator().next());
        }
        // Builds a state on demand; the game builds every combination up front and hands out
        // shared instances, so equality there is identity.
        return new StateImplementation(block, values);
    }

    public static class Builder {
        private final Block block;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(Block block) {
            this.block = block;
        }

        public Builder add(IProperty<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public BlockStateContainer build() {
            return new BlockStateContainer(block, properties.toArray(new IProperty<?>[0]));
        }
    }

    private static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = Collections.unmodifiableMap(values);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
            }
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block.getRegistryName());
            }
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values);
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + values.hashCode();
        }

        @Override
        public String toString() {
            return block.getRegistryName() + "" + values;
        }
    }
}
