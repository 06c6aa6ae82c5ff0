/*
 * Supplies Forge's game and config directories from FMLPaths, and holds the absolute world root
 * only between onServerStarting and onServerStopped, notifying PathAccessor listeners after each
 * change.
 */
package me.jaldebex.volumefix.trove.forge.util;

import java.nio.file.Path;

import me.jaldebex.volumefix.trove.util.PathAccessor;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.fml.loading.FMLPaths;

import org.jetbrains.annotations.Nullable;

public final class ForgePathAccessor implements PathAccessor {
  /**
   * Volatile so threads other than the one calling the lifecycle methods see the latest value;
   * null means no world is attached.
   */
  private @Nullable volatile Path worldDirectory;

  public void onServerStarting(MinecraftServer server) {
    // The field is set before dispatching, so attach listeners already see isWorldDirAccessible
    // return true.
    this.worldDirectory = server.getWorldPath(LevelResource.ROOT).toAbsolutePath();
    PathAccessor.dispatchWorldDirAttached();
  }

  public void onServerStopped() {
    // Cleared before dispatching, so detach listeners see no world directory.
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
    // May return null even right after isWorldDirAccessible returned true, since the server can
    // stop between the two reads.
    return this.worldDirectory;
  }
}
