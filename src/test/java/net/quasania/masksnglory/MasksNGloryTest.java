/*
 * JUnit tests that start the mod through FallExample's loader imitation, then check registration,
 * the Impact fall shockwave, Impact's allowed items, the Far Lands fog mixin and the vex follow
 * goal. State is held in statics (the stub registries, SERVER's player list, WORLD's entity list
 * and the event listener lists), so players and entities made by one test stay in WORLD for the
 * tests that run after it.
 */
package net.quasania.masksnglory;

import static example.FallExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;
import net.minecraft.*;
import net.quasania.masksnglory.enchantments.ModEnchantments;
import net.quasania.masksnglory.item.ModItems;
import net.quasania.masksnglory.mixin.FarlandsMemoryFogMixin;
import net.quasania.masksnglory.util.FollowOwnerAttackGoal;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class MasksNGloryTest {

    // Once per run, as the game starts the mod once: its callbacks must not register twice.
    @BeforeAll
    static void startTheModOnce() throws Exception {
        startMod();
    }

    @Test
    void startRegistersItemsAndEnchantments() {
        // assertSame demands the very instance from ModItems and ModEnchantments under that id,
        // not an equal copy.
        assertSame(ModItems.GOLDEN_PAN, class_7923.field_41178.entries.get(new class_2960("masksnglory", "golden_pan")));
        assertSame(ModEnchantments.SKULL, class_7923.field_41176.entries.get(new class_2960("masksnglory", "skull")));
    }

    @Test
    void tenBlockFallShockwaveHitsTargetAndBoxOncePerFall() {
        // playerWithPan holds a golden pan with Impact 1 and Skull 2 and is added to SERVER's
        // player list.
        class_3222 player = playerWithPan();
        class_1309 target = spawn(2), bystander = spawn(4), outside = spawn(8);
        // Sets y to 10, 7.5, 5, 2.5 and 0, ticking the server after each step, while the player
        // keeps moving down and stays airborne.
        fall(player, 10);
        // The stub attack deals no damage of its own, so all health lost comes from the mod's
        // attack listener, and the second swing in the same fall must add nothing.
        player.method_7324(target);
        player.method_7324(target);
        // 20 − 4.6 = 15.4 for the target at x=2 and 20 − 5.48 = 14.52 for the entity at x=4; the
        // one at x=8 lies outside the hit box and keeps 20, and the player takes no damage.
        assertEquals(15.4f, target.health, 1e-4);
        assertEquals(14.52f, bystander.health, 1e-4);
        assertEquals(20, outside.health);
        assertEquals(20, player.health);
    }

    @Test
    void noShockwaveAfterShortFallWeakSwingOrLanding() {
        class_3222 shortFall = playerWithPan(), weakSwing = playerWithPan(), landed = playerWithPan();
        // A 6.9-block fall must not be enough where 10 is.
        fall(shortFall, 6.9f);
        assertNoShockwave(shortFall);
        fall(weakSwing, 10);
        // The stub's method_7261 returns this field whatever its argument, so the listener sees a
        // charge of 0.65.
        weakSwing.cooldown = 0.65f;
        assertNoShockwave(weakSwing);
        fall(landed, 10);
        // Landing, then one more tick, must clear the pending fall, so the later swing deals
        // nothing.
        landed.onGround = true;
        SERVER.tick();
        assertNoShockwave(landed);
    }

    @Test
    void impactGoesOnTheGoldenPanAndBooksOnly() {
        for (class_1792 item : new class_1792[] {ModItems.GOLDEN_PAN, class_1802.field_8529, class_1802.field_8598}) {
            // The stub base method_8192 accepts every stack, so rejecting the amalgam can only
            // come from Impact's own override.
            assertTrue(ModEnchantments.IMPACT.method_8192(new class_1799(item)));
        }
        assertFalse(ModEnchantments.IMPACT.method_8192(new class_1799(ModItems.AMALGAM)));
    }

    @Test
    void fogTurnsTowardParchmentOnlyInOverworldInnerFarlandsWithoutAmalgam() throws Exception {
        // Each channel of the parchment color is scaled to 0..1, then multiplied by 0.65; for
        // example, 219/255 × 0.65 ≈ 0.558.
        float[] parchment = {219 / 255f * 0.65f, 196 / 255f * 0.65f, 160 / 255f * 0.65f};
        assertArrayEquals(parchment, blackFogAt(13_000_000, class_1937.field_25179, false), 1e-5f);
        // Each remaining case breaks one condition and must leave the fog black: x=12,000,000 lies
        // below the band, the dimension is the nether, or the amalgam is worn.
        assertArrayEquals(new float[3], blackFogAt(12_000_000, class_1937.field_25179, false));
        assertArrayEquals(new float[3], blackFogAt(13_000_000, "minecraft:the_nether", false));
        assertArrayEquals(new float[3], blackFogAt(13_000_000, class_1937.field_25179, true));
    }

    @Test
    void vexTakesOnAndFollowsItsOwnersTargetUntilItDies() {
        class_1657 owner = new class_1657(WORLD);
        class_1634 vex = new class_1634(WORLD);
        class_1309 first = spawn(2), second = spawn(3);
        FollowOwnerAttackGoal goal = new FollowOwnerAttackGoal(vex, owner);
        // The owner has attacked nothing yet, so the goal must not start.
        assertFalse(goal.method_6264());
        // The stub attack records first as the owner's attacking entity.
        owner.method_7324(first);
        assertTrue(goal.method_6264());
        goal.method_6269();
        assertSame(first, vex.method_5968());
        goal.method_6268();
        owner.method_7324(second);
        // Ten ticks after the owner switches targets, the vex must have moved on to second.
        for (int tick = 0; tick < 10; tick++) {
            goal.method_6268();
        }
        assertSame(second, vex.method_5968());
        // A target with 0 health must end the goal.
        second.health = 0;
        assertFalse(goal.method_6266());
    }

    /**
     * Spawns a fresh target at x=2; full health afterwards means the mod's listener dealt no
     * damage, since the stub attack itself deals none.
     */
    private static void assertNoShockwave(class_3222 player) {
        class_1309 target = spawn(2);
        player.method_7324(target);
        assertEquals(20, target.health);
    }

    // Sets the fog statics to black and calls the handler, as Mixin does at the end of render.
    private static float[] blackFogAt(double x, Object dimension, boolean amalgam) throws Exception {
        class_4184 camera = new class_4184();
        camera.pos = new class_243(x, 64, 0);
        class_638 world = new class_638();
        world.registryKey = dimension;
        // Installs the player in the client singleton; this is the only place the setup puts the
        // amalgam.
        class_1657 player = class_310.method_1551().field_1724 = new class_1657(world);
        if (amalgam) {
            player.head = new class_1799(ModItems.AMALGAM);
        }
        Class<?> mixin = FarlandsMemoryFogMixin.class;
        // Read back in the same order as the three channels of the parchment array.
        Field[] fog = {mixin.getDeclaredField("field_4034"), mixin.getDeclaredField("field_4033"), mixin.getDeclaredField("field_4032")};
        Method handler = mixin.getDeclaredMethod("masksnglory$farlandsMemoryFog",
                class_4184.class, float.class, class_638.class, int.class, float.class, CallbackInfo.class);
        // The fields and handler are private, so reflection must open them before use.
        AccessibleObject.setAccessible(new AccessibleObject[] {fog[0], fog[1], fog[2], handler}, true);
        for (Field color : fog) {
            color.setFloat(null, 0);
        }
        // The handler is static, so the receiver is null; the CallbackInfo is passed as null.
        handler.invoke(null, camera, 0f, world, 12, 0f, null);
        return new float[] {fog[0].getFloat(null), fog[1].getFloat(null), fog[2].getFloat(null)};
    }
}
