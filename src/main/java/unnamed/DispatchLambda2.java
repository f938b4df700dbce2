package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.selrobex.vanguard.ui.activity.WithdrawalActivity;

import java.util.ArrayList;

/**
 * One listener class for many callbacks; kind picks the branch and the owner's expected type.
 */
public final class DispatchLambda2 implements ResolutionListener {

    public final int kind;
    public final Object owner;

    /**
     * Kind 10 wraps another dispatcher as visitor; the marker is unused.
     */
    public DispatchLambda2(DispatchLambda2 owner, NodeMarker marker) {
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
            case 0: {
                StateRegistry registry = ((BundleBackedState) owner).registry;
                return registry != null ? registry.canBeSaved(arg) : defaultResult;
            }
            case 1: {
                ScrollTracker scroll = (ScrollTracker) owner;
                float delta = (Float) arg;
                FloatHolder position = scroll.position;
                float target = position.getValue() + delta + scroll.remainder;
                float clamped = MathUtils.coerceIn(target, 0.0F, scroll.maxValue.current());
                // Target outside the range means the scroll hit a bound and only part of the delta
                // is used.
                boolean inBounds = target != clamped ? false : defaultResult;
                float consumed = clamped - position.getValue();
                // Whole pixels move the position; example: consumed 2.7 moves 3 and stores -0.3.
                int rounded = Math.round(consumed);
                position.setValue(position.getValue() + rounded);
                // Keep the fractional part for the next call
                scroll.remainder = consumed - rounded;
                return !inBounds ? consumed : delta;
            }
            case 2: {
                OffsetTransformer transformer = (OffsetTransformer) owner;
                PackedOffset offset = (PackedOffset) arg;
                long value = transformer.transform(transformer.origin, offset.packed, transformer.scale);
                return new PackedOffset(value);
            }
            case 3: {
                EntryMatcher matcher = (EntryMatcher) owner;
                PendingEntry entry = (PendingEntry) arg;
                if(matcher.matches(entry.key)) {
                    entry.cancel();
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                ValueSource source = (ValueSource) owner;
                arg.getClass();
                return source.get();
            }
            case 5: {
                SubscriptionTracker tracker = (SubscriptionTracker) owner;
                Subscription subscription = tracker.subscription;
                subscription.getClass();
                // Comparing the field with a copy just read from it always passes here.
                if(!ObjectUtils.areEqual(tracker.subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                WatchSet watchSet = tracker.watchSet;
                Object soleWatched = tracker.soleWatched;
                // A lone watched object is kept bare; the second one turns both into a set.
                if(watchSet == null) {
                    if(soleWatched == null) {
                        tracker.soleWatched = arg;
                    } else {
                        WatchSet empty = DefaultValues.EMPTY;
                        WatchSet set = new WatchSet();
                        set.add(soleWatched);
                        set.add(arg);
                        tracker.watchSet = set;
                        tracker.soleWatched = null;
                    }
                } else {
                    if(soleWatched != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    watchSet.add(arg);
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                ObserverRegistry registry = (ObserverRegistry) owner;
                // Registry lock guards current observer and its value map against parallel reads.
                synchronized(registry.lock) {
                    ScopeObserver observer = registry.current;
                    observer.getClass();
                    Object scope = observer.currentScope;
                    scope.getClass();
                    int token = observer.currentToken;
                    ValueCounts values = observer.currentValues;
                    // The value map is created lazily and registered under the scope on first
                    // read.
                    if(values == null) {
                        values = new ValueCounts();
                        observer.currentValues = values;
                        observer.scopeToValues.put(scope, values);
                    }

                    observer.recordRead(arg, token, scope, values);
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                PairCallback callback = (PairCallback) owner;
                ValueConverter converter = Converters.DEFAULT;
                AnimationEntry entry = (AnimationEntry) arg;
                callback.invoke(entry.state.getValue(), ((ResolutionListener) converter.mapper).invoke(entry.target));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Drawable drawable = (Drawable) owner;
                DrawingScope scope = (DrawingScope) arg;
                ComposeCanvas canvas = scope.drawingContext().canvas();
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.packedSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL)));
                drawable.draw(CanvasAdapter.toNativeCanvas(canvas));
                return UnitValue.INSTANCE;
            }
            case 9: {
                CallbackTarget target = (CallbackTarget) owner;
                ((ResolutionListener) arg).invoke(target);
                return UnitValue.INSTANCE;
            }
            case 10: {
                DispatchLambda2 visitor = (DispatchLambda2) owner;
                TraversableNode node = (TraversableNode) arg;
                // Only context menu nodes may carry this key; anything else is an illegal state
                // and returns null.
                if(node instanceof ContextMenuDataNode) {
                    visitor.invoke(((ContextMenuDataNode) node).data);
                    handled = Boolean.TRUE;
                } else {
                    ErrorUtils.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }

                return handled;
            }
            case 11: {
                ScrollBounds bounds = (ScrollBounds) owner;
                float delta = (Float) arg;
                FloatCell offset = bounds.offset;
                float next = offset.get() + delta;
                FloatCell limit = bounds.limit;
                // Delta is clipped so offset stays within 0 and limit; returns what was really
                // consumed.
                if(next > limit.get()) {
                    delta = limit.get() - offset.get();
                } else if(next < 0.0F) {
                    delta = -offset.get();
                }

                offset.set(offset.get() + delta);
                return delta;
            }
            case 12: {
                ExitListener provider = (ExitListener) owner;
                LayoutDensity density = (LayoutDensity) arg;
                return (PackedOffset) provider.provide();
            }
            case 13: {
                LinkStyles styles = (LinkStyles) owner;
                AnnotatedRange range = (AnnotatedRange) arg;
                RangeItem item = (RangeItem) range.item;
                if(item instanceof UrlLink) {
                    UrlLink link = (UrlLink) item;
                    // Only links with no styles get the shared styles; styled links are left as
                    // they are.
                    if(link.styles == null) {
                        String target = link.target;
                        LinkListener listener = link.listener;
                        return AnnotatedRange.copy(range, new UrlLink(target, styles, listener), 0, 14);
                    }
                }

                if(item instanceof ClickableLink) {
                    ClickableLink link = (ClickableLink) item;
                    if(link.styles == null) {
                        String target = link.target;
                        LinkListener listener = link.listener;
                        range = AnnotatedRange.copy(range, new ClickableLink(target, styles, listener), 0, 14);
                    }
                }

                return range;
            }
            case 14: {
                ParcelableList target = (ParcelableList) owner;
                ArrayList list = (ArrayList) arg;
                list.getClass();
                // Clears first so target ends equal to list, not appended.
                target.clear();
                target.addAll(list);
                return UnitValue.INSTANCE;
            }
            default: {
                CarListAdapter adapter = (WithdrawalAdapter) owner;
                ((String) arg).getClass();
                Context context = adapter.getContext();
                IntentExtra[] extras = new IntentExtra[0];
                Intent intent = new Intent(context, WithdrawalActivity.class);
                // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                if(!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }

                IntentExtras.putAll(intent, extras);
                context.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }

    public DispatchLambda2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
