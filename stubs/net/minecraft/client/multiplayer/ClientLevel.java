// Stand-in for net.minecraft.client.multiplayer.ClientLevel (Minecraft 26.1): the client's copy of the level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
