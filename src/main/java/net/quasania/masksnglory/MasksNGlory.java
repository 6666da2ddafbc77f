/*
 * Registers the mod's two items and two enchantments in the item and enchantment registries under
 * ids in its namespace, then hooks Impact's attack and tick callbacks. Fabric calls onInitialize
 * once at startup, and the test mimics that by starting the mod only once.
 */
package net.quasania.masksnglory;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.quasania.masksnglory.enchantments.ImpactEnchantment;
import net.quasania.masksnglory.enchantments.ModEnchantments;
import net.quasania.masksnglory.item.ModItems;

public class MasksNGlory implements ModInitializer {
    /**
     * Namespace shared by all four registry ids made at startup.
     */
    public static final String MOD_ID = "masksnglory";

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "golden_pan"), ModItems.GOLDEN_PAN);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "amalgam"), ModItems.AMALGAM);
        class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "impact"), ModEnchantments.IMPACT);
        class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "skull"), ModEnchantments.SKULL);
        ImpactEnchantment.registerAttackCallback();
        ImpactEnchantment.registerTickCallback();
    }
}
