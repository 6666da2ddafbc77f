// Minecraft stand-in: VexEntity.
package net.minecraft;
public class class_1634 extends class_1309 {
    class_1309 target;
    public class_1634(class_1937 world) { super(world); }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1309 method_5968() { return target; }
}
