// Minecraft stand-in: ItemStack.
package net.minecraft;
import java.util.*;
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    final class_1792 item;
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    /**
     * Replaces an earlier level; Minecraft appends to the stack's list.
     */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
}
