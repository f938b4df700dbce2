/*
 * Ties an event loop acquired from a client config to a one-shot task whose state moves from 1 to
 * either 2 through tryRun or 3 through cancel. The loop is released only on the first of those
 * moves.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import io.netty.channel.EventLoop;
import java.util.concurrent.atomic.AtomicInteger;

/** Copy of HiveMQ's FlowWithEventLoop: holds an event loop of the client config until done or cancelled. */
public abstract class CancellableTask {
    public final MqttClientConfig source;
    public final EventLoop subscription;
    public final AtomicInteger state = new AtomicInteger(1);

    public CancellableTask(MqttClientConfig request) {
        this.source = request;
        this.subscription = request.acquireEventLoop();
    }

    public final void dispose() {
        cancel();
    }

    public final boolean isCancelled() {
        return this.state.get() == 3;
    }

    public final void cancel() {
        // getAndSet keeps cancel race-free against tryRun: only a caller that sees 1 runs onCancel
        // and releases the loop. A cancel after tryRun still marks the task cancelled but releases
        // nothing.
        if (state.getAndSet(3) == 1) {
            this.onCancel();
            this.source.releaseEventLoop();
        }
    }

    public void onCancel() {
    }

    public boolean tryRun() {
        if (state.compareAndSet(1, 2)) {
            this.source.releaseEventLoop();
            return true;
        }
        return false;
    }

}
