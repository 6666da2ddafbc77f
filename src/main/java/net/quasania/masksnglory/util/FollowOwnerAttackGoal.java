/*
 * Makes the vex take the owner's method_6052 target. method_6264 starts only when the owner and
 * that target pass method_5805, method_6269 hands the target to the vex, method_6268 rechecks the
 * owner's target every 10 ticks, and method_6270 clears the shared target field.
 */
package net.quasania.masksnglory.util;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1634;
import net.minecraft.class_1657;

/**
 * Makes the vex take on the owner's attack target and keeps it while both the owner and that
 * target stay alive.
 */
public class FollowOwnerAttackGoal extends class_1352 {
    private final class_1634 vex;
    private final class_1657 owner;
    /**
     * Null before the goal starts and after method_6270; method_6266 ends the goal once it is null
     * or fails method_5805.
     */
    private class_1309 target;
    private int updateCountdown;

    public FollowOwnerAttackGoal(class_1634 vex, class_1657 owner) {
        this.vex = vex;
        this.owner = owner;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (owner != null && owner.method_5805()) {
            class_1309 ownerTarget = owner.method_6052();
            if (ownerTarget != null && ownerTarget.method_5805()) {
                this.target = ownerTarget;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        if (this.target != null && this.target.method_5805()) {
            if (this.owner != null && this.owner.method_5805()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_6269() {
        this.vex.method_5980(target);
        // Zero makes the first method_6268 call recheck at once: max(0 - 1, 0) = 0 passes the <= 0
        // test.
        this.updateCountdown = 0;
    }

    @Override
    public void method_6270() {
        this.target = null;
    }

    @Override
    public void method_6268() {
        this.updateCountdown = Math.max(this.updateCountdown - 1, 0);
        if (this.updateCountdown <= 0) {
            // Every 10 ticks, follow the owner's current target if it changed
            this.updateCountdown = 10;
            if (this.owner != null && this.owner.method_5805()) {
                class_1309 ownerTarget = owner.method_6052();
                // Only a different, non-null target is re-sent, so a null from the owner keeps the
                // current target.
                if (ownerTarget != null && ownerTarget != target) {
                    this.target = ownerTarget;
                    this.vex.method_5980(target);
                }
            }
        }
    }
}
