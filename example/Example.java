/*
 * Registers print as both the attach and the detach listener, then takes each adapter in turn:
 * sets it as current, prints once before start, and starts and stops it with a server whose world
 * directory is the first argument.
 */
import java.nio.file.Path;

import me.jaldebex.volumefix.trove.forge.util.ForgePathAccessor;
import me.jaldebex.volumefix.trove.neoforge.util.NeoForgePathAccessor;
import me.jaldebex.volumefix.trove.util.PathAccessor;

import net.minecraft.server.MinecraftServer;

// Does the loader's part for each adapter.
public final class Example {
  /**
   * Read by print, so it must be set before each start, because the static listeners print
   * whichever adapter is current.
   */
  private static PathAccessor current;

  public static void main(String[] args) {
    PathAccessor.ATTACH_LISTENERS.add(Example::print);
    PathAccessor.DETACH_LISTENERS.add(Example::print);
    // A missing argument throws ArrayIndexOutOfBoundsException before any adapter is built.
    MinecraftServer server = new MinecraftServer(Path.of(args[0]));
    ForgePathAccessor forge = new ForgePathAccessor();
    current = forge;
    print();
    forge.onServerStarting(server);
    forge.onServerStopped();
    NeoForgePathAccessor neoForge = new NeoForgePathAccessor();
    current = neoForge;
    print();
    neoForge.onServerStarting(server);
    neoForge.onServerStopped();
  }

  // The listeners print the adapter set last.
  private static void print() {
    System.out.println(current.getClass().getSimpleName() + ": game " + current.getGameDir()
        + ", config " + current.getConfigDir() + ", accessible "
        + current.isWorldDirAccessible() + ", world " + current.getWorldDir());
  }
}
