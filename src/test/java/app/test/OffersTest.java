/*
 * Exercises the offers grid against the stub server. open waits for the first page, layout sizes a
 * view so RecyclerView places its items, and filter drives the search dialog by taps and typed
 * fees. The tests cover a second page loaded by scrolling and a filter whose server answer
 * replaces the grid. They also cover a reversed fee range that is refused, a keyword search, and
 * an offer's promotion dialog whose button loads related offers.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenix.model.Offers.OffersResponse;
import com.renlenix.ui.activity.OffersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import gov.citc.sa.R;

/** Job 17: offers, paged into the grid, filtered, searched, and an offer's promotion and related offers. */
public class OffersTest extends AppTest {

    /**
     * The offers field stays null until the first page arrives, so waiting on it means the server
     * has answered.
     */
    OffersActivity open() {
        OffersActivity activity = Robolectric.buildActivity(OffersActivity.class).setup().get();
        waitFor(() -> activity.offers != null);
        return activity;
    }

    static void layout(View view) {
        // EXACTLY specs fix the size at 480 by 800 whatever the view asks for, so the grid has
        // room to lay out its items and reports itself shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Opens the filter, taps the buttons and types the fees, then taps filter. */
    static Dialog filter(OffersActivity activity, String from, String to, int... buttons) {
        activity.findViewById(R.id.btm_page_search).performClick();
        // Idling lets the dialog fragment create its dialog, which the next line reads.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = activity.searchDialog.getDialog();
        // Buttons are tapped in the order given; the refusal test passes none.
        for (int id : buttons)
            dialog.findViewById(id).performClick();
        ((EditText) dialog.findViewById(R.id.ET_fees_from)).setText(from);
        ((EditText) dialog.findViewById(R.id.ET_fees_to)).setText(to);
        dialog.findViewById(R.id.btn_filter_search).performClick();
        // Runs the tap's follow-up work, so the dialog's dismissal or its warning is in place
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void pagesLoadOnScrollAndTheFilterReloadsFromTheServer() {
        OffersActivity activity = open();
        // The first page holds 30 offers, and more remain.
        assertEquals(30, activity.offers.size());
        assertFalse(activity.reachedEnd);
        layout(activity.recyclerView);
        assertTrue(activity.recyclerView.isShown());

        // A scroll far past the bottom reaches the last item and starts the next page's request.
        activity.recyclerView.scrollBy(0, 100000);
        // Forty offers: the second page added ten, after which the page index is 2 and the end is
        // reached.
        waitFor(() -> activity.offers.size() == 40);
        assertEquals(2, activity.pageIndex);
        assertTrue(activity.reachedEnd);

        // STC (provider 1), fees 100 to 300: the server's answer replaces the grid.
        Dialog dialog = filter(activity, "100", "300", R.id.id_stc);
        waitFor(() -> activity.offers.size() == 3);
        assertFalse(dialog.isShowing());
        for (OffersResponse offer : activity.offers)
            assertEquals(1, offer.getServiceProvider());
        assertEquals("STC Wireless 110", activity.offers.get(0).getOfferName());
        // The applied filter keeps the chosen provider id as a Long.
        assertEquals(Long.valueOf(1), activity.appliedFilter.getServiceProviderId());
    }

    @Test
    public void aFeeRangeUpsideDownIsRefused() {
        OffersActivity activity = open();
        Dialog dialog = filter(activity, "300", "100");
        assertTrue(dialog.isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.check_search_price_limit), message.getText().toString());
        // Still 30: the refused range left the grid untouched.
        assertEquals(30, activity.offers.size());
    }

    @Test
    public void keywordSearchThenAnOffersPromotionAndItsRelatedOffers() {
        OffersActivity activity = open();
        // The search view is expanded and given the query without submitting it, so the text
        // change alone starts the search.
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("zain", false);
        waitFor(() -> activity.offers.size() == 5);
        for (OffersResponse offer : activity.offers)
            assertEquals("Zain", offer.getActorServiceProviderName());

        layout(activity.recyclerView);
        // Tapping the first result opens the promotion dialog for that offer; idling lets it show.
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog promotion = activity.promotionDialog.getDialog();
        assertEquals("Zain Dial-up 50", ((TextView) promotion.findViewById(R.id.TV_promotion_name)).getText().toString());

        promotion.findViewById(R.id.btn_promotion).performClick();
        // The promotion button closes the dialog and reloads the grid with related offers.
        waitFor(() -> !promotion.isShowing());
        // Offer 3 is a dial-up offer: the grid now holds the other dial-up offers.
        assertEquals(7, activity.offers.size());
        for (OffersResponse offer : activity.offers)
            assertTrue(offer.getOfferName().contains("Dial-up") && offer.getOfferId() != 3);
    }
}
