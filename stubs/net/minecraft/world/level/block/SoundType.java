// Stand-in for net.minecraft.world.level.block.SoundType (Minecraft 26.1): a block's sounds, by its break sound.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public record SoundType(float volume, float pitch, SoundEvent breakSound) {
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F, SoundEvents.WOOD_BREAK);
    public static final SoundType GLASS = new SoundType(1.0F, 1.0F, SoundEvents.GLASS_BREAK);
}
