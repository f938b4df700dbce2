package unnamed;

import android.os.Trace;

import java.util.Iterator;
import java.util.Set;

/**
 * Depending on {@link #type}, either builds the packet codec registries from eleven providers,
 * or (type 2) keeps the remember/forget bookkeeping of a composition in the same fields.
 */
public final class PacketFactory implements Provider {
  /**
   * get() builds decoders for 0 and encoders for every other value; the no-argument constructor
   * sets 2 for the bookkeeping role.
   */
  public final int type;

    public Object connectProvider;

    public Object publishProvider;

    public final Object pubackProvider;

    public Object pubrecProvider;

    public Object pubrelProvider;

    public final Object pubcompProvider;

    public final Object subscribeProvider;

    public Object unsubscribeProvider;

    public Object pingProvider;

    public Object disconnectProvider;

    public Object authProvider;

  /**
   * In the bookkeeping role, pubackProvider holds remembered observers, pubrecProvider is the set
   * checked by forget, pubcompProvider holds instances to forget, and subscribeProvider holds side
   * effects.
   */
  public PacketFactory() {
    this.type = 2;
    pubackProvider = new ItemVector(new RememberObserverHolder[16]);
    MutableObjectSet emptySet = ObjectSets.EMPTY;
    pubrecProvider = new MutableObjectSet();
    // pubrelProvider starts as the same vector object as pubackProvider, not a copy.
    pubrelProvider = pubackProvider;
    pubcompProvider = new ItemVector(new Object[16]);
    subscribeProvider = new ItemVector(new SideEffectAction[16]);
  }

  /**
   * Registry role: each provider supplies one codec, and type selects decoders (0) or encoders.
   */
  public PacketFactory(InstanceProvider connectProvider, InstanceProvider publishProvider,
      InstanceProvider pubackProvider, InstanceProvider pubrecProvider,
      InstanceProvider pubrelProvider, InstanceProvider pubcompProvider,
      InstanceProvider subscribeProvider, InstanceProvider unsubscribeProvider,
      InstanceProvider pingProvider, InstanceProvider disconnectProvider,
      InstanceProvider authProvider, int type) {
    this.type = type;
    this.connectProvider = connectProvider;
    this.publishProvider = publishProvider;
    this.pubackProvider = pubackProvider;
    this.pubrecProvider = pubrecProvider;
    this.pubrelProvider = pubrelProvider;
    this.pubcompProvider = pubcompProvider;
    this.subscribeProvider = subscribeProvider;
    this.unsubscribeProvider = unsubscribeProvider;
    this.pingProvider = pingProvider;
    this.disconnectProvider = disconnectProvider;
    this.authProvider = authProvider;
  }

  /** Searches nested observers of {@code holders} and removes {@code instance} where found. */
  public static final boolean removeNested(RememberObserverHolder instance, ItemVector holders) {
    // Only the first count slots of items are live.
    Object[] items = holders.items;
    int count = holders.count;
    for (int index = 0; index < count; index++) {
      RememberListener observer = ((RememberObserverHolder) items[index]).wrapped;
      if (observer instanceof NestedRememberListener) {
        ItemVector children = ((NestedRememberListener) observer).children;
        // The search recurses through nested listeners and stops at the first removal, so only one
        // occurrence is removed.
        if (children.remove(instance) || removeNested(instance, children)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Clears and reuses the vectors and points pubrelProvider back at the remembering vector.
   */
  public void reset() {
    connectProvider = null;
    publishProvider = null;
    ItemVector remembering = (ItemVector) this.pubackProvider;
    remembering.clear();
    ((MutableObjectSet) pubrecProvider).clear();
    pubrelProvider = remembering;
    ((ItemVector) pubcompProvider).clear();
    ((ItemVector) subscribeProvider).clear();
    unsubscribeProvider = null;
    pingProvider = null;
    disconnectProvider = null;
  }

  public void dispatchAbandons() {
    // In this role connectProvider holds the abandoning set; null means none was supplied.
    Set abandoning = (Set) this.connectProvider;
    if (abandoning == null || abandoning.isEmpty()) {
      return;
    }
    Trace.beginSection("Compose:abandons");
    try {
      Iterator iterator = abandoning.iterator();
      while (iterator.hasNext()) {
        RememberListener observer = (RememberListener) iterator.next();
        // The observer is removed before its callback, so one that throws is already out of the
        // set.
        iterator.remove();
        observer.onAbandoned();
      }
    } finally {
      Trace.endSection();
    }
  }

  public void dispatchRememberObservers() {
    ItemVector remembering = (ItemVector) this.pubackProvider;
    ItemVector leaving = (ItemVector) this.pubcompProvider;
    Set abandoning = (Set) this.connectProvider;
    // Nothing is dispatched unless an abandoning set was supplied, normally through prepare.
    if (abandoning != null) {
      // Cleared first, so forget calls made during these callbacks queue instances instead of
      // skipping them.
      authProvider = null;
      if (leaving.count != 0) {
        Trace.beginSection("Compose:onForgotten");
        try {
          ObjectSet deactivating = (MutableObjectSet) this.unsubscribeProvider;
          // Forgotten instances are dispatched in the reverse of the order they were queued.
          for (int index = leaving.count - 1; -1 < index; index--) {
            Object instance = leaving.items[index];
            try {
              if (instance instanceof RememberObserverHolder) {
                RememberListener observer = ((RememberObserverHolder) instance).wrapped;
                // A forgotten observer leaves the abandoning set, so it is not also reported as
                // abandoned.
                abandoning.remove(observer);
                observer.onForgotten();
              }
              if (instance instanceof NodeLifecycleCallback) {
                // Callbacks in the unsubscribeProvider set are deactivated; all others are
                // released.
                if (deactivating != null && deactivating.contains(instance)) {
                  ((NodeLifecycleCallback) instance).onDeactivate();
                } else {
                  ((NodeLifecycleCallback) instance).onRelease();
                }
              }
            } catch (Throwable e) {
              CompositionTrace trace = (CompositionTrace) this.publishProvider;
              if (trace != null) {
                // The diagnostic is attached only when a trace was supplied; the error is rethrown
                // either way and ends the pass.
                CompositionErrors.attachDiagnostic(e, new DiagnosticSupplier(11, trace, instance));
              }
              throw e;
            }
          }
        } finally {
          Trace.endSection();
        }
      }
      if (remembering.count != 0) {
        Trace.beginSection("Compose:onRemembered");
        try {
          Set currentAbandoning = (Set) this.connectProvider;
          if (currentAbandoning != null) {
            Object[] items = remembering.items;
            int count = remembering.count;
            int index = 0;
            // Remembered observers run in queuing order; index advances only after a callback
            // succeeds.
            while (index < count) {
              RememberObserverHolder holder = (RememberObserverHolder) items[index];
              RememberListener observer = holder.wrapped;
              // Removed from the abandoning set before onRemembered, so this observer is not
              // abandoned later.
              currentAbandoning.remove(observer);
              try {
                observer.onRemembered();
                index++;
              } catch (Throwable e) {
                CompositionTrace trace = (CompositionTrace) this.publishProvider;
                if (trace != null) {
                  CompositionErrors.attachDiagnostic(e, new DiagnosticSupplier(11, trace, holder));
                }
                throw e;
              }
            }
          }
        } finally {
          Trace.endSection();
        }
      }
    }
  }

  public void dispatchSideEffects() {
    ItemVector sideEffects = (ItemVector) this.subscribeProvider;
    if (sideEffects.count != 0) {
      Trace.beginSection("Compose:sideeffects");
      try {
        Object[] items = sideEffects.items;
        int count = sideEffects.count;
        // Side effects run in order; the vector is cleared only when all succeed, so a throw
        // leaves it intact.
        for (int index = 0; index < count; index++) {
          ((SideEffectAction) items[index]).invoke();
        }
        sideEffects.clear();
      } finally {
        Trace.endSection();
      }
    }
  }

  /**
   * Drops an instance that was remembered in this pass, or queues it to be forgotten.
   */
  public void forget(RememberObserverHolder instance) {
    ItemVector remembering = (ItemVector) this.pubackProvider;
    // An instance remembered in this pass is not queued to forget; it is dropped from the
    // remembering lists and reported as abandoned instead.
    if (((MutableObjectSet) pubrecProvider).contains(instance)) {
      ((MutableObjectSet) pubrecProvider).remove(instance);
      // Searches pubrelProvider, then pubackProvider, then nested observers, stopping at the first
      // hit.
      if (!((ItemVector) this.pubrelProvider).remove(instance) && !remembering.remove(instance)) {
        removeNested(instance, remembering);
      }
      Set abandoning = (Set) this.connectProvider;
      if (abandoning != null) {
        abandoning.add(instance.wrapped);
      }
    } else {
      ObjectSet pending = (ObjectSet) this.authProvider;
      // Instances in the pending set held by authProvider are not queued to forget.
      if (pending == null || !pending.contains(instance)) {
        ((ItemVector) pubcompProvider).append(instance);
      }
    }
  }

  public void prepare(Set abandoning, CompositionTrace trace) {
    // Must come before the assignments below, because reset nulls connectProvider and
    // publishProvider.
    reset();
    this.connectProvider = abandoning;
    this.publishProvider = trace;
  }

  @Override
  public Object get() {
    switch (type) {
      case 0: {
        // Each provider must yield exactly the type cast here, or a ClassCastException is thrown.
        ConnackMessageDecoder connack = (ConnackMessageDecoder) ((Provider) this.connectProvider).get();
        PublishMessageDecoder publish = (PublishMessageDecoder) ((Provider) this.publishProvider).get();
        PubackMessageDecoder puback = (PubackMessageDecoder) ((Provider) this.pubackProvider).get();
        PubrecDecoder pubrec = (PubrecDecoder) ((Provider) this.pubrecProvider).get();
        PubrelDecoder pubrel = (PubrelDecoder) ((Provider) this.pubrelProvider).get();
        PubcompDecoder pubcomp = (PubcompDecoder) ((Provider) this.pubcompProvider).get();
        SubackDecoder suback = (SubackDecoder) ((Provider) this.subscribeProvider).get();
        UnsubackDecoder unsuback = (UnsubackDecoder) ((Provider) this.unsubscribeProvider).get();
        PingrespDecoder pingresp = (PingrespDecoder) ((Provider) this.pingProvider).get();
        DisconnectDecoder disconnect = (DisconnectDecoder) ((Provider) this.disconnectProvider).get();
        AuthDecoder auth = (AuthDecoder) ((InstanceProvider) this.authProvider).get();
        DecoderRegistry registry = new DecoderRegistry();
        int connackIndex = PacketType.CONNACK.code();
        // Each decoder is stored at its packet type's code; slots for other codes keep whatever
        // the registry set.
        PacketDecoder[] decoders = registry.decoders;
        decoders[connackIndex] = connack;
        decoders[PacketType.PUBLISH.code()] = publish;
        decoders[PacketType.PUBACK.code()] = puback;
        decoders[PacketType.PUBREC.code()] = pubrec;
        decoders[PacketType.PUBREL.code()] = pubrel;
        decoders[PacketType.PUBCOMP.code()] = pubcomp;
        decoders[PacketType.SUBACK.code()] = suback;
        decoders[PacketType.UNSUBACK.code()] = unsuback;
        decoders[PacketType.PINGRESP.code()] = pingresp;
        decoders[PacketType.DISCONNECT.code()] = disconnect;
        decoders[PacketType.AUTH.code()] = auth;
        return registry;
      }
      default: {
        ConnectEncoder connect = (ConnectEncoder) ((Provider) this.connectProvider).get();
        PublishEncoder publish = (PublishEncoder) ((Provider) this.publishProvider).get();
        PubAckPacket puback = (PubAckPacket) ((Provider) this.pubackProvider).get();
        PubrecEncoder pubrec = (PubrecEncoder) ((Provider) this.pubrecProvider).get();
        PubrelEncoder pubrel = (PubrelEncoder) ((Provider) this.pubrelProvider).get();
        PubcompEncoder pubcomp = (PubcompEncoder) ((Provider) this.pubcompProvider).get();
        SubscribePacketCodec subscribe = (SubscribePacketCodec) ((Provider) this.subscribeProvider)
            .get();
        UnsubscribeEncoder unsubscribe = (UnsubscribeEncoder) ((Provider) this.unsubscribeProvider)
            .get();
        PingreqEncoder pingreq = (PingreqEncoder) ((Provider) this.pingProvider).get();
        ExtendedPacketCodec disconnect = (ExtendedPacketCodec) ((Provider) this.disconnectProvider)
            .get();
        AuthPacketCodec auth = (AuthPacketCodec) ((InstanceProvider) this.authProvider).get();
        EncoderRegistry registry = new EncoderRegistry();
        // Encoders are indexed the same way but cover the request side, such as CONNECT, SUBSCRIBE
        // and PINGREQ.
        int connectIndex = PacketType.CONNECT.code();
        PacketEncoder[] encoders = registry.encoders;
        encoders[connectIndex] = connect;
        encoders[PacketType.PUBLISH.code()] = publish;
        encoders[PacketType.PUBACK.code()] = puback;
        encoders[PacketType.PUBREC.code()] = pubrec;
        encoders[PacketType.PUBREL.code()] = pubrel;
        encoders[PacketType.PUBCOMP.code()] = pubcomp;
        encoders[PacketType.SUBSCRIBE.code()] = subscribe;
        encoders[PacketType.UNSUBSCRIBE.code()] = unsubscribe;
        encoders[PacketType.PINGREQ.code()] = pingreq;
        encoders[PacketType.DISCONNECT.code()] = disconnect;
        encoders[PacketType.AUTH.code()] = auth;
        return registry;
      }
    }
  }
}
