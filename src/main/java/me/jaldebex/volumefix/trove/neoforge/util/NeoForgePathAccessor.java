/*
 * Supplies game, config and world directories on NeoForge: game and config come from the loader's
 * paths, while the world directory exists only between server start and stop.
 */
package me.jaldebex.volumefix.trove.neoforge.util;

import java.nio.file.Path;

import me.jaldebex.volumefix.trove.util.PathAccessor;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.fml.loading.FMLPaths;

import org.jetbrains.annotations.Nullable;

/**
 * NeoForge adapter for {@link PathAccessor}. The world directory is attached in
 * {@link #onServerStarting(MinecraftServer)} and detached in {@link #onServerStopped()}.
 */
public final class NeoForgePathAccessor implements PathAccessor {
  /**
   * Volatile so readers on other threads see the latest value; null means no world is attached.
   */
  private volatile @Nullable Path worldDirectory;

  public void onServerStarting(MinecraftServer server) {
    // Set before dispatching, so attach listeners calling getWorldDir see the new absolute path.
    this.worldDirectory = server.getWorldPath(LevelResource.ROOT).toAbsolutePath();
    PathAccessor.dispatchWorldDirAttached();
  }

  public void onServerStopped() {
    // Cleared before dispatching, so detach listeners already see the world directory as
    // inaccessible.
    this.worldDirectory = null;
    PathAccessor.dispatchWorldDirDetached();
  }

  @Override
  public Path getGameDir() {
    return FMLPaths.GAMEDIR.get();
  }

  @Override
  public Path getConfigDir() {
    return FMLPaths.CONFIGDIR.get();
  }

  @Override
  public boolean isWorldDirAccessible() {
    return this.worldDirectory != null;
  }

  @Override
  public @Nullable Path getWorldDir() {
    return this.worldDirectory;
  }
}
