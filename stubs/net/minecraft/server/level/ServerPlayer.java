// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.TeleportTransition;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();

    public void teleport(TeleportTransition to) {
        level = to.newLevel();
        position = to.position();
        deltaMovement = to.deltaMovement();
        yRot = to.yRot();
        xRot = to.xRot();
        to.postTeleportTransition().run();
    }

    public static final class Connection extends ArrayList<Object> {
        /**
         * Keeps packets in a list instead of sending.
         */
        public void send(Object packet) { add(packet); }
    }
}
