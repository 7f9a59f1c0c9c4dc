// Stand-in for Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundSource;

public class Level {
    public final List<String> sounds = new ArrayList<>();

    public void playLocalSound(double x, double y, double z, String sound, SoundSource source, float volume,
            float pitch, boolean distanceDelay) {
        // Only recorded; nothing is played.
        sounds.add(sound + " " + source + " " + volume + " " + pitch + " at " + x + " " + y + " " + z);
    }
}
