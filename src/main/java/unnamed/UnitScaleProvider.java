/*
 * Compose Density with density and font scale both fixed at 1, so dp and sp convert to pixels one
 * to one.
 */
package unnamed;

public final class UnitScaleProvider implements androidx.compose.ui.unit.Density {
    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }
}
