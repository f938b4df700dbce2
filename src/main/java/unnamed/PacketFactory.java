/*
 * Serves two separate roles chosen by type, sharing the same eleven fields. With the
 * eleven-provider constructor, get builds an MQTT 5 client decoder registry for type 0, or an
 * encoder registry for any other type, and writes each codec into the registry's array at its
 * message type code. The no-argument constructor sets type 2 and makes the fields remember/forget
 * bookkeeping for a composition pass. In that role, prepare resets the collections and installs
 * the abandoning set and error context, and forget queues or drops observers.
 * dispatchRememberObservers, dispatchSideEffects and dispatchAbandons then deliver the callbacks.
 */
package unnamed;

import android.os.Trace;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.PausedCompositionRemembers;
import androidx.compose.runtime.tooling.CompositionErrorContext;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttPingRespDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5AuthDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5ClientMessageDecoders;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5ClientMessageDecoders_Factory;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5ConnAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5DisconnectDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubCompDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubRecDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubRelDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PublishDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5SubAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5UnsubAckDecoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5AuthEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5ClientMessageEncoders;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5ClientMessageEncoders_Factory;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5ConnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5DisconnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubAckEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubCompEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRecEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PublishEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5SubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5UnsubscribeEncoder;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Depending on {@link #type}, either builds the packet codec registries from eleven providers,
 * or (type 2) keeps the remember/forget bookkeeping of a composition in the same fields.
 */
public final class PacketFactory implements Provider {
  /**
   * 0 selects decoders in get and any other value encoders; the no-argument constructor sets 2.
   */
  public final int type;

    /**
     * Codec mode: CONNACK or CONNECT provider. Type 2: the set of abandoning observers, installed
     * by prepare; dispatching needs it non-null.
     */
    public Object connectProvider;

    /**
     * Type 2: the CompositionErrorContext used to tag failing instances with a compose stack
     * trace.
     */
    public Object publishProvider;

    /**
     * Type 2: vector of holders to be remembered, delivered in insertion order.
     */
    public final Object pubackProvider;

    /**
     * Type 2: scatter set that forget checks; an instance found in it is dropped rather than
     * queued to leave.
     */
    public Object pubrecProvider;

    /**
     * Type 2: a vector that forget also removes from; the constructor and reset both alias it to
     * the remembering vector.
     */
    public Object pubrelProvider;

    /**
     * Type 2: vector of instances leaving the composition, delivered newest first.
     */
    public final Object pubcompProvider;

    /**
     * Type 2: vector of side-effect functions run by dispatchSideEffects.
     */
    public final Object subscribeProvider;

    /**
     * Type 2: optional scatter set of node callbacks that get onDeactivate instead of onRelease.
     */
    public Object unsubscribeProvider;

    public Object pingProvider;

    public Object disconnectProvider;

    /**
     * Type 2: optional set of instances that forget won't queue; dispatchRememberObservers nulls
     * it, while reset leaves it as it is.
     */
    public Object authProvider;

  /**
   * Composition mode: the vectors start with capacity 16, and the pubrel field aliases the
   * remembering vector, so both names refer to one vector.
   */
  public PacketFactory() {
    this.type = 2;
    pubackProvider = new MutableVector(new RememberObserverHolder[16], 0);
    ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
    pubrecProvider = new MutableScatterSet();
    pubrelProvider = pubackProvider;
    pubcompProvider = new MutableVector(new Object[16], 0);
    subscribeProvider = new MutableVector(new Function0[16], 0);
  }

  /**
   * Codec mode: the providers come in the order CONNACK/CONNECT, PUBLISH, PUBACK, PUBREC, PUBREL,
   * PUBCOMP, SUBACK/SUBSCRIBE, UNSUBACK/UNSUBSCRIBE, PING, DISCONNECT, AUTH.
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
  public static final boolean removeNested(RememberObserverHolder instance, MutableVector holders) {
    Object[] items = holders.content;
    int count = holders.getSize();
    for (int index = 0; index < count; index++) {
      RememberObserver observer = ((RememberObserverHolder) items[index]).getWrapped();
      if (observer instanceof PausedCompositionRemembers) {
        MutableVector children = ((PausedCompositionRemembers) observer).getPausedRemembers();
        // Search is depth-first: each paused holder's own vector is tried, then searched
        // recursively, and the first removal ends the search; e.g. an instance two levels down is
        // removed by the second nested call.
        if (children.remove(instance) || removeNested(instance, children)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Empties each collection in place and nulls the per-pass references, so the same vectors are
   * reused in the next pass; pubrel is re-aliased to the remembering vector.
   */
  public void reset() {
    connectProvider = null;
    publishProvider = null;
    MutableVector remembering = (MutableVector) this.pubackProvider;
    remembering.clear();
    ((MutableScatterSet) pubrecProvider).clear();
    pubrelProvider = remembering;
    ((MutableVector) pubcompProvider).clear();
    ((MutableVector) subscribeProvider).clear();
    unsubscribeProvider = null;
    pingProvider = null;
    disconnectProvider = null;
  }

  /**
   * Each observer is removed from the set before its onAbandoned call, so a throw leaves only
   * undelivered observers behind; the trace section closes either way.
   */
  public void dispatchAbandons() {
    Set abandoning = (Set) this.connectProvider;
    if (abandoning == null || abandoning.isEmpty()) {
      return;
    }
    Trace.beginSection("Compose:abandons");
    try {
      Iterator iterator = abandoning.iterator();
      while (iterator.hasNext()) {
        RememberObserver observer = (RememberObserver) iterator.next();
        iterator.remove();
        observer.onAbandoned();
      }
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Nothing is delivered unless prepare supplied an abandoning set. Leaving instances go first,
   * newest to oldest, then remembered holders, oldest to newest. Each observer is removed from the
   * abandoning set before its callback, so a delivered one isn't later abandoned. The vectors are
   * not cleared here; reset, through prepare, does that.
   */
  public void dispatchRememberObservers() {
    MutableVector remembering = (MutableVector) this.pubackProvider;
    MutableVector leaving = (MutableVector) this.pubcompProvider;
    Set abandoning = (Set) this.connectProvider;
    if (abandoning != null) {
      // The pending set is cleared before any callback runs.
      authProvider = null;
      if (leaving.getSize() != 0) {
        Trace.beginSection("Compose:onForgotten");
        try {
          ScatterSet deactivating = (MutableScatterSet) this.unsubscribeProvider;
          // Walks from size-1 down to 0; e.g. three entries are visited 2, 1, 0.
          for (int index = leaving.getSize() - 1; -1 < index; index--) {
            Object instance = leaving.content[index];
            try {
              if (instance instanceof RememberObserverHolder) {
                RememberObserver observer = ((RememberObserverHolder) instance).getWrapped();
                abandoning.remove(observer);
                observer.onForgotten();
              }
              // A node callback gets onDeactivate when it is in the deactivating set, otherwise
              // onRelease; an instance that is both a holder and a node callback runs both
              // branches.
              if (instance instanceof ComposeNodeLifecycleCallback) {
                if (deactivating != null && deactivating.contains(instance)) {
                  ((ComposeNodeLifecycleCallback) instance).onDeactivate();
                } else {
                  ((ComposeNodeLifecycleCallback) instance).onRelease();
                }
              }
            } catch (Throwable e) {
              // The failing instance is tagged when an error context is set, and the throwable is
              // rethrown unchanged.
              CompositionErrorContext trace = (CompositionErrorContext) this.publishProvider;
              if (trace != null) {
                trace.attachComposeStackTrace(e, instance);
              }
              throw e;
            }
          }
        } finally {
          Trace.endSection();
        }
      }
      if (remembering.getSize() != 0) {
        Trace.beginSection("Compose:onRemembered");
        try {
          // The abandoning set is read again from the field rather than reusing the earlier local.
          Set currentAbandoning = (Set) this.connectProvider;
          if (currentAbandoning != null) {
            Object[] items = remembering.content;
            int count = remembering.getSize();
            int index = 0;
            while (index < count) {
              RememberObserverHolder holder = (RememberObserverHolder) items[index];
              RememberObserver observer = holder.getWrapped();
              currentAbandoning.remove(observer);
              try {
                observer.onRemembered();
                // index advances only after a successful callback; a throw leaves the loop through
                // the rethrow.
                index++;
              } catch (Throwable e) {
                CompositionErrorContext trace = (CompositionErrorContext) this.publishProvider;
                if (trace != null) {
                  trace.attachComposeStackTrace(e, holder);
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

  /**
   * Runs the queued functions in insertion order and clears the vector only after all of them ran;
   * if one throws, the vector keeps every entry.
   */
  public void dispatchSideEffects() {
    MutableVector sideEffects = (MutableVector) this.subscribeProvider;
    if (sideEffects.getSize() != 0) {
      Trace.beginSection("Compose:sideeffects");
      try {
        Object[] items = sideEffects.content;
        int count = sideEffects.getSize();
        for (int index = 0; index < count; index++) {
          ((Function0) items[index]).invoke();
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
    MutableVector remembering = (MutableVector) this.pubackProvider;
    // An instance remembered in this pass is taken out of the set. It is then removed from pubrel,
    // the remembering vector or a nested paused vector, the first match winning. Its observer goes
    // into the abandoning set, so it is abandoned instead of remembered.
    if (((MutableScatterSet) pubrecProvider).contains(instance)) {
      ((MutableScatterSet) pubrecProvider).remove(instance);
      if (!((MutableVector) this.pubrelProvider).remove(instance) && !remembering.remove(instance)) {
        removeNested(instance, remembering);
      }
      Set abandoning = (Set) this.connectProvider;
      if (abandoning != null) {
        abandoning.add(instance.getWrapped());
      }
    } else {
      // Otherwise the instance is queued to leave unless the pending set holds it; the vector
      // doesn't reject duplicates.
      ScatterSet pending = (ScatterSet) this.authProvider;
      if (pending == null || !pending.contains(instance)) {
        ((MutableVector) pubcompProvider).add(instance);
      }
    }
  }

  /**
   * Call before each pass: it clears state through reset and installs the abandoning set and error
   * context that the dispatch methods read.
   */
  public void prepare(Set abandoning, CompositionErrorContext trace) {
    reset();
    this.connectProvider = abandoning;
    this.publishProvider = trace;
  }

  @Override
  public Object get() {
    // Type 0 builds decoders; every other value, 2 included, takes the encoder branch.
    switch (type) {
      case 0: {
        // Each provider is asked once, so the same codec instance is both passed to the factory
        // and written into the array.
        Mqtt5ConnAckDecoder connack = (Mqtt5ConnAckDecoder) ((Provider) this.connectProvider).get();
        Mqtt5PublishDecoder publish = (Mqtt5PublishDecoder) ((Provider) this.publishProvider).get();
        Mqtt5PubAckDecoder puback = (Mqtt5PubAckDecoder) ((Provider) this.pubackProvider).get();
        Mqtt5PubRecDecoder pubrec = (Mqtt5PubRecDecoder) ((Provider) this.pubrecProvider).get();
        Mqtt5PubRelDecoder pubrel = (Mqtt5PubRelDecoder) ((Provider) this.pubrelProvider).get();
        Mqtt5PubCompDecoder pubcomp = (Mqtt5PubCompDecoder) ((Provider) this.pubcompProvider).get();
        Mqtt5SubAckDecoder suback = (Mqtt5SubAckDecoder) ((Provider) this.subscribeProvider).get();
        Mqtt5UnsubAckDecoder unsuback = (Mqtt5UnsubAckDecoder) ((Provider) this.unsubscribeProvider).get();
        MqttPingRespDecoder pingresp = (MqttPingRespDecoder) ((Provider) this.pingProvider).get();
        Mqtt5DisconnectDecoder disconnect = (Mqtt5DisconnectDecoder) ((Provider) this.disconnectProvider).get();
        // The auth provider is cast to InstanceProvider rather than Provider.
        Mqtt5AuthDecoder auth = (Mqtt5AuthDecoder) ((InstanceProvider) this.authProvider).get();
        Mqtt5ClientMessageDecoders registry = Mqtt5ClientMessageDecoders_Factory.newInstance(connack, publish, puback, pubrec, pubrel, pubcomp, suback, unsuback, pingresp, disconnect, auth);
        int connackIndex = Mqtt5MessageType.CONNACK.getCode();
        // Reflect.get reads the registry's decoders array, and each slot indexed by a message
        // type's code is then overwritten with the matching decoder; e.g. the CONNACK code selects
        // the CONNACK slot.
        MqttMessageDecoder[] decoders = (MqttMessageDecoder[]) Reflect.get(registry, "decoders");
        decoders[connackIndex] = connack;
        decoders[Mqtt5MessageType.PUBLISH.getCode()] = publish;
        decoders[Mqtt5MessageType.PUBACK.getCode()] = puback;
        decoders[Mqtt5MessageType.PUBREC.getCode()] = pubrec;
        decoders[Mqtt5MessageType.PUBREL.getCode()] = pubrel;
        decoders[Mqtt5MessageType.PUBCOMP.getCode()] = pubcomp;
        decoders[Mqtt5MessageType.SUBACK.getCode()] = suback;
        decoders[Mqtt5MessageType.UNSUBACK.getCode()] = unsuback;
        decoders[Mqtt5MessageType.PINGRESP.getCode()] = pingresp;
        decoders[Mqtt5MessageType.DISCONNECT.getCode()] = disconnect;
        decoders[Mqtt5MessageType.AUTH.getCode()] = auth;
        return registry;
      }
      default: {
        Mqtt5ConnectEncoder connect = (Mqtt5ConnectEncoder) ((Provider) this.connectProvider).get();
        Mqtt5PublishEncoder publish = (Mqtt5PublishEncoder) ((Provider) this.publishProvider).get();
        Mqtt5PubAckEncoder puback = (Mqtt5PubAckEncoder) ((Provider) this.pubackProvider).get();
        Mqtt5PubRecEncoder pubrec = (Mqtt5PubRecEncoder) ((Provider) this.pubrecProvider).get();
        Mqtt5PubRelEncoder pubrel = (Mqtt5PubRelEncoder) ((Provider) this.pubrelProvider).get();
        Mqtt5PubCompEncoder pubcomp = (Mqtt5PubCompEncoder) ((Provider) this.pubcompProvider).get();
        Mqtt5SubscribeEncoder subscribe = (Mqtt5SubscribeEncoder) ((Provider) this.subscribeProvider)
            .get();
        Mqtt5UnsubscribeEncoder unsubscribe = (Mqtt5UnsubscribeEncoder) ((Provider) this.unsubscribeProvider)
            .get();
        MqttPingReqEncoder pingreq = (MqttPingReqEncoder) ((Provider) this.pingProvider).get();
        Mqtt5DisconnectEncoder disconnect = (Mqtt5DisconnectEncoder) ((Provider) this.disconnectProvider)
            .get();
        Mqtt5AuthEncoder auth = (Mqtt5AuthEncoder) ((InstanceProvider) this.authProvider).get();
        Mqtt5ClientMessageEncoders registry = Mqtt5ClientMessageEncoders_Factory.newInstance(connect, publish, puback, pubrec, pubrel, pubcomp, subscribe, unsubscribe, pingreq, disconnect, auth);
        int connectIndex = Mqtt5MessageType.CONNECT.getCode();
        // Same as the decoder branch: each encoder is written into the registry's encoders array
        // at its message type's code.
        MqttMessageEncoder[] encoders = (MqttMessageEncoder[]) Reflect.get(registry, "encoders");
        encoders[connectIndex] = connect;
        encoders[Mqtt5MessageType.PUBLISH.getCode()] = publish;
        encoders[Mqtt5MessageType.PUBACK.getCode()] = puback;
        encoders[Mqtt5MessageType.PUBREC.getCode()] = pubrec;
        encoders[Mqtt5MessageType.PUBREL.getCode()] = pubrel;
        encoders[Mqtt5MessageType.PUBCOMP.getCode()] = pubcomp;
        encoders[Mqtt5MessageType.SUBSCRIBE.getCode()] = subscribe;
        encoders[Mqtt5MessageType.UNSUBSCRIBE.getCode()] = unsubscribe;
        encoders[Mqtt5MessageType.PINGREQ.getCode()] = pingreq;
        encoders[Mqtt5MessageType.DISCONNECT.getCode()] = disconnect;
        encoders[Mqtt5MessageType.AUTH.getCode()] = auth;
        return registry;
      }
    }
  }
}
