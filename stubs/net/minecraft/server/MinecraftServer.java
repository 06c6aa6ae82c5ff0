// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;

/**
 * Built from a world directory alone, unlike Minecraft's abstract server with its many constructor
 * arguments.
 */
public record MinecraftServer(Path worldDir) {
  public Path getWorldPath(LevelResource resource) {
    return this.worldDir.resolve(resource.path());
  }
}
