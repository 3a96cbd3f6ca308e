package app.test;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;
import common.helper.ApiHelper;
import stub.device.AndroidKeyStoreProvider;
import stub.server.StubServer;

/**
 * Base of the screen tests: a fresh stub server on loopback for each test, the app's base URL
 * setting pointed at it, and a wait that runs the main looper while the app talks to the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0).start();
        UserStorage.getInstance().preferences.edit().putString(ApiHelper.BASE_URL, server.baseUrl()).commit();
        HttpClient.init();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached in 10 s");
    }
}
