/*
 * Resolves a value on demand through the factory function and registers itself with the controller
 * while attached. Attach and detach write the attach state and the primary slot of the shared
 * controller. resolve calls the factory only while attached; otherwise it returns the last good
 * value.
 */
package unnamed;

public final class LazyResolvedNode extends NodeBase implements NodeLifecycle, LengthResolver {
    public NodeState state;
    public SplashScreenController attachment;
    public NodeSpec spec;
    public NodeDefaults defaults;
    public DispatchFunction factory;
    public final LazyValue presenterLazy;
    public ResolvedValue cachedValue;

    public LazyResolvedNode(SplashScreenController splashScreenController, NodeSpec nodeSpec, NodeDefaults nodeDefaults, DispatchFunction dispatchFunction) {
        this.attachment = splashScreenController;
        this.spec = nodeSpec;
        this.defaults = nodeDefaults;
        this.factory = dispatchFunction;
        // The presenter is built on the first getPresenter call, not in the constructor.
        this.presenterLazy = RuntimeHelpers.lazy(new BackClickListener(16, this));
        // Until the factory yields a non-null value, resolve returns this default.
        this.cachedValue = ResolvedValue.DEFAULT;
    }

    @Override
    public final void onAttach() {
        SplashScreenController splashScreenController = this.attachment;
        splashScreenController.secondary = AttachState.Attached;
        splashScreenController.primary = this;
    }

    @Override
    public final void onDetach() {
        SplashScreenController splashScreenController = this.attachment;
        splashScreenController.secondary = AttachState.Detached;
        splashScreenController.primary = null;
    }

    @Override
    public final Presenter getPresenter() {
        return (Presenter) this.presenterLazy.getValue();
    }

    @Override
    public final long getLength(ResolveContext resolveContext) {
        return resolve(resolveContext).toPackedLong();
    }

    @Override
    public final ResolvedValue resolve(ResolveContext resolveContext) {
        if (!this.isAttached) {
            return this.cachedValue;
        }
        ResolvedValue resolvedValue = (ResolvedValue) this.factory.invoke(resolveContext);
        // A null from the factory keeps the previous result, so a node that has resolved once
        // keeps that value rather than falling back to the default.
        if (resolvedValue == null) {
            return this.cachedValue;
        }
        this.cachedValue = resolvedValue;
        return resolvedValue;
    }
}
