/*
 * Holds the single Impact and Skull instances that startup registers.
 */
package net.quasania.masksnglory.enchantments;

import net.minecraft.class_1887;

public class ModEnchantments {
    public static final class_1887 IMPACT = new ImpactEnchantment();
    public static final class_1887 SKULL = new SkullEnchantment();
}
