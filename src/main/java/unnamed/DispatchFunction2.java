/*
 * Packs many unrelated two-argument callbacks into one class: kind, fixed at construction, picks
 * the branch of invoke, and captured holds the one object that branch works on, cast to the type
 * that branch expects. Each branch also casts a and b to its own types, so a kind paired with the
 * wrong captured object or arguments fails with a ClassCastException only when invoke runs. Kinds
 * 0 to 24 each have a branch, and every other value falls to the default alignment branch.
 * Branches 11, 13 and 17 scan open-addressing tables word by word while holding a lock; 13 and 17
 * resume their continuation only after that lock is released.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.selrobex.mylibrary.base.BaseAppComposeFragment;
import com.selrobex.vanguard.bean.ChannelBean;
import com.selrobex.vanguard.ui.activity.CustomerServiceActivity;
import com.selrobex.vanguard.ui.activity.PlayActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchFunction2 implements ChannelUpdateListener {

    /**
     * Selects the branch of invoke; because it is final, one instance always takes the same
     * branch.
     */
    public final int kind;
    /**
     * The single object the chosen branch works on; its runtime type must match the cast at the
     * top of that branch.
     */
    public final Object captured;


    /**
     * General form used for most kinds; nothing here checks that kind and captured belong
     * together.
     */
    public DispatchFunction2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Gives the same instance as the two-argument form; the first argument is not stored.
     */
    public DispatchFunction2(int ignored, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always builds the kind 8 grid-column function around gridSizer; layoutOwner is not stored.
     */
    public DispatchFunction2(LayoutOwner layoutOwner, GridSizer gridSizer) {
        this.kind = 8;
        this.captured = gridSizer;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                IteratorUtils omega = (IteratorUtils) this.captured;
                RectF qts = (RectF) a;
                RectF rts = (RectF) b;
                CharRect lt = CoroutineScopes.toCharRect(qts);
                CharRect rt = CoroutineScopes.toCharRect(rts);

                // Mode 17 accepts any overlap between the two rectangles; every other mode
                // requires the centre of the first rectangle to lie inside the second.
                switch (omega.mode) {
                    case 17:
                        return lt.overlaps(rt);
                    default:
                        return rt.contains(lt.center());
                }
            }
            case 1: {
                FragmentContent width = (FragmentContent) this.captured;
                Composer composer_c = (Composer) a;

                // Returns whatever the shared render helper returns for the captured content, the
                // composer from a and the boxed int from b.
                return BaseAppComposeFragment.renderContent(width, composer_c, (Integer) b);
            }
            case 2: {
                Modifier element = (Modifier) this.captured;
                Composer composer_g = (Composer) a;
                ((Number) b).intValue();

                // Applies the captured modifier, passing the value updateChangedFlags gives for 1
                // rather than anything taken from b.
                ModifierApplier.apply(element, composer_g, RecomposeFlags.updateChangedFlags(1));
                return Unit.a;
            }
            case 3: {
                PacketFactory packet = (PacketFactory) this.captured;
                ((Number) a).intValue();

                // The three type checks are separate ifs, so an object that is, say, both a Change
                // and a Modification is handled by each matching block.
                if (b instanceof Change) {
                    Change alpha = (Change) b;
                    ChangeBuffer removed = (ChangeBuffer) packet.unsubscribeProvider;
                    // The change buffer is created on the first Change and stored back on the
                    // packet, so later calls append to that same buffer.
                    if (removed == null) {
                        ChangeBuffer obj = DefaultValues.EMPTY;
                        removed = new ChangeBuffer();
                        packet.unsubscribeProvider = removed;
                    }
                    // Each Change goes both into that buffer and into the packet's
                    // pubcompProvider, cast to ConfigOwner.
                    removed.add(alpha);
                    ((ConfigOwner) packet.pubcompProvider).add(alpha);
                }
                if (b instanceof Modification) {
                    // Modifications are recorded on the packet rather than buffered.
                    packet.record((Modification) b);
                }
                if (b instanceof RecomposeScope) {
                    ((RecomposeScope) b).c();
                }
                return Unit.a;
            }
            case 4: {
                TextFieldController controller = (TextFieldController) this.captured;
                Composer composer_h = (Composer) a;
                ((Number) b).intValue();

                TextFieldRenderer.render(controller, composer_h, RecomposeFlags.updateChangedFlags(1));
                return Unit.a;
            }
            case 5: {
                CustomerServiceActivity requestInProgress = (CustomerServiceActivity) this.captured;
                String quickReplies = (String) a;
                String repliesList = (String) b;
                // Returns whatever showTextPage returns for the captured activity and the two
                // strings taken from a and b.
                return CustomerServiceActivity.showTextPage(requestInProgress, quickReplies, repliesList);
            }
            case 6: {
                LabelHolder holder = (LabelHolder) this.captured;
                Composer composer_p = (Composer) a;
                ((Number) b).intValue();

                // Reads holder.label between two composer calls and returns that string as the
                // result of the branch.
                ComposerImpl composer = (ComposerImpl) composer_p;
                composer.W(666084174);
                String label = holder.label;
                composer.p(false);
                return label;
            }
            case 7: {
                Composer composer_Q = (Composer) a;
                int changed = (Integer) b;
                // dirty is 1 unless the low two bits of changed equal 2, and force is its lowest
                // bit: changed 6 gives dirty 0 and force 0, changed 7 gives dirty 1 and force 1.
                int dirty = (changed & 3) != 2 ? 1 : 0;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer_Q;

                if (composerImpl.O(force, dirty != 0)) {
                    throw null;
                }
                composerImpl.R();
                return Unit.a;
            }
            case 8: {
                GridSizer gridSizer = (GridSizer) this.captured;
                MeasureScope $this$measure = (MeasureScope) a;
                Constraints constraints = (Constraints) b;

                // A value of Integer.MAX_VALUE is handed to Checks.fail with the unbounded-width
                // message, since it cannot be split into columns.
                if (Constraints.h(constraints.a) == Integer.MAX_VALUE) {
                    Checks.fail("LazyVerticalGrid's width should be bound by parent.");
                }

                // Despite its name, density holds the same value just checked; spacePx is the
                // result of the scope's k0 on gridSizer's spacing.
                int density = Constraints.h(constraints.a);
                int spacePx = $this$measure.k0(gridSizer.spacing());
                // Twice the spacing is subtracted, one share for each gap between the three
                // columns.
                int space = (density - spacePx * 2);
                int teams = 3;
                // Splits the remaining space into three near-equal widths and gives the remainder,
                // one unit each, to the leftmost columns: space 980 gives group 326, part 2 and
                // widths 327, 327, 326.
                int group = space / teams;
                int part = space % teams;
                ArrayList buckets = new ArrayList(teams);
                for (int i = 0; i < teams; i++) {
                    buckets.add(group + (part > i ? 1 : 0));
                }

                int count = buckets.size();
                // The boxed widths are copied into a plain int array because arrange takes one.
                int[] size = new int[count];

                int i = 0;
                Iterator iterator = buckets.iterator();
                while (iterator.hasNext()) {
                    size[i++] = ((Number) iterator.next()).intValue();
                }

                int[] positions = new int[size.length];
                // arrange is given the full value, the three widths and left-to-right direction,
                // and writes its results into positions.
                gridSizer.arrange($this$measure, density, size, LayoutDirection.Ltr, positions);
                // The widths and the filled positions are returned together, wrapped in a
                // ScrollAnimators built with kind 19.
                return new ScrollAnimators(19, size, positions);
            }
            case 9: {
                DragCallbacks drive = (DragCallbacks) this.captured;
                Event down = (Event) a;
                ValueTimeMark up = (ValueTimeMark) b;

                // Passes a value taken from the time mark in b to the captured drag callbacks.
                drive.onDrag(up.a);
                return Unit.a;
            }
            case 10: {
                GiftBasketQueue client = (GiftBasketQueue) this.captured;
                ConnectionState mqttClient = (ConnectionState) a;
                Throwable newPosition = (Throwable) b;

                // With a null Throwable the branch does nothing; otherwise the error message is
                // logged under the MqttManager tag before any state changes.
                if (newPosition != null) {
                    TagLogger.forTag("MqttManager").error(null, ExceptionsKt.concat("[连接失败] ", newPosition.getMessage()));
                    // The shared client is torn down only if it is still the one this callback was
                    // created for, so a failure reported by an older client cannot clear a newer
                    // connection.
                    synchronized (MqttClient.lock) {
                        if (MqttClient.client == client) {
                            MqttClient.client = null;
                            // Subscriptions are cleared and the connected flow is set to false
                            // while the lock is still held, so other code synchronizing on
                            // MqttClient.lock sees all three changes together.
                            MqttClient.clearSubscriptions();

                            MutableFlow bodyWithFallback = MqttClient.connectedState;
                            Boolean startInsert = Boolean.FALSE;
                            bodyWithFallback.getClass();
                            bodyWithFallback.update(null, startInsert);
                        }
                    }
                }
                return Unit.a;
            }
            case 11: {
                KeyedCache cache = (KeyedCache) this.captured;
                Set keysSet = (Set) a;
                Marker childMarker1 = (Marker) b;
                // All of this branch, including resuming the waiters, runs while holding
                // cache.lock.
                synchronized (cache.lock) {
                    ArrayMap arrayMap = cache.entries;
                    // The removal lambda captures the changed key set and the cache and is run on
                    // each occupied element of entries.
                    DispatchLambda removeCachedItem = new DispatchLambda(25, keysSet, cache);
                    CoroutineLauncher.requireFunctionArity(1, removeCachedItem);

                    // Visit every occupied slot of the open-addressing table, eight control bytes per word.
                    Object[] entryElements = arrayMap.elements;
                    long[] entryMetadata = arrayMap.metadata;
                    int lastEntryIndex = entryMetadata.length - 2;
                    if (lastEntryIndex >= 0) {
                        int word = 0;
                        while (true) {
                            long slots = entryMetadata[word];
                            // The mask test is true for each control byte whose high bit is set
                            // and low bit clear, so a word where all eight bytes pass holds no
                            // occupied slot and is skipped; the negative literal equals
                            // 0x8080808080808080.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every word before lastEntryIndex and 7 for
                                // the last one: with lastEntryIndex 3, word 2 gives ~(-1) = 0 and
                                // 8 slots, while word 3 gives ~0 = -1, which shifts to 1, and 7
                                // slots.
                                int slotCount = 8 - (~(word - lastEntryIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot; shifting
                                    // the word right by eight bits brings the next slot's byte
                                    // into the low position.
                                    if ((slots & 0xffL) < 128L) {
                                        // The element index is the word index times eight plus the
                                        // slot within that word.
                                        removeCachedItem.invoke(entryElements[(word << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A short count only happens on the last word; when that word is
                                // skipped by the mask test, the index check below ends the loop
                                // instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (word == lastEntryIndex) {
                                break;
                            }
                            word++;
                        }
                    }

                    // Once every entry has been processed, every waiter is resumed with Unit.a in
                    // table order and the waiter set is emptied, so no waiter is resumed twice by
                    // one call.
                    AbstractHashSet associatedComposition = cache.waiters;
                    Object[] waiterElements = associatedComposition.elements;
                    long[] waiterMetadata = associatedComposition.metadata;
                    int lastWaiterIndex = waiterMetadata.length - 2;
                    if (lastWaiterIndex >= 0) {
                        int word = 0;
                        while (true) {
                            long slots = waiterMetadata[word];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(word - lastWaiterIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((Resumable) waiterElements[(word << 3) + slot]).resume(Unit.a);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (word == lastWaiterIndex) {
                                break;
                            }
                            word++;
                        }
                    }
                    cache.waiters.clear();
                }
                return Unit.a;
            }
            case 12: {
                PlayActivity originalData = (PlayActivity) this.captured;
                ChannelBean result = (ChannelBean) a;
                Boolean it = (Boolean) b;

                return PlayActivity.applyChannelSettings(originalData, result, it);
            }
            case 13: {
                StateHolder backgroundInfo = (StateHolder) this.captured;
                Set context = (Set) a;
                Marker $this$invalidateScopeOfLocked = (Marker) b;

                ContinuationHandle saved = null;
                // Decisions are made under backgroundInfo.lock, but the continuation is resumed
                // only after the block exits, so resuming happens without holding that lock.
                synchronized (backgroundInfo.lock) {
                    // Changes are collected only when the worker state compares at or after Idle;
                    // in earlier states the set is dropped and nothing is resumed.
                    if (((WorkerState) backgroundInfo.stateFlow.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        ChangeBuffer frame = backgroundInfo.pendingChanges;
                        // A HashSetWrapper is scanned directly through its backing table; any
                        // other Set goes through its iterator, and both paths apply the same
                        // filter.
                        if (context instanceof HashSetWrapper) {
                            AbstractHashSet param = ((HashSetWrapper) context).set;
                            Object[] recompose = param.elements;
                            long[] iteration = param.metadata;
                            int cached = iteration.length - 2;

                            // Visit every occupied slot of the open-addressing table, eight control bytes per word.
                            for (int i = 0; i <= cached; i++) {
                                long androidButt = iteration[i];
                                // Same empty-word test and slot count as the entries scan in kind
                                // 11, with the mask written as its negative literal.
                                if (((~androidButt << 7) & androidButt & -9187201950435737472L) != -9187201950435737472L) {
                                    int kotlinNo = 8 - ((~(i - cached)) >>> 31);

                                    for (int kotlinYes = 0; kotlinYes < kotlinNo; kotlinYes++) {
                                        if ((androidButt & 255) < 128) {
                                            Object parentScope = recompose[(i << 3) + kotlinYes];
                                            // An object that is not Tagged is always kept; a
                                            // Tagged object is kept only when hasTag(1) is true.
                                            if (!(parentScope instanceof Tagged) || ((Tagged) parentScope).hasTag(1)) {
                                                frame.insert(parentScope);
                                            }
                                        }
                                        androidButt >>= 8;
                                    }

                                    if (kotlinNo != 8) {
                                        break;
                                    }
                                }

                                if (i == cached) {
                                    break;
                                }
                            }

                        } else {
                            for (Object param : context) {
                                if (!(param instanceof Tagged) || ((Tagged) param).hasTag(1)) {
                                    frame.insert(param);
                                }
                            }

                        }

                        // nextContinuation is requested only on this path, so a state before Idle
                        // leaves saved null and nothing is resumed.
                        saved = backgroundInfo.nextContinuation();
                    }
                }

                if (saved != null) {
                    Unit success = Unit.a;
                    saved.resumeWith(success);
                }
                return Unit.a;
            }
            case 14: {
                FlowProducer channel = (FlowProducer) this.captured;
                // Works as one step of a fold over the emitting context: a is the running count
                // and b the current element, checked against the element with the same key in the
                // collector's context.
                int context = (Integer) a;
                ContextElement host = (ContextElement) b;
                ElementKey hostElement = host.getKey();
                ContextElement job = channel.collectContext.get(hostElement);
                // For this key, the emitting job is walked up through ChildJob parent handles
                // until it reaches the collector's job or a job that is not a ChildJob; a missing
                // parent handle ends the walk with null.
                if (hostElement == PlatformAdapter.typeEight) {
                    ParentJob ignoredParent = (ParentJob) job;
                    ParentJob currentParent = (ParentJob) host;
                    ParentJob tmp = null;

                    while (currentParent != null) {
                        if (currentParent == ignoredParent || !(currentParent instanceof ChildJob)) {
                            tmp = currentParent;
                            break;
                        }

                        JobParent attachedJob = ((ChildJob) currentParent).getParentHandle();
                        if (attachedJob != null) {
                            currentParent = attachedJob.getParent();
                            continue;
                        }
                        currentParent = null;
                    }

                    // If the walk ends anywhere but the collector's job, the emission came from
                    // another coroutine and the message is thrown as an IllegalStateException; a
                    // job whose parent chain never reaches the collector's job fails here.
                    if (tmp != ignoredParent) {
                        String ignoredParentJob = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + tmp + ", expected child of " + ignoredParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(ignoredParentJob.toString());
                    }

                    // A matching job adds one only when the collector has a job; if the collector
                    // has none and the walk ends in null, the count is unchanged.
                    return ignoredParent != null ? context + 1 : context;
                }

                // Any other element must be the very same object as the collector's; a mismatch
                // returns Integer.MIN_VALUE instead of a count.
                if (host != job) {
                    return Integer.MIN_VALUE;
                }

                return context + 1;
            }
            case 15: {
                HostView hostView = (HostView) this.captured;
                float x = (Float) a;
                float y = (Float) b;


                // Starts a coroutine in the host view's scope with the two coordinates and returns
                // TRUE without waiting for it.
                CoroutineLauncher.launch(hostView.getScope(), null, new ProcessLambda(hostView, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 16: {
                LongRef lastTime = (LongRef) this.captured;
                Event event = (Event) a;
                ValueTimeMark valueTimeMark = (ValueTimeMark) b;

                // Consumes the event, then stores the time mark's value in the shared LongRef, so
                // the owner of that reference sees the latest value.
                event.consume();

                lastTime.element = valueTimeMark.a;
                return Unit.a;
            }
            case 17: {
                SetWatcher setWatcher = (SetWatcher) this.captured;
                Set changes = (Set) a;
                Marker snapshot = (Marker) b;

                Resumable notification;
                synchronized (setWatcher.lock) {
                    AbstractHashSet mutatingScopes = setWatcher.watchedSet;
                    // With no watched set, the single watched object decides; otherwise the first
                    // element of watchedSet found among the changes selects the signal.
                    if (mutatingScopes == null) {
                        if (CollectionUtils.contains(changes, setWatcher.watched)) {
                            notification = setWatcher.signal;
                        } else {
                            notification = null;
                        }
                    } else {
                        Object[] observations = mutatingScopes.elements;
                        long[] metadata3 = mutatingScopes.metadata;
                        int i = metadata3.length - 2;
                        if (i < 0) {
                            notification = null;
                        } else {
                            notification = null;
                            int i3 = 0;
                            // Stop at the first occupied slot whose element is among the changes.
                            while (true) {
                                long metadata4 = metadata3[i3];
                                // Words whose control bytes mark no occupied slot are skipped, as
                                // in the other table scans.
                                if (((~metadata4 << 7) & metadata4 & -9187201950435737472L) != -9187201950435737472L) {
                                    int kotlinDoor = 8 - ((~(i3 - i)) >>> 31);
                                    int kotlinPow = 0;
                                    while (kotlinPow < kotlinDoor) {
                                        if (((metadata4 & 255) < 128) && changes.contains(observations[(i3 << 3) + kotlinPow])) {
                                            notification = setWatcher.signal;
                                            break;
                                        }
                                        metadata4 >>= 8;
                                        kotlinPow++;
                                    }
                                    // A hit breaks the inner loop with kotlinPow below 8, which
                                    // ends the outer loop too; the last word scans only seven
                                    // slots, so it also ends here.
                                    if (kotlinPow != 8) {
                                        break;
                                    }
                                }
                                if (i3 == i) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                }

                // The signal is resumed after the lock is released, and at most once per call.
                if (notification != null) {
                    notification.resume(Unit.a);
                }
                return Unit.a;
            }
            case 18: {
                NotifierHolder dispatchTask = (NotifierHolder) this.captured;
                Set notificationType = (Set) a;
                Marker notificationDate = (Marker) b;
                Object oldState;
                Object newState;

                // Lock-free merge: pending is reread and the merge retried until compareAndSet
                // succeeds, so a set added at the same time by another thread is not lost.
                do {
                    oldState = dispatchTask.pending.get();
                    // Pending grows from null, to the set itself, to a list of two sets, then to a
                    // longer list with one more set per call: three calls leave a list of three
                    // sets.
                    if (oldState == null) {
                        newState = notificationType;
                    } else if (oldState instanceof Set) {
                        newState = ListFactory.listOfAll(new Set[]{(Set) oldState, notificationType});
                    } else {
                        // Any other stored type is reported and the branch returns null without
                        // changing pending.
                        if (!(oldState instanceof List)) {
                            DebugLog.report("Unexpected notification");
                            ThrowHelper.unreachable();
                            return null;
                        }
                        newState = CollectionUtils.plus((List) oldState, ListFactory.listOfSingle(notificationType));
                    }
                } while (!dispatchTask.pending.compareAndSet(oldState, newState));

                // A dispatch action is posted only when shouldDispatch agrees, and only after the
                // merged value has been stored.
                if (dispatchTask.shouldDispatch()) {
                    dispatchTask.dispatcher.invoke(new DispatchAction(13, dispatchTask));
                }
                return Unit.a;
            }
            case 19: {
                // Finds the earliest position at or after startIndex where any string in alphas
                // occurs and returns that position paired with the matched string's length, or
                // null when none occurs.
                List alphas = (List) this.captured;
                CharSequence texts = (CharSequence) a;
                int startIndex = (Integer) b;
                IntentExtra match;

                // A single search string is located with one indexOf call from startIndex.
                if (alphas.size() == 1) {
                    int count = alphas.size();
                    if (count == 0) {
                        ErrorHelper.throwNoSuchElement("List is empty.");
                        return null;
                    }
                    if (count != 1) {
                        ErrorHelper.throwIllegalArgument("List has more than one element.");
                        return null;
                    }
                    String u = (String) alphas.get(0);
                    int found = StringUtils.indexOf(texts, u, startIndex, false, 4);
                    if (!(found >= 0)) {
                        return null;
                    }

                    Object position = found;
                    Object q = u;
                    match = new IntentExtra(position, q);
                } else {
                    // A negative start is treated as 0 before scanning.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }

                    // Candidate positions run from startIndex towards texts.length() in steps of
                    // 1; if that range is empty the result is null at once.
                    ProgressionBase states = new IntProgressionImpl(startIndex, texts.length(), 1);
                    int step = states.step;

                    int last = states.last;
                    // Strings are compared with String.regionMatches; other CharSequences go
                    // through StringUtils.regionMatches with its last argument false, and the two
                    // loops are otherwise the same.
                    if (texts instanceof String) {
                        if (!(step > 0 && startIndex <= last) && !(step < 0 && last <= startIndex)) {
                            match = null;
                        } else {
                            while (true) {
                                Iterator iterator = alphas.iterator();
                                Object savedCopy;

                                while (true) {
                                    if (!iterator.hasNext()) {
                                        savedCopy = null;
                                        break;
                                    }

                                    Object old = iterator.next();
                                    // At each position the strings are tried in list order and the
                                    // first that matches wins: with alphas ["=", "=="] and text
                                    // "a==b", "=" matches at 1 and length 1 is returned even
                                    // though "==" also matches there.
                                    if (((String) old).regionMatches(0, (String) texts, startIndex, ((String) old).length())) {
                                        savedCopy = old;
                                        break;
                                    }
                                }

                                String alpha = (String) savedCopy;
                                if (alpha != null) {
                                    Object index = startIndex;
                                    match = new IntentExtra(index, alpha);
                                    break;
                                }

                                // Reaching last without a match ends the search with null; an
                                // empty alphas list always ends this way.
                                if (startIndex == last) {
                                    match = null;
                                    break;
                                }

                                startIndex += step;
                            }
                        }
                    } else {
                        if (!(step > 0 && startIndex <= last) && !(step < 0 && last <= startIndex)) {
                            match = null;
                        } else {
                            while (true) {
                                Iterator iterator = alphas.iterator();
                                Object savedCopy;

                                while (true) {
                                    if (!iterator.hasNext()) {
                                        savedCopy = null;
                                        break;
                                    }

                                    Object old = iterator.next();
                                    if (StringUtils.regionMatches((String) old, 0, texts, startIndex, ((String) old).length(), false)) {
                                        savedCopy = old;
                                        break;
                                    }
                                }

                                String alpha = (String) savedCopy;
                                if (alpha != null) {
                                    Object index = startIndex;
                                    match = new IntentExtra(index, alpha);
                                    break;
                                }

                                if (startIndex == last) {
                                    match = null;
                                    break;
                                }

                                startIndex += step;
                            }
                        }
                    }
                }

                // The matched string is replaced by its length, so the caller receives the start
                // index and the match length.
                if (match != null) {
                    Object index = match.getFirst();
                    Object q = ((String) match.getSecond()).length();
                    return new IntentExtra(index, q);
                } else {
                    return null;
                }
            }
            case 20: {
                char[] delimiters = (char[]) this.captured;
                CharSequence executionId = (CharSequence) a;
                int v = (Integer) b;
                // Looks for the first of the delimiter characters at or after v; a hit is reported
                // as its index with length 1, since each delimiter is a single char.
                int found = StringUtils.indexOfAny(executionId, delimiters, v, false);
                if (found >= 0) {
                    Integer valueOf = found;
                    Integer matchLength = 1;
                    return new IntentExtra(valueOf, matchLength);
                }
                return null;
            }
            case 21: {
                TextClassification contentDescription = (TextClassification) this.captured;
                Composer composerKotlin = (Composer) a;
                ((Number) b).intValue();

                ComposerImpl composerImpl = (ComposerImpl) composerKotlin;
                composerImpl.W(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String label = String.valueOf(contentDescription.getLabel());
                composerImpl.p(false);
                return label;
            }
            case 22: {
                RemoteAction action = (RemoteAction) this.captured;
                Composer composerKotlin = (Composer) a;
                ((Number) b).intValue();

                ComposerImpl composerImpl = (ComposerImpl) composerKotlin;
                composerImpl.W(-1376593684);
                // The title is turned into a String with toString, whereas the kind 21 branch uses
                // String.valueOf.
                String label = action.getTitle().toString();
                composerImpl.p(false);
                return label;
            }
            case 23: {
                ContentRenderer renderer = (ContentRenderer) this.captured;
                Composer composerKotlin = (Composer) a;
                ((Number) b).intValue();

                renderer.render(composerKotlin, RecomposeFlags.updateChangedFlags(1));
                return Unit.a;
            }
            case 24: {
                ResolutionListener monitor = (ResolutionListener) this.captured;
                Unit suspendedAt = (Unit) b;

                // Only a reaches the monitor; b is cast to Unit but not passed on.
                monitor.invoke(a);
                return Unit.a;
            }
            default: {
                HorizontalBias alignment = (HorizontalBias) this.captured;
                PackedSize childrenPlacementSize = (PackedSize) a;
                LayoutDirection measureScope = (LayoutDirection) b;

                int contentWidth = 0;
                // The available width is the upper 32 bits of the packed size, and the content
                // width is fixed at 0, so the offset places a zero-width item within that width.
                int availableWidth = (int) (childrenPlacementSize.packedValue >> 32);
                int rtl = alignment.computeOffset(contentWidth, availableWidth, measureScope);
                // The offset goes into the upper 32 bits of the result and the lower 32 bits stay
                // 0: an offset of 50 becomes 50 shifted left by 32.
                return new PackedIntPair((long) rtl << 32);
            }
        }
    }
}
