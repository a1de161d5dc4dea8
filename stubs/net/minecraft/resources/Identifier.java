// Stand-in for net.minecraft.resources.Identifier (Minecraft 26.1): a namespaced id such as minecraft:oak_planks.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
    /**
     * Accepts any characters; the game rejects invalid ones.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    @Override
    public String toString() {
        return this.getNamespace + ":" + this.getPath;
    }
}
