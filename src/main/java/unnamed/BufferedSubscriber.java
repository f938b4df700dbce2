/*
 * Reactive Streams subscriber that buffers upstream items in a queue and delivers them to a
 * conditional downstream consumer from a worker. onSubscribe negotiates queue fusion and selects
 * the source mode, and then one of three drain loops runs: drainNormal for queued items with
 * request accounting, drainFused for a synchronously fused source, or drainTermination, which only
 * signals. The drains, the replenishing poll and the base class share produced, consumed,
 * requested, done, cancelled and the atomic missed counter kept on the object itself.
 */
package unnamed;

public final class BufferedSubscriber extends BaseDrainSubscriber {
    private static final long serialVersionUID = 644624475404284533L;
    final Tag downstream;
    /**
     * Counts items taken from the queue since upstream was last replenished; once it reaches
     * limit, that many items are requested again.
     */
    long consumed;

    public BufferedSubscriber(Tag tag, Worker worker, boolean isDelay, int i) {
        super(worker, isDelay, i);
        this.downstream = tag;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only the first valid subscription is accepted and stored as upstream.
        if (SubscriptionHelper.validateSubscription(upstream, subscription)) {
            upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                QueueSubscription fused = (QueueSubscription) subscription;
                // Mode 1 means the fused source supplies all items synchronously, so it is marked
                // done and never receives request calls; mode 2 still needs an initial request of
                // prefetch.
                int requested = fused.requestFusion();

                // mode 1 needs no further upstream requests, mode 2 still does
                if (requested == 1) {
                    sourceMode = 1;
                    queue = fused;
                    done = true;

                    ((ConditionalConsumer) downstream).onSubscribe(this);
                    return;
                }

                if (requested == 2) {
                    sourceMode = 2;
                    queue = fused;

                    ((ConditionalConsumer) downstream).onSubscribe(this);

                    subscription.request(prefetch);

                    return;
                }
            }

            // Without fusion, a bounded single-producer queue of prefetch slots holds items, and
            // downstream receives the subscription before the request that may make items arrive
            // immediately.
            queue = new SpscArrayQueue(prefetch);

            ((ConditionalConsumer) downstream).onSubscribe(this);

            subscription.request(prefetch);
        }
    }

    /**
     * j counts items the downstream accepted against the requested total, while
     * consumedByDownstream counts every polled item; with limit 3, the third poll triggers
     * upstream.request(3) and resets the counter to 0.
     */
    @Override
    public final void drainNormal() {
        Tag tag = downstream;
        Queue queue = this.queue;
        long j = this.produced;
        long consumedByDownstream = consumed;
        int missed = 1;

        while (true) {
            long requested = this.requested.get();
            while (j != requested) {
                // done is read before polling so that an empty queue seen afterwards really means
                // nothing more will arrive.
                boolean outdated = done;
                boolean isEmpty;
                Object value;
                try {
                    value = queue.poll();
                    isEmpty = (value == null);
                } catch (Throwable e) {
                    // A failing poll cancels upstream, discards the buffer, reports the error and
                    // disposes the worker, ending the drain.
                    CoroutineScopes.throwIfFatal(e);
                    cancelled = true;
                    upstream.cancel();
                    queue.clear();
                    ((ConditionalConsumer) tag).onError(e);
                    worker.dispose();
                    return;
                }
                if (checkTerminated(outdated, isEmpty, tag)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                // A rejected item is still consumed for replenishment but does not use up
                // downstream demand.
                boolean succ = ((ConditionalConsumer) tag).tryOnNext(value);

                if (succ) {
                    j++;
                }

                consumedByDownstream++;

                if (consumedByDownstream == limit) {
                    upstream.request(consumedByDownstream);
                    consumedByDownstream = 0L;
                }
            }

            // When demand is met, termination is still checked, so completion reaches downstream
            // without a further request.
            if (j == requested && checkTerminated(done, queue.isEmpty(), tag)) {
                return;
            }

            // If no new drain call arrived during the pass, progress is saved and the missed count
            // subtracted, exiting at zero; otherwise the loop runs again with the new count.
            int emulated = get();
            if (missed == emulated) {
                produced = j;
                consumed = consumedByDownstream;
                if ((missed = addAndGet(-missed)) == 0) {
                    break;
                }
            } else {
                missed = emulated;
            }
        }
    }

    /**
     * Emits a null onNext as a signal on each pass and, once done was seen, sets cancelled before
     * sending the stored error or completion and disposing the worker.
     */
    @Override
    public final void drainTermination() {
        int missed = 1;

        for (; ; ) {
            if (cancelled) {
                return;
            }

            // done is captured before signalling, so the final signal always precedes the terminal
            // event.
            boolean outdated = done;

            ((ConditionalConsumer) downstream).onNext(null);

            if (outdated) {
                cancelled = true;
                Throwable e = error;
                Tag tag = downstream;
                if (e != null) {
                    ((ConditionalConsumer) tag).onError(e);
                } else {
                    ((ConditionalConsumer) tag).onComplete();
                }
                worker.dispose();
                return;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * For a synchronously fused source, a null from poll or an empty queue once demand is met
     * means the source is exhausted, so it completes directly.
     */
    @Override
    public final void drainFused() {
        int missed = 1;
        Tag tag = downstream;
        Queue queue = this.queue;
        long j = this.produced;

        while (true) {
            long requested = this.requested.get();

            while (j != requested) {
                boolean isCancelled;
                Object v;

                try {
                    v = queue.poll();
                    isCancelled = cancelled;
                } catch (Throwable e) {
                    CoroutineScopes.throwIfFatal(e);
                    cancelled = true;
                    upstream.cancel();
                    ((ConditionalConsumer) tag).onError(e);
                    worker.dispose();
                    return;
                }

                // cancelled is read right after poll, so an item taken after cancellation is
                // dropped.
                if (isCancelled) {
                    return;
                }
                if (v == null) {
                    cancelled = true;
                    ((ConditionalConsumer) tag).onComplete();
                    worker.dispose();
                    return;
                }

                boolean succ = ((ConditionalConsumer) tag).tryOnNext(v);
                if (succ) j++;
            }

            if (cancelled) {
                return;
            }

            if (queue.isEmpty()) {
                cancelled = true;
                ((ConditionalConsumer) tag).onComplete();
                worker.dispose();
                return;
            }

            int emulated = get();
            if (missed == emulated) {
                produced = j;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                missed = emulated;
            }
        }
    }

    /**
     * Used when the downstream pulls directly; every limit items are re-requested from upstream,
     * except in mode 1, whose source takes no requests.
     */
    @Override
    public final Object poll() {
        Object v = queue.poll();
        if (v != null && sourceMode != 1) {
            long c = consumed + 1;
            if (c == limit) {
                consumed = 0L;
                upstream.request(c);
            } else {
                consumed = c;
            }
        }
        return v;
    }
}
