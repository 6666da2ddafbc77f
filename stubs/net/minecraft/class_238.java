// Minecraft stand-in: Box, from its lower to its upper corner.
package net.minecraft;
public class class_238 {
    final class_243 min, max;
    public class_238(class_243 min, class_243 max) { this.min = min; this.max = max; }
    boolean contains(class_243 p) {
        return p.field_1352 >= min.field_1352 && p.field_1352 <= max.field_1352 && p.field_1351 >= min.field_1351
                && p.field_1351 <= max.field_1351 && p.field_1350 >= min.field_1350 && p.field_1350 <= max.field_1350;
    }
}
