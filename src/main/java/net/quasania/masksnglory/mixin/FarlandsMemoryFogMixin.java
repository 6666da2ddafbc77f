/*
 * Once the fog color has been computed, it is pulled toward a fixed parchment tone. This happens
 * only in one world, inside the inner farlands, with no active amalgam, and darker fog is tinted
 * more.
 */
package net.quasania.masksnglory.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.quasania.masksnglory.world.FarlandsHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Parchmented world fog tint via {@code BackgroundRenderer.render}'s {@code RED/GREEN/BLUE} statics.
 */
@Mixin(class_758.class)
public class FarlandsMemoryFogMixin {

	@Shadow private static float field_4034;
	@Shadow private static float field_4033;
	@Shadow private static float field_4032;

	private static final float MEMORY_R = 219.0f / 255.0f;
	private static final float MEMORY_G = 196.0f / 255.0f;
	private static final float MEMORY_B = 160.0f / 255.0f;

	/**
	 * Runs at the tail so it adjusts the channels after they are set.
	 */
	@Inject(method = "render", at = @At("TAIL"))
	private static void masksnglory$farlandsMemoryFog(class_4184 camera, float tickDelta, class_638 world, int viewDistance,
			float skyDarkness, CallbackInfo ci) {
		if (!world.method_27983().equals(class_1937.field_25179)) {
			return;
		}
		// Only the camera's x and z are checked.
		if (!FarlandsHelper.isInInnerFarlands(camera.method_19326().field_1352, camera.method_19326().field_1350)) {
			return;
		}

		class_310 client = class_310.method_1551();
		// With no player this check is skipped and the tint still applies.
		if (client.field_1724 != null && FarlandsHelper.hasActiveAmalgam(client.field_1724)) {
			return;
		}

		// Black fog gives 1, white gives 0.
		float darkness = 1.0f - (field_4034 + field_4033 + field_4032) / 3.0f;
		// Black fog gives blend 0.65, pulling red to about 0.56. Mid gray gives 0.1625.
		float blend = darkness * darkness * 0.65f;
		field_4034 += (MEMORY_R - field_4034) * blend;
		field_4033 += (MEMORY_G - field_4033) * blend;
		field_4032 += (MEMORY_B - field_4032) * blend;
	}
}
