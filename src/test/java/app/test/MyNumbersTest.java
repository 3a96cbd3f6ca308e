/*
 * Checks the numbers screen against the stub server, starting from a signed-in user whose
 * HttpClient cache already holds one number. The first test holds the lock on server.state so it
 * can see the cached entry before the server answers. It then waits for the server's three numbers
 * in Arabic and checks the last-update label and the saved timestamp. The second test takes the
 * network away and checks that the screen warns and keeps the single cached entry.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;
import com.renlenix.ui.activity.MyNumbersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Job 16: my numbers, cached in the session and refreshed from the server. */
public class MyNumbersTest extends AppTest {

    /** The seeded user signed in on the server, with one number cached from before. */
    void signInWithCachedNumber() {
        // Turns the stub server's sign-in answer for seeded user 1000000001 into the app's user
        // model and saves it, so the activity opens with a stored user.
        AuthorizedUserData user = new Gson().fromJson(server.state.signIn(server.state.users.get("1000000001")), AuthorizedUserData.class);
        UserStorage.getInstance().saveUser(user);
        MyNumberMultilingualResponse cached = new MyNumberMultilingualResponse();
        cached.setNumber("0599999999");
        List<MyNumberMultilingualResponse> numbers = new ArrayList<>();
        numbers.add(cached);
        // Putting the list straight into HttpClient's field gives the screen a number from earlier
        // in the session; the tests expect this one entry before, or instead of, the server's
        // list.
        HttpClient.getInstance().myNumbers = numbers;
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 480 by 800 before the holder at position is looked up; the text of its child view id is
     * returned.
     */
    static String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void cachedNumbersShowThenTheServerListInTheAppLanguage() {
        // The language is set before the screen opens, so the number type label checked below
        // comes back in Arabic.
        UserStorage.getInstance().setLanguage("ar");
        signInWithCachedNumber();
        MyNumbersActivity activity;
        // The server answers only once the lock is let go: until then the cached list shows.
        synchronized (server.state) {
            activity = Robolectric.buildActivity(MyNumbersActivity.class).setup().get();
            assertEquals("0599999999", text(activity.numbersList, 0, R.id.TV_my_number));
        }

        // Three items means the server's list has replaced the single cached one.
        waitFor(() -> activity.numbersAdapter.getItemCount() == 3);
        assertEquals("0500000001", text(activity.numbersList, 0, R.id.TV_my_number));
        assertEquals("جوال", text(activity.numbersList, 0, R.id.TV_my_number_type));
        assertEquals(3, HttpClient.getInstance().myNumbers.size());
        // The label is the last_update string, a space and a date whose year begins with 20.
        assertTrue(activity.TVLastUpdate.getText().toString().startsWith(activity.getString(R.string.last_update) + " 20"));
        assertTrue(UserStorage.getInstance().preferences.getString("com.renlenix.sa.app.myNumbersLastUpdate", "").startsWith("20"));
    }

    @Test
    public void offlineKeepsTheCachedListAndSaysSo() {
        signInWithCachedNumber();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        MyNumbersActivity activity = Robolectric.buildActivity(MyNumbersActivity.class).setup().get();
        // Runs main-looper work due within two seconds, so the warning dialog has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_internet), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // One item: going offline leaves the cache as it was.
        assertEquals(1, activity.numbersAdapter.getItemCount());
        assertEquals("0599999999", text(activity.numbersList, 0, R.id.TV_my_number));
    }
}
