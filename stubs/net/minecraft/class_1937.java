// Minecraft stand-in: World; its registry key is a plain object.
package net.minecraft;
import java.util.*;
public class class_1937 {
    public static final Object field_25179 = "minecraft:overworld";
    public boolean field_9236;
    public Object registryKey = field_25179;
    final List<class_1309> entities = new ArrayList<>();
    public Object method_27983() { return registryKey; }
    public class_8109 method_48963() { return new class_8109(); }
    public <T extends class_1309> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        // Tests only the position point, edges included; Minecraft checks entity bounding boxes.
        for (class_1309 entity : entities) if (type.isInstance(entity) && box.contains(entity.pos)) found.add(type.cast(entity));
        return found;
    }
}
