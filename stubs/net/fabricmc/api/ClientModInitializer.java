// Stand-in for net.fabricmc.api.ClientModInitializer (Fabric loader): the client entrypoint of a mod.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
