// Stand-in for net.minecraft.world.entity.Entity (Minecraft 26.1): something in a level, with a position and a yaw.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() {
        return new BlockPos(Mth.floor(this.x), Mth.floor(this.y), Mth.floor(this.z));
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /** The horizontal direction the entity looks in. */
    public Direction getDirection() {
        return Direction.fromYRot(this.yRot);
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Plays at the block position with the players' sound source; Minecraft's Entity uses its
     * exact position and its own source, and skips silent entities.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        this.level.playSound(null, this.blockPosition(), sound, SoundSource.PLAYERS, volume, pitch);
    }
}
