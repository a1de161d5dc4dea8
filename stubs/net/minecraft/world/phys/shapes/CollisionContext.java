// Stand-in for net.minecraft.world.phys.shapes.CollisionContext (Minecraft 26.1): who a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return Empty.INSTANCE;
    }

    enum Empty implements CollisionContext {
        INSTANCE
    }
}
