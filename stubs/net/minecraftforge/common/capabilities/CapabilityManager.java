// Stand-in for Forge's CapabilityManager: register() builds the Capability and sets the @CapabilityInject fields
// for its type in the classes FML scanned (the fields are static final, so only Unsafe can set them).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sun.misc.Unsafe;

public enum CapabilityManager {
    INSTANCE;

    private final List<Class<?>> scanned = new ArrayList<>();

    /** FML's part: the classes whose @CapabilityInject fields are to be set. */
    public void injectCapabilities(Class<?>... classes) {
        scanned.addAll(Arrays.asList(classes));
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        Capability<T> capability = new Capability<>(storage, implementation);
        for (Class<?> owner : scanned) {
            for (Field field : owner.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type) {
                    Unsafe unsafe = unsafe();
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
                }
            }
        }
    }

    private static Unsafe unsafe() {
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return (Unsafe) theUnsafe.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
