/*
 * Test helpers that start a StubServer loaded from its data file, send ApiClient's requests to it,
 * and let a test pump the Robolectric main looper until an asynchronous result arrives.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welmelio.guudjob.data.network.ApiClient;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** Starts the stub server for a test and points the app at it. */
public final class Server {

    private Server() {
    }

    public static StubServer start() throws Exception {
        StubServer server = StubServer.fromFile(StubServer.DATA_FILE);
        // This must run before the code under test makes requests; start() returns the server's
        // local base URL.
        ApiClient.setBaseUrl(server.start());
        return server;
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle, so a condition that already holds returns at
        // once; otherwise the looper is idled every 10 ms.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
