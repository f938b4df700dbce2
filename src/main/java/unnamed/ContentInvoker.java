/*
 * Holds every argument of one ContentComposable.render call so the call can be repeated. invoke
 * takes a Composer and an Integer, then passes the stored values, that composer and two flag words
 * derived from mask and seed back into render.
 */
package unnamed;

public final class ContentInvoker implements ChannelUpdateListener {
    public final ContentScope scope;
    public final ResolutionListener onResolved;
    public final ContentFactory factory;
    public final ContentStore store;
    public final GsonLogger logger;
    public final ResolutionListener onFailed;
    public final ContentConfig config;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final ContentHandler handler;
    public final ContentDispatcher dispatcher;
    public final boolean retain;
    public final SuspendFunction3 block;
    /**
     * mask and seed never reach render directly; invoke converts them into the changed and
     * changed1 words on each call.
     */
    public final int mask;
    public final int seed;

    public ContentInvoker(
            ContentScope scope,
            ResolutionListener onResolved,
            ContentFactory factory,
            ContentStore store,
            GsonLogger logger,
            ResolutionListener onFailed,
            ContentConfig config,
            boolean enabled,
            int width,
            int height,
            ContentHandler handler,
            ContentDispatcher dispatcher,
            boolean retain,
            SuspendFunction3 block,
            int mask,
            int seed) {
        // Values are stored exactly as given, with no checks, so a null argument is kept and later
        // reaches render.
        this.scope = scope;
        this.onResolved = onResolved;
        this.factory = factory;
        this.store = store;
        this.logger = logger;
        this.onFailed = onFailed;
        this.config = config;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.retain = retain;
        this.block = block;
        this.mask = mask;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object stableFlag, Object force) {
        // The first argument must be a Composer or a ClassCastException is thrown; the Integer is
        // only checked to be non-null.
        Composer composer = (Composer) stableFlag;
        ((Integer) force).getClass();
        // mask | 1 sets the lowest bit before conversion, so a mask of 4 is passed in as 5, while
        // seed is converted unchanged.
        int changed = ByteBufUtil.updateChangedFlags(mask | 1);
        int changed1 = ByteBufUtil.updateChangedFlags(seed);
        // Arguments follow the constructor's order, with the composer and the two flag words at
        // the end; reordering them could silently swap values of the same type, such as width and
        // height or the two ResolutionListeners.
        ContentComposable.render(scope, onResolved, factory, store, logger, onFailed, config, enabled, width, height, handler, dispatcher, retain, block, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
