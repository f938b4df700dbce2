/*
 * Builds an MqttClientComponent from providers that are wired once, at construction. The request
 * instance feeds the helper providers, which all share one coroutine launcher provider, and the
 * description builder depends on three of those helpers. get() then resolves each provider and
 * passes the builder on as a lazy value.
 */
package unnamed;

public final class ComponentProvider implements InstanceProvider {
  public final Object parent;
  public final InstanceFactory itProvider;
  public final InstanceProvider selfProvider;
  public final CachingProvider ruProvider;
  public final CachingProvider duProvider;
  public final CachingProvider puProvider;
  public final CachingProvider dtProvider;
  public final CachingProvider x52Provider;

  public ComponentProvider(ParentComponent parent,
      Request it) {
    // selfProvider wraps this very object, which get() later hands out as the Callback.
    this.selfProvider = InstanceFactory.of(this);
    this.parent = parent;
    this.itProvider = InstanceFactory.of(it);
    this.ruProvider = CachingProvider.of(CoroutineLauncher.INSTANCE);
    this.duProvider = CachingProvider.of(new DrawableHelper(28, this.itProvider, this.ruProvider));
    this.puProvider = CachingProvider.of(new ScrollAnimators(24, this.itProvider, this.ruProvider));
    this.dtProvider = CachingProvider.of(new IndexedFactory(0, this.itProvider));
    // Built last because it takes the three caching providers above as inputs.
    this.x52Provider = CachingProvider.of(
        new DescriptionBuilder(20, this.duProvider, this.puProvider, this.dtProvider));
  }

  /**
   * Takes every provider ready-made, so no wiring from a request happens here.
   */
  public ComponentProvider(InstanceFactory parent,
      InstanceFactory itProvider,
      InstanceFactory selfProvider,
      CachingProvider ruProvider,
      CachingProvider duProvider,
      CachingProvider puProvider,
      CachingProvider dtProvider,
      CachingProvider x52Provider) {
    this.parent = parent;
    this.itProvider = itProvider;
    this.selfProvider = selfProvider;
    this.ruProvider = ruProvider;
    this.duProvider = duProvider;
    this.puProvider = puProvider;
    this.dtProvider = dtProvider;
    this.x52Provider = x52Provider;
  }

  @Override
  public Object get() {
    Object parent = this.parent;
    Request it = (Request) ((InstanceProvider) parent).get();
    MqttConnect mqttClient = (MqttConnect) itProvider.instance;
    Callback callback = (Callback) ((InstanceFactory) selfProvider).instance;
    MqttSessionState ru = (MqttSessionState) ruProvider.get();
    MqttConnectHandler du = (MqttConnectHandler) duProvider.get();
    SessionHandler pu = (SessionHandler) puProvider.get();
    MqttDisconnectHandler dt = (MqttDisconnectHandler) dtProvider.get();
    // Wrapped as a LazyValue instead of being resolved with get() like the other providers.
    LazyValue lazyValue = CachingProvider.lazy(x52Provider);
    return new MqttClientComponent(it, mqttClient, callback, ru, du, pu, dt, lazyValue);
  }
}
