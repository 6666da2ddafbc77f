/*
 * Measures how far players fall while holding a weapon enchanted with IMPACT or SKULL, and turns a
 * charged attack at the end of a long fall into bonus damage plus splash damage around the target.
 * Each server tick records in the shared fallStarts map the Y at which such a player starts
 * descending; the attack callback reads and removes that entry. Both register methods must be
 * called, because without the tick callback no fall is ever recorded.
 */
package net.quasania.masksnglory.enchantments;

import java.util.List;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.quasania.masksnglory.item.ModItems;

public class ImpactEnchantment extends class_1887 {

    // Y position at which each tracked player started falling
    private static final WeakHashMap<class_1309, Float> fallStarts = new WeakHashMap<>();

    public ImpactEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(ModItems.GOLDEN_PAN) || stack.method_31574(class_1802.field_8529) || stack.method_31574(class_1802.field_8598);
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only main-hand, server-side attacks on a living entity qualify; every path returns
            // the same value, so the normal attack still proceeds.
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                class_1799 weapon = player.method_6047();
                int impactLevel = class_1890.method_8225(ModEnchantments.IMPACT, weapon);
                int skullLevel = class_1890.method_8225(ModEnchantments.SKULL, weapon);

                if (impactLevel > 0) {
                    Float startY = fallStarts.get(player);
                    if (startY != null) {
                        // The entry is removed even when the fall proves too short, so each fall
                        // can give at most one bonus.
                        float fallDistance = startY - (float) player.method_23318();
                        fallStarts.remove(player);

                        if (fallDistance >= 7.0f) {
                            float cooldown = player.method_7261(0.5f);
                            // A weakly charged swing still uses up the fall record without dealing
                            // any bonus.
                            if (cooldown > 0.65f) {
                                float baseDamage = (float) player.method_26825(class_5134.field_23721);
                                float enchantmentBonus = class_1890.method_8218(weapon, target.method_6046());
                                float totalDamage = baseDamage + enchantmentBonus;

                                if (skullLevel > 0) {
                                    // A 10-block fall at level 2 adds 10 × 0.18 × 2 = 3.6.
                                    float skullBonus = fallDistance * 0.18f * skullLevel;
                                    totalDamage += skullBonus;
                                }

                                class_1282 source = world.method_48963().method_48802(player);
                                boolean hit = target.method_5643(source, totalDamage);

                                if (hit) {

                                    class_243 center = target.method_19538();
                                    // The box reaches 3 blocks each way horizontally, from 1 below
                                    // to 2 above the target, giving 6 × 3 × 6.
                                    class_238 area = new class_238(center.method_1031(-3, -1, -3), center.method_1031(3, 2, 3));
                                    List<class_1309> entities = world.method_18467(class_1309.class, area);

                                    for (class_1309 nearby : entities) {
                                        if (nearby != target && nearby != player && nearby.method_5805()) {
                                            // With total 10.6, a fall of 10 and level 2, a
                                            // neighbour takes 8.48 + 10 × 0.1 × 2 × 0.9 = 10.28.
                                            float nearbyDamage = totalDamage * 0.80f;
                                            if (skullLevel > 0) {
                                                float skullBonus = fallDistance * 0.1f * skullLevel * 0.9f;
                                                nearbyDamage += skullBonus;
                                            }
                                            nearby.method_5643(source, nearbyDamage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    public static void registerTickCallback() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 weapon = player.method_6047();
                int impactLevel = class_1890.method_8225(ModEnchantments.IMPACT, weapon);
                int skullLevel = class_1890.method_8225(ModEnchantments.SKULL, weapon);

                // SKULL alone starts tracking, but the attack bonus still requires IMPACT.
                if (impactLevel > 0 || skullLevel > 0) {
                    // The start Y is stored once per fall, on the first airborne tick with
                    // downward speed beyond 0.08, so later, lower positions don't overwrite it.
                    if (!player.method_24828() && player.method_18798().field_1351 < -0.08 && !fallStarts.containsKey(player)) {
                        fallStarts.put(player, (float) player.method_23318());
                    }
                    // Landing clears the record, so the attack must come before touching ground.
                    if (player.method_24828() && fallStarts.containsKey(player)) {
                        fallStarts.remove(player);
                    }
                } else {
                    // Switching to a weapon without either enchantment cancels any pending fall.
                    fallStarts.remove(player);
                }
            }
        });
    }
}
