/*
 * Checks the main screen's tab pages, its service tiles and what each tile opens, and the tile
 * order saved from the reorder screen. Every test reaches the main screen through openMain, which
 * saves a signed-in user and lets the launch screen do the navigating. Tiles are found by their
 * view tags, which hold the service keys. The order lives as comma-separated keys under ORDER in
 * the user storage preferences: the reorder screen writes it and the main screen reads it.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.activity.ComplaintsLandingActivity;
import com.renlenix.ui.activity.FirstActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.ReorderActivity;
import com.renlenix.ui.activity.SettingsActivity;
import com.renlenix.ui.activity.UnderConstructionActivity;
import com.renlenix.ui.activity.WebviewActivity;
import com.renlenix.ui.controls.DraggableGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.core.constants.WebPageType;
import app.core.ui.fragment.AboutFragment;
import app.core.ui.fragment.MoreFragment;
import app.core.ui.fragment.ServicesFragment;
import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Jobs 7, 8 and 24: the main screen's tabs and tiles, reordering the tiles, the under-construction screen. */
public class MainScreenTest extends AppTest {

    /**
     * The preference key holding the tile order as a comma-separated list of tile keys.
     */
    static final String ORDER = "com.renlenix.sa.app.MAIN_SCREEN_SORT";

    /** A signed-in user: the launch screen opens the main screen. */
    static ActivityController<MainActivity> openMain() {
        // A user with a random reference GUID is enough for launch to count as signed in, as the
        // assert below checks.
        AuthorizedUserData user = new AuthorizedUserData();
        user.setReferenceGuid(UUID.randomUUID());
        UserStorage.getInstance().saveUser(user);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Three seconds is past the launch delay; the assert fails early if launch didn't pick the
        // main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs the work the main screen posted during setup, so callers see its tiles.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns each tile's tag in child order, which is the tile order on screen.
     */
    static List<Object> tileKeys(MainActivity main) {
        ViewGroup tiles = main.findViewById(R.id.layout_services_tiles);
        List<Object> keys = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++)
            keys.add(tiles.getChildAt(i).getTag());
        return keys;
    }

    /**
     * findViewWithTag searches the container and its children and returns the first match, so each
     * tile key must be unique.
     */
    static View tile(MainActivity main, String key) {
        return main.findViewById(R.id.layout_services_tiles).findViewWithTag(key);
    }

    @Test
    public void tabsSwitchPagesAndBackReturnsToServices() {
        MainActivity main = openMain().get();
        assertEquals(0, main.pager.getCurrentItem());
        // With no stored order the tiles follow ServicesFragment.KEYS.
        assertEquals(Arrays.asList((Object[]) ServicesFragment.KEYS), tileKeys(main));

        main.findViewById(R.id.Rb_navigation_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // More is page 3. Back from it returns to page 0 and checks the services tab.
        assertEquals(3, main.pager.getCurrentItem());
        assertTrue(main.tabController instanceof MoreFragment);
        main.onBackPressed();
        assertEquals(0, main.pager.getCurrentItem());
        assertTrue(main.TabServices.isChecked());

        main.findViewById(R.id.Rb_navigation_notifications).performClick();
        // Notifications is page 2, also undone by Back.
        assertEquals(2, main.pager.getCurrentItem());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed(); // on the services page Back leaves the app
        assertTrue(main.isFinishing());
    }

    @Test
    public void arabicReversesThePages() {
        // In Arabic the pages run in reverse: services starts at 3 and about sits at 2.
        UserStorage.getInstance().setLanguage("ar");
        MainActivity main = openMain().get();
        assertEquals(3, main.pager.getCurrentItem());
        main.findViewById(R.id.Rb_navigation_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.pager.getCurrentItem());
        assertTrue(main.tabController instanceof AboutFragment);
    }

    @Test
    public void tilesOpenTheirScreens() {
        // An order that includes LATER, a key with no screen of its own. commit stores it before
        // the main screen reads it.
        UserStorage.getInstance().preferences.edit().putString(ORDER, "COMPLAINTS,SCALE,LATER").commit();
        MainActivity main = openMain().get();
        assertEquals(Arrays.asList("COMPLAINTS", "SCALE", "LATER"), tileKeys(main));

        tile(main, "COMPLAINTS").performClick();
        assertEquals(ComplaintsLandingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tile(main, "SCALE").performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The scale tile opens the web view, passing a model with page type Meqyas under this
        // extra key.
        assertEquals(WebPageType.Meqyas, ((WebViewMobel) web.getSerializableExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL")).getWebPageType());

        // A service the app doesn't have yet opens the under-construction screen, which shows its text.
        tile(main, "LATER").performClick();
        Intent later = shadowOf(main).getNextStartedActivity();
        // Built from the intent the LATER tile started, so its text view shows what that intent
        // carried.
        UnderConstructionActivity screen = Robolectric.buildActivity(UnderConstructionActivity.class, later).setup().get();
        assertTrue(screen.findViewById(R.id.TV_under_construction).isShown());
    }

    /**
     * Sends one touch at (x, y) with down and event time both set to now. recycle returns the
     * event to the pool after dispatch, so it is never reused here.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggedOrderIsSavedAndTheMainScreenFollows() {
        // The controller is kept so the main screen can be paused and resumed at the end to reload
        // the order.
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        main.findViewById(R.id.Rb_navigation_more).performClick();
        main.findViewById(R.id.TV_more_settings).performClick();
        // Settings is opened from More, and reorder from settings, along the user's path.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.layout_menu_reorder).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ActivityController<ReorderActivity> reorderScreen = Robolectric.buildActivity(ReorderActivity.class, intent).setup();
        ReorderActivity reorder = reorderScreen.get();
        // A second of clock lets the reorder screen's posted work run before tile positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Hold the first tile, then drag it to the left edge of the second row's second cell.
        DraggableGridView grid = reorder.reorderGrid;
        View first = grid.getChildAt(0);
        // Down 10 pixels inside the first tile, then a held second before moving, so the grid has
        // picked the tile up.
        touch(grid, MotionEvent.ACTION_DOWN, first.getLeft() + 10, first.getTop() + 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View fourth = grid.getChildAt(3);
        // Move and lift both land two pixels in from the fourth tile's left edge; the expected
        // order is what the grid's drop gives for that point.
        touch(grid, MotionEvent.ACTION_MOVE, fourth.getLeft() + 2, fourth.getTop() + 10);
        touch(grid, MotionEvent.ACTION_UP, fourth.getLeft() + 2, fourth.getTop() + 10);
        List<String> moved = Arrays.asList("OFFERS", "COMPLAINTS", "MYNUMBERS", "SCALE", "REQUESTS", "REPORTS");
        assertEquals(moved, reorder.itemKeys);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        reorder.findViewById(R.id.btn_save_reorder).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(reorder.isFinishing());
        // Every key is followed by a comma, the last one too, so six keys give six commas.
        assertEquals("OFFERS,COMPLAINTS,MYNUMBERS,SCALE,REQUESTS,REPORTS,", UserStorage.getInstance().preferences.getString(ORDER, null));
        // The closed screen's grid stops its scroll loop.
        reorderScreen.pause().stop().destroy();
        assertFalse(grid.handler.hasCallbacks(grid.scrollTask));

        // Pausing and resuming makes the main screen read the stored order again, so its tiles
        // must match the saved list.
        controller.pause().resume();
        assertEquals(new ArrayList<Object>(moved), tileKeys(main));
    }
}
