/*
 * Runs one shared check against both adapters. The game directory must be the working directory
 * and the config directory its config child. A listener that records accessibility and the world
 * path must see nothing before start, the resolved world after start, and nothing again after
 * stop.
 */
package me.jaldebex.volumefix.trove.util;

import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.function.Consumer;

import me.jaldebex.volumefix.trove.forge.util.ForgePathAccessor;
import me.jaldebex.volumefix.trove.neoforge.util.NeoForgePathAccessor;

import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public final class PathAccessorTest {
  @Test
  public void forge() {
    ForgePathAccessor accessor = new ForgePathAccessor();
    check(accessor, accessor::onServerStarting, accessor::onServerStopped);
  }

  @Test
  public void neoForge() {
    NeoForgePathAccessor accessor = new NeoForgePathAccessor();
    check(accessor, accessor::onServerStarting, accessor::onServerStopped);
  }

  private static void check(PathAccessor accessor, Consumer<MinecraftServer> start, Runnable stop) {
    // An empty relative path made absolute gives the working directory.
    Path gameDir = Path.of("").toAbsolutePath();
    assertEquals(gameDir, accessor.getGameDir());
    assertEquals(gameDir.resolve("config"), accessor.getConfigDir());
    StringBuilder seen = new StringBuilder();
    Runnable listener =
        () -> seen.append(accessor.isWorldDirAccessible() + " " + accessor.getWorldDir() + ",");
    listener.run();
    // Listeners are never removed, so one added by an earlier test keeps firing, but it appends
    // only to that test's own builder.
    PathAccessor.ATTACH_LISTENERS.add(listener);
    PathAccessor.DETACH_LISTENERS.add(listener);
    start.accept(new MinecraftServer(Path.of("world")));
    stop.run();
    // The three entries come from the direct run, the attach dispatch and the detach dispatch.
    // With working directory /w, this expects "false null,true /w/world,false null,".
    assertEquals("false null,true " + gameDir.resolve("world") + ",false null,", seen.toString());
  }
}
