// Fabric API stand-in: AttackEntityCallback.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>();
    /**
     * The entity and hit result are untyped here, unlike Fabric.
     */
    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, Object entity, Object hitResult);
}
