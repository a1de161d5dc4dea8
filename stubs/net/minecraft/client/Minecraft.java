// Stand-in for net.minecraft.client.Minecraft (Minecraft 26.1): the client, with its player, window and open screen.
// serverPlayer is the server end of the one local connection (real: the integrated server's player).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public @Nullable LocalPlayer player;
    public @Nullable ServerPlayer serverPlayer;
    public @Nullable Screen screen;
    public final Font font = new Font();
    /**
     * Fixed here; the game's follows window size and GUI scale.
     */
    private final Window window = new Window(427, 240);

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return this.window;
    }

    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, this.window.getGuiScaledWidth(), this.window.getGuiScaledHeight());
        }
    }
}
