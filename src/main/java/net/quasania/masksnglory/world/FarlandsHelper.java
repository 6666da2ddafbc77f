/*
 * Checks whether a horizontal position lies in the inner Far Lands band and whether a player wears
 * the amalgam on the head.
 */
package net.quasania.masksnglory.world;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.quasania.masksnglory.item.ModItems;

public class FarlandsHelper {
    // Where the Far Lands begin; the inner band reaches to twice that.
    private static final double FARLANDS_START = 12_550_821;

    public static boolean isInInnerFarlands(double x, double z) {
        // The larger axis decides: (13,000,000, 0) gives 13,000,000, which lies in [12,550,821,
        // 25,101,642).
        double distance = Math.max(Math.abs(x), Math.abs(z));
        return distance >= FARLANDS_START && distance < 2 * FARLANDS_START;
    }

    public static boolean hasActiveAmalgam(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(ModItems.AMALGAM);
    }
}
