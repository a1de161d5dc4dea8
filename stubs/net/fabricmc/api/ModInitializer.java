// Stand-in for net.fabricmc.api.ModInitializer (Fabric loader): the main entrypoint of a mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
