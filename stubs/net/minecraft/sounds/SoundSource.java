// Stand-in for net.minecraft.sounds.SoundSource (Minecraft 26.1): the volume category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    PLAYERS
}
