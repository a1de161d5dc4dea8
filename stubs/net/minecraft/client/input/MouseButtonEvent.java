// Stand-in for net.minecraft.client.input.MouseButtonEvent (Minecraft 26.1): a mouse click at a GUI position.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, MouseButtonInfo buttonInfo) {
    public int button() {
        return this.buttonInfo.button();
    }
}
