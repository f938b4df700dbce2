/*
 * Creates a surface spec and an effects spec on request.
 */
package unnamed;

public interface SurfaceFactory {
    SurfaceSpec createSurface();

    EffectsSpec createEffects();
}
