// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    public LocalPlayer player = new LocalPlayer();
    public Level level = new Level();

    /**
     * Runs now, on any thread.
     */
    public void execute(Runnable task) { task.run(); }
}
