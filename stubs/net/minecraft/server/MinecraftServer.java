// Minecraft stand-in: MinecraftServer.
package net.minecraft.server;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;
public class MinecraftServer {
    public final class_3324 playerManager = new class_3324();
    public class_3324 method_3760() { return playerManager; }
    /**
     * Runs only the start-tick listeners; no world or entity ticks.
     */
    public void tick() { for (ServerTickEvents.StartTick listener : ServerTickEvents.START_SERVER_TICK.listeners) listener.onStartTick(this); }
}
