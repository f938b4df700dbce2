/*
 * Implements MeasureScope by forwarding every layout, unit-conversion and layout-direction call
 * unchanged to the ListResolver passed in. Alongside that, it keeps the content provider, the item
 * provider read from it and a new PlaceableCache as public fields. Results therefore depend
 * entirely on the resolver. This object only adds access to those extra fields.
 */
package unnamed;

import java.util.Map;

public final class DelegatingDensity implements MeasureScope {
    public final ItemContentProvider provider;
    public final ListResolver density;
    public final ItemProvider cache;
    public final PlaceableCache cacheHelper;

    public DelegatingDensity(ItemContentProvider contentProvider, ListResolver listResolver) {
        this.provider = contentProvider;
        this.density = listResolver;
        // itemProviderSource is read once here, so this instance keeps whatever provider was
        // current at construction even if the source later changes.
        this.cache = (ItemProvider) contentProvider.itemProviderSource.get();
        // Runs before the PlaceableCache is built, so that initialization has already happened
        // when the cache's constructor runs.
        CollectionDefaults.init();
        this.cacheHelper = new PlaceableCache();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map alignmentLines, ResolutionListener resolutionListener) {
        return this.density.layout(i, i2, alignmentLines, resolutionListener);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map alignmentLines, ResolutionListener resolutionListener, ResolutionListener resolutionListener2) {
        return this.density.layout(i, i2, alignmentLines, resolutionListener, resolutionListener2);
    }

    @Override
    public final long I(float f) {
        return this.density.I(f);
    }

    @Override
    public final float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public final float Q(float f) {
        return this.density.Q(f);
    }

    @Override
    public final float V() {
        return this.density.V();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float a() {
        return this.density.a();
    }

    @Override
    public final float b0(float f) {
        return this.density.b0(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long o0(long j) {
        return this.density.o0(j);
    }

    @Override
    public final long p(float f) {
        return this.density.p(f);
    }

    @Override
    public final long q(long j) {
        return this.density.q(j);
    }

    @Override
    public final float s0(long j) {
        return this.density.s0(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float w(long j) {
        return this.density.w(j);
    }
}
