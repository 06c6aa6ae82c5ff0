/*
 * Holds static listener lists that every implementation shares, so a listener added once fires for
 * any adapter that dispatches. Each dispatch method runs its list in insertion order.
 */
package me.jaldebex.volumefix.trove.util;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

public interface PathAccessor {
  // Run in the order added; thread-safe.
  List<Runnable> ATTACH_LISTENERS = new CopyOnWriteArrayList<>();
  List<Runnable> DETACH_LISTENERS = new CopyOnWriteArrayList<>();

  static void dispatchWorldDirAttached() {
    ATTACH_LISTENERS.forEach(Runnable::run);
  }

  static void dispatchWorldDirDetached() {
    DETACH_LISTENERS.forEach(Runnable::run);
  }

  Path getGameDir();
  Path getConfigDir();
  boolean isWorldDirAccessible();
  /**
   * The tests expect null whenever isWorldDirAccessible is false.
   */
  @Nullable Path getWorldDir();
}
