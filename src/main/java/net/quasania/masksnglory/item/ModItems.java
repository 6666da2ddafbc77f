/*
 * Holds the golden pan and amalgam, plain items with default settings, registered at startup.
 */
package net.quasania.masksnglory.item;

import net.minecraft.class_1792;

public class ModItems {
    public static final class_1792 GOLDEN_PAN = new class_1792(new class_1792.class_1793());
    public static final class_1792 AMALGAM = new class_1792(new class_1792.class_1793());
}
