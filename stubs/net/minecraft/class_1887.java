// Minecraft stand-in: Enchantment.
package net.minecraft;
public class class_1887 {
    public enum class_1888 { field_9091 }
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {}
    public int method_8183() { return 1; }
    public boolean method_8193() { return false; }
    public boolean method_25949() { return true; }
    public boolean method_25950() { return true; }
    /**
     * Accepts any stack; Minecraft checks the target type.
     */
    public boolean method_8192(class_1799 stack) { return true; }
    public float method_8196(int level, Object group) { return 0; }
}
