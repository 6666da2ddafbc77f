// Minecraft stand-in: Items (book, enchanted book).
package net.minecraft;
public class class_1802 {
    public static final class_1792 field_8529 = new class_1792(null), field_8598 = new class_1792(null);
}
