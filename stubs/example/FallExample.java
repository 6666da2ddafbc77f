// Example start: plays Fabric Loader's and Minecraft's part, then a fall and an Impact attack.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.quasania.masksnglory.enchantments.ModEnchantments;
import net.quasania.masksnglory.item.ModItems;

public class FallExample {
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final class_1937 WORLD = new class_1937();

    public static void main(String[] args) throws Exception {
        startMod();
        class_3222 player = playerWithPan();
        class_1309 target = spawn(2), inBox = spawn(4), outside = spawn(8);
        fall(player, args.length > 0 ? Float.parseFloat(args[0]) : 10);
        player.method_7324(target);
        System.out.printf("target %.2f, in the box %.2f, outside %.2f, player %.2f%n", target.health, inBox.health, outside.health, player.health);
    }

    // As Fabric Loader does: each main entrypoint in fabric.mod.json is created and started.
    public static void startMod() throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(FallExample.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public static class_1309 spawn(double x) {
        class_1309 entity = new class_1309(WORLD);
        entity.pos = new class_243(x, 0, 0);
        return entity;
    }

    public static class_3222 playerWithPan() {
        class_3222 player = new class_3222(WORLD);
        player.mainHand = new class_1799(ModItems.GOLDEN_PAN);
        player.mainHand.method_7978(ModEnchantments.IMPACT, 1);
        player.mainHand.method_7978(ModEnchantments.SKULL, 2);
        SERVER.method_3760().players.add(player);
        return player;
    }

    // Moving down, the player drops the height over four server ticks, still in the air at the end.
    public static void fall(class_3222 player, float height) {
        player.onGround = false;
        player.velocity = new class_243(0, -1, 0);
        for (int tick = 4; tick >= 0; tick--) {
            player.pos = new class_243(0, height * tick / 4, 0);
            SERVER.tick();
        }
    }
}
