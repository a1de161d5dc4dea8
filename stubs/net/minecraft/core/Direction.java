// Stand-in for net.minecraft.core.Direction (Minecraft 26.1): the six directions; yaw 0 looks south, 180 north.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final Direction[] BY_2D_DATA = {SOUTH, WEST, NORTH, EAST};

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public static Direction fromYRot(double yRot) {
        return BY_2D_DATA[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }
}
