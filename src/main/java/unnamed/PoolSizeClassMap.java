/*
 * When the class loads, Normal's ordinal maps to 1 and Small's to 2, and any other slot stays 0.
 * Each write is guarded, so a constant missing at run time leaves its slot unset instead of
 * stopping class loading.
 */
package unnamed;

// Switch lookup table for PoolSizeClass ordinals
public abstract class PoolSizeClassMap {

  static final int[] $SwitchMap$io$netty$buffer$PoolArena$SizeClass =
      new int[PoolSizeClass.values().length];

  static {
    try {
      $SwitchMap$io$netty$buffer$PoolArena$SizeClass[PoolSizeClass.Normal.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$netty$buffer$PoolArena$SizeClass[PoolSizeClass.Small.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
