// Minecraft stand-in: PlayerEntity; attack runs the callbacks, then records the target.
package net.minecraft;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
public class class_1657 extends class_1309 {
    public float cooldown = 1;
    public class_1657(class_1937 world) { super(world); }
    /**
     * Ignores baseTime.
     */
    public float method_7261(float baseTime) { return cooldown; }
    /**
     * Deals no damage itself.
     */
    public void method_7324(Object target) {
        for (AttackEntityCallback listener : AttackEntityCallback.EVENT.listeners) listener.interact(this, world, class_1268.field_5808, target, null);
        if (target instanceof class_1309 living) attacking = living;
    }
}
