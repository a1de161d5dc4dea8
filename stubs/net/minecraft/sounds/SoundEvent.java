// Stand-in for net.minecraft.sounds.SoundEvent (Minecraft 26.1): a sound, by its id.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}
