// Minecraft stand-in: LivingEntity; it joins the world it is made in.
package net.minecraft;
public class class_1309 {
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public boolean onGround = true;
    public float health = 20, attackDamage = 1;
    public class_1799 mainHand = class_1799.field_8037, head = class_1799.field_8037;
    public class_1309 attacking;
    public class_1309(class_1937 world) { this.world = world; world.entities.add(this); }
    public class_243 method_19538() { return pos; }
    public double method_23318() { return pos.field_1351; }
    public class_243 method_18798() { return velocity; }
    public boolean method_24828() { return onGround; }
    public boolean method_5805() { return health > 0; }
    /**
     * Subtracts the full amount every time, with none of Minecraft's armor or hurt cooldown.
     */
    public boolean method_5643(class_1282 source, float amount) { health -= amount; return true; }
    public Object method_6046() { return null; }
    /**
     * Ignores which attribute is asked for.
     */
    public double method_26825(Object attribute) { return attackDamage; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6169 ? head : mainHand; }
    public class_1309 method_6052() { return attacking; }
}
