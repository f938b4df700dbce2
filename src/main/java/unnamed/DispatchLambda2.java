/*
 * Packs many unrelated one-argument callbacks into one Function1. kind chooses the behaviour, and
 * owner holds the object each case works on. invoke switches on kind and casts owner and arg to
 * the types that case expects. Cases 3, 5 to 9, 14 and the default return Unit; the others return
 * a computed value such as a boolean, a consumed delta, an Offset or a range. Cases 0, 1 and 6
 * read or write library fields by name through Reflect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.selrobex.vanguard.ui.activity.WithdrawalActivity;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DispatchLambda2 implements Function1 {

    public final int kind;
    public final Object owner;

    /**
     * Fixes kind 10, with owner as the visitor that receives each node's builder.
     */
    public DispatchLambda2(DispatchLambda2 owner, DelegatableNode marker) {
        this.kind = 10;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean defaultResult = true;
        Boolean handled = null;
        Object owner = this.owner;
        switch(kind) {
            // Without a parent registry every value counts as saveable; otherwise the parent
            // decides.
            case 0: {
                SaveableStateRegistry registry = (SaveableStateRegistry) Reflect.get(owner, "parentSaveableStateRegistry");
                return registry != null ? registry.canBeSaved(arg) : defaultResult;
            }
            // Adds delta and the stored remainder to the current value, clamps the sum to [0,
            // maxValue], and adds the rounded consumed amount to the position. It returns the full
            // delta when nothing was clamped, otherwise only what was consumed. Example: value 10,
            // max 100, accumulator 0.3, delta 2.4 gives target 12.7, consumed 2.7, position 13,
            // accumulator -0.3, and returns 2.4. Example: value 98, delta 5, accumulator 0 gives
            // target 103, clamped to 100, and returns 2.
            case 1: {
                ScrollState scroll = (ScrollState) owner;
                float delta = (Float) arg;
                MutableIntState position = (MutableIntState) Reflect.get(scroll, "value$delegate");
                float target = position.getValue() + delta + (Float) Reflect.get(scroll, "accumulator");
                float clamped = RangesKt.coerceIn(target, 0.0F, (float) scroll.getMaxValue());
                boolean inBounds = target != clamped ? false : defaultResult;
                float consumed = clamped - position.getValue();
                int rounded = Math.round(consumed);
                position.setValue(position.getValue() + rounded);
                // Keep the fractional part for the next call
                Reflect.set(scroll, "accumulator", consumed - rounded);
                return !inBounds ? consumed : delta;
            }
            // Transforms the packed offset with the transformer's own origin and scale. The
            // resulting long is boxed back into an Offset through its box-impl method.
            case 2: {
                OffsetTransformer transformer = (OffsetTransformer) owner;
                Offset offset = (Offset) arg;
                long value = transformer.transform(transformer.origin, offset.getPackedValue(), transformer.scale);
                return Reflect.call(Offset.class, null, "box-impl", new Class[]{long.class}, value);
            }
            // Cancels the entry only when the matcher accepts its key; other entries are left
            // alone.
            case 3: {
                EntryMatcher matcher = (EntryMatcher) owner;
                PendingEntry entry = (PendingEntry) arg;
                if(matcher.matches(entry.key)) {
                    entry.cancel();
                }

                return Unit.INSTANCE;
            }
            // arg is only null-checked; the result comes from source alone.
            case 4: {
                ValueSource source = (ValueSource) owner;
                arg.getClass();
                return source.get();
            }
            // The first watched object is kept in soleWatched. The second moves both into a new
            // MutableScatterSet and clears soleWatched, and later objects go straight into the
            // set. soleWatched must be null whenever watchSet exists, otherwise an
            // IllegalStateException is thrown.
            case 5: {
                SubscriptionTracker tracker = (SubscriptionTracker) owner;
                Object subscription = tracker.subscription;
                subscription.getClass();
                if(!Intrinsics.areEqual(tracker.subscription, subscription)) {
                    PreconditionsKt.throwIllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                MutableScatterSet watchSet = tracker.watchSet;
                Object soleWatched = tracker.soleWatched;
                if(watchSet == null) {
                    if(soleWatched == null) {
                        tracker.soleWatched = arg;
                    } else {
                        long[] empty = ScatterMapKt.EmptyGroup;
                        MutableScatterSet set = new MutableScatterSet();
                        set.add(soleWatched);
                        set.add(arg);
                        tracker.watchSet = set;
                        tracker.soleWatched = null;
                    }
                } else {
                    if(soleWatched != null) {
                        PreconditionsKt.throwIllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    watchSet.add(arg);
                }

                return Unit.INSTANCE;
            }
            // Under observedScopeMapsLock, records arg as read by the observer's current scope and
            // token. The per-scope read map is created on first use and registered in
            // scopeToValues, so later reads in the same scope reuse it.
            case 6: {
                SnapshotStateObserver registry = (SnapshotStateObserver) owner;
                synchronized(Reflect.get(registry, "observedScopeMapsLock")) {
                    Object observer = Reflect.get(registry, "currentMap");
                    observer.getClass();
                    Object scope = Reflect.get(observer, "currentScope");
                    scope.getClass();
                    int token = (Integer) Reflect.get(observer, "currentToken");
                    MutableObjectIntMap values = (MutableObjectIntMap) Reflect.get(observer, "currentScopeReads");
                    if(values == null) {
                        values = new MutableObjectIntMap();
                        Reflect.set(observer, "currentScopeReads", values);
                        ((MutableScatterMap) Reflect.get(observer, "scopeToValues")).set(scope, values);
                    }

                    Reflect.call(observer, "recordRead", new Class[]{Object.class, int.class, Object.class, MutableObjectIntMap.class}, arg, token, scope, values);
                }

                return Unit.INSTANCE;
            }
            // Converts the animation's velocity vector back to a Float with the Float vector
            // converter, then passes the value and the velocity to the callback.
            case 7: {
                Function2 callback = (Function2) owner;
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                AnimationScope entry = (AnimationScope) arg;
                callback.invoke(entry.getValue(), converter.getConvertFromVector().invoke(entry.getVelocityVector()));
                return Unit.INSTANCE;
            }
            // Sizes the drawable to the whole draw area and paints it on the native canvas. The
            // float-to-int casts truncate, so a width of 100.7 becomes 100.
            case 8: {
                Drawable drawable = (Drawable) owner;
                DrawScope scope = (DrawScope) arg;
                Canvas canvas = scope.getDrawContext().getCanvas();
                long packedSize = (Long) Reflect.call(DrawScope.class, scope, "getSize-NH-jbRc", new Class[0]);
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (packedSize >> 32)),
                        (int) Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            // The roles are reversed here: arg is the function and owner is its argument.
            case 9: {
                Object target = owner;
                ((Function1) arg).invoke(target);
                return Unit.INSTANCE;
            }
            // Hands the node's builder to the visitor and returns TRUE. Any other node type raises
            // an IllegalStateException.
            case 10: {
                DispatchLambda2 visitor = (DispatchLambda2) owner;
                TraversableNode node = (TraversableNode) arg;
                if(node instanceof AddTextContextMenuDataComponentsNode) {
                    visitor.invoke(((AddTextContextMenuDataComponentsNode) node).getBuilder());
                    handled = Boolean.TRUE;
                } else {
                    PreconditionsKt.throwIllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }

                return handled;
            }
            // Limits delta so the offset stays within [0, maximum] and returns the delta actually
            // applied. Example: offset 5, maximum 20, delta -8 gives next -3, so delta becomes -5,
            // the offset becomes 0 and -5 is returned.
            case 11: {
                TextFieldScrollerPosition bounds = (TextFieldScrollerPosition) owner;
                float delta = (Float) arg;
                float next = bounds.getOffset() + delta;
                if(next > bounds.getMaximum()) {
                    delta = bounds.getMaximum() - bounds.getOffset();
                } else if(next < 0.0F) {
                    delta = -bounds.getOffset();
                }

                bounds.setOffset(bounds.getOffset() + delta);
                return delta;
            }
            // density is not read; the offset comes from provider alone.
            case 12: {
                Function0 provider = (Function0) owner;
                Density density = (Density) arg;
                return (Offset) provider.invoke();
            }
            // Gives Url and Clickable annotations that have no styles of their own the owner's
            // styles, keeping the URL or tag, the listener, and the range bounds. Annotations that
            // already have styles, or are of another type, come back unchanged.
            case 13: {
                TextLinkStyles styles = (TextLinkStyles) owner;
                AnnotatedString.Range range = (AnnotatedString.Range) arg;
                LinkAnnotation item = (LinkAnnotation) range.getItem();
                if(item instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url link = (LinkAnnotation.Url) item;
                    if(link.getStyles() == null) {
                        String target = link.getUrl();
                        LinkInteractionListener listener = link.getLinkInteractionListener();
                        return range.copy(new LinkAnnotation.Url(target, styles, listener), range.getStart(), range.getEnd(), range.getTag());
                    }
                }

                if(item instanceof LinkAnnotation.Clickable) {
                    LinkAnnotation.Clickable link = (LinkAnnotation.Clickable) item;
                    if(link.getStyles() == null) {
                        String target = link.getTag();
                        LinkInteractionListener listener = link.getLinkInteractionListener();
                        range = range.copy(new LinkAnnotation.Clickable(target, styles, listener), range.getStart(), range.getEnd(), range.getTag());
                    }
                }

                return range;
            }
            // Replaces the whole content of the state list with arg.
            case 14: {
                SnapshotStateList target = (SnapshotStateList) owner;
                ArrayList list = (ArrayList) arg;
                list.getClass();
                target.clear();
                target.addAll(list);
                return Unit.INSTANCE;
            }
            // Opens WithdrawalActivity from the adapter's context with no extras; the String arg
            // is only null-checked.
            default: {
                CarListAdapter adapter = (WithdrawalAdapter) owner;
                ((String) arg).getClass();
                Context context = adapter.getContext();
                IntentExtra[] extras = new IntentExtra[0];
                Intent intent = new Intent(context, WithdrawalActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if(!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                IntentExtras.putAll(intent, extras);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind selects the case in invoke. owner must have the type that case casts to, or invoke
     * throws a ClassCastException.
     */
    public DispatchLambda2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
