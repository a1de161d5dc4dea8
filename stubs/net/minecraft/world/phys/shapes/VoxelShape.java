// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (Minecraft 26.1): a shape kept as the boxes it was built from.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> toAabbs() {
        return this.boxes;
    }

    /**
     * Equal only for the same boxes in order, unlike the game.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof VoxelShape shape && shape.boxes.equals(this.boxes);
    }

    @Override
    public int hashCode() {
        return this.boxes.hashCode();
    }
}
