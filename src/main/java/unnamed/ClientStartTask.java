/*
 * Runnable that starts its client, then attaches a ReconnectCallback holding the client and the
 * three stored collaborators to an already completed future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ClientStartTask implements Runnable {

    public final it2 session;
    public final wt2 observer;
    public final EventLoopHolder scheduler;

    public final ClientHandle client;

    public ClientStartTask(ClientHandle disconnectHandler, it2 handshake, wt2 extensions, EventLoopHolder listener) {
        this.client = disconnectHandler;
        this.session = handshake;
        this.observer = extensions;
        this.scheduler = listener;
    }

    @Override
    public final void run() {
        ClientHandle executor = this.client;
        executor.start();
        // Since the future is already complete, whenComplete runs the callback at once on this
        // thread, after start returns.
        CompletableFuture.completedFuture((Void) null).whenComplete(new ReconnectCallback(executor, this.session, this.observer, this.scheduler));
    }
}
