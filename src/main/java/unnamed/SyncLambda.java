/*
 * A two-argument callback that replays its captured sync parameters into CoroutineLauncher.launch
 * with the Composer it is given.
 */
package unnamed;

public final class SyncLambda implements ChannelUpdateListener {
    public final long $endTime;
    public final Extra $extra;
    public final String $googleId;
    public final int $limit;
    public final int $limitMode;
    public final long $onError;
    public final LaunchPolicy $policy;
    public final Source $source;
    public final long $startTime;
    public final Config $state;
    public final int $style;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // Every captured value is passed through in its original order, together with the composer
        // and a key from FlagUtils.
        CoroutineLauncher.launch(this.$googleId, this.$source, this.$startTime, this.$endTime, this.$state, this.$policy, this.$style, this.$limitMode, this.$limit, this.$onError, this.$extra, $composer, FlagUtils.getKey(49));
        return Unit.INSTANCE;
    }

    /**
     * flags is accepted but not kept; the other eleven arguments are stored one per field.
     */
    public SyncLambda(String googleId, Source source, long startTime, long endTime, Config state, LaunchPolicy policy, int style, int limitMode, int limit, long onError, Extra extra, int flags) {
        this.$googleId = googleId;
        this.$source = source;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$state = state;
        this.$policy = policy;
        this.$style = style;
        this.$limitMode = limitMode;
        this.$limit = limit;
        this.$onError = onError;
        this.$extra = extra;
    }
}
