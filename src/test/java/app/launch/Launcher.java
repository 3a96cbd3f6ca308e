/*
 * Starts the app from FirstActivity under Robolectric and follows up to five screens, saving a PNG
 * of each. A stub server on a free port backs the run. Its URL goes into the stored base-URL
 * setting before the first screen is built, so URLs that ApiHelper.buildUrl makes point at it.
 * Each pass advances the main looper two seconds, draws the window's decor view into a bitmap, and
 * then builds whichever activity the app asked to start. The loop ends when no activity was
 * started.
 */
package app.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renlenix.ui.activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.core.util.storage.UserStorage;
import common.helper.ApiHelper;
import stub.server.StubServer;

/**
 * Starts the app under Robolectric from its launch screen, against the stub server, as a user would:
 * waits out the launch screen's 2 s and writes a PNG of each screen it reaches to target/screens.
 * Run: mvn test -Dtest=Launcher (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the stub server take any free port; baseUrl then reports the port it
        // actually got.
        StubServer server = new StubServer(0).start();
        // commit writes the setting synchronously, so it is stored before FirstActivity is set up.
        UserStorage.getInstance().preferences.edit().putString(ApiHelper.BASE_URL, server.baseUrl()).commit();
        File dir = new File("target/screens");
        dir.mkdirs();

        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        for (int n = 1; screen != null && n <= 5; n++) {
            // idleFor moves Robolectric's clock forward, so work delayed up to 2 s runs without
            // real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
            View root = screen.getWindow().getDecorView();
            // Bitmap.createBitmap rejects a zero width or height, so the decor view must already
            // have been laid out by setup().
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + n + ": " + png.getAbsolutePath());
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // picked up only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The next screen is built from the intent the app started it with, so its extras
            // reach it; loading the class by name lets the loop follow any activity.
            screen = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }
}
