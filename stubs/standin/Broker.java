// The MQTT broker beside the app, for the stand-ins: Debian's mosquitto (a real broker), run on 127.0.0.1.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A real MQTT broker for the play screen and the game server's stand-in: Debian's mosquitto (package
 * {@code mosquitto}), started on a free port of 127.0.0.1 with anonymous access, and stopped when the JVM ends. It
 * speaks MQTT 5, which the app's HiveMQ client uses. Its log (connections and subscriptions) is kept in a file.
 */
public final class Broker {
    private final Process process;
    private final File log;
    /** The port it listens on. */
    public final int port;

    private Broker(Process process, File log, int port) {
        this.process = process;
        this.log = log;
        this.port = port;
    }

    /** Starts mosquitto on a free port of 127.0.0.1 and waits until it takes connections. */
    public static Broker start() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        File dir = Files.createTempDirectory("broker").toFile();
        File conf = new File(dir, "mosquitto.conf"), log = new File(dir, "mosquitto.log");
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n"
                + "log_dest stderr\nlog_type error\nlog_type warning\nlog_type notice\nlog_type subscribe\nlog_type unsubscribe\n"
                + "connection_messages true\n").getBytes(StandardCharsets.UTF_8));
        String binary = new File("/usr/sbin/mosquitto").canExecute() ? "/usr/sbin/mosquitto" : "mosquitto";
        Process process = new ProcessBuilder(binary, "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(log).start();
        Broker broker = new Broker(process, log, port);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stop));
        for (long end = System.currentTimeMillis() + 10_000; ; ) {
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return broker;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw new IOException("mosquitto did not start: " + broker.log());
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    /** What the broker logged so far: each client's connection, and its subscriptions as "clientId qos topic". */
    public String log() {
        try {
            return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public void stop() {
        process.destroy();
    }
}
