/*
 * Holds an OffersRequest and mirrors it in the dialog's buttons and fields. onCreateView finds the
 * three text fields and calls showRequest, so request must already be set by then. The offers
 * screen sends each button tap to applyFilters, which changes or replaces the request, keeps it in
 * the field and redraws, except for the search button. The four button rows map to the request's
 * four id fields through get and set, row by row.
 */
package app.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.renlenix.model.Offers.OfferSearchModel;
import com.renlenix.model.Offers.OffersRequest;

import java.math.BigDecimal;

import gov.citc.sa.R;

/**
 * The offers filter: provider, package type, service type and payment type buttons (a tap picks
 * one of its row, a second tap drops it), a fee range and a package name. Its buttons call the
 * offers screen's onClick, which passes them to applyFilters.
 */
public class SearchDialog extends DialogFragment {

    public static final String TAG = "SearchDialog";

    /** Each row's buttons; a button's id value is its place in the row plus one. */
    public static final int[][] ROWS = {
            {R.id.id_stc, R.id.id_mobily, R.id.id_zain, R.id.id_vergin, R.id.id_libara, R.id.id_go, R.id.id_motakamilah, R.id.id_albayanat},
            {R.id.id_permenant, R.id.id_tempurary},
            {R.id.id_prepaid, R.id.id_bell, R.id.id_dailup, R.id.id_wireless, R.id.id_givens},
            {R.id.id_individual, R.id.id_business, R.id.id_individual_business}};

    /**
     * Read by showRequest, so it must not be null whenever the view exists.
     */
    public OffersRequest request;
    /**
     * Optional; when it is set, its Cost_From and Cost_To follow the fee range on each search.
     */
    public OfferSearchModel searchModel;
    public View root;
    public EditText feesFrom, feesTo, packageName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.dialog_offers_search, container, false);
        feesFrom = root.findViewById(R.id.ET_fees_from);
        feesTo = root.findViewById(R.id.ET_fees_to);
        packageName = root.findViewById(R.id.ET_package_name);
        showRequest();
        return root;
    }

    /** Applies the tapped button to the request and returns it (clear gives a new, empty one). */
    public OffersRequest applyFilters(View view, OffersRequest request) {
        int id = view.getId();
        // Clear replaces the request instead of emptying it, so the caller has to use the returned
        // object.
        if (id == R.id.clear_search) {
            request = new OffersRequest();
        } else if (id == R.id.btn_filter_search) {
            // A blank fee field becomes null, which removes that bound; for example "50" and ""
            // give a lower bound of 50 and no upper bound.
            request.setSubscriptionFeesFrom(decimal(feesFrom));
            request.setSubscriptionFeesTo(decimal(feesTo));
            String name = packageName.getText().toString().trim();
            request.setPackageName(name.isEmpty() ? null : name);
            if (searchModel != null) {
                // A missing bound is stored in the search model as 0.
                searchModel.Cost_From = request.getSubscriptionFeesFrom() == null ? 0 : request.getSubscriptionFeesFrom().floatValue();
                searchModel.Cost_To = request.getSubscriptionFeesTo() == null ? 0 : request.getSubscriptionFeesTo().floatValue();
            }
        } else {
            // Any other id is looked for in ROWS; an id that is in no row changes nothing but
            // still redraws.
            for (int row = 0; row < ROWS.length; row++)
                for (int i = 0; i < ROWS[row].length; i++)
                    if (ROWS[row][i] == id) {
                        // The value is the button's place in its row plus one. For example, the
                        // third provider button stores 3, and tapping it again while 3 is stored
                        // sets null.
                        Long value = (long) (i + 1);
                        set(request, row, value.equals(get(request, row)) ? null : value);
                    }
        }
        this.request = request;
        // After a search the fields already show what was typed, so they are not rewritten; root
        // is null until the view has been created.
        if (root != null && id != R.id.btn_filter_search)
            showRequest();
        return request;
    }

    public void dismissDialog(boolean allowStateLoss) {
        if (allowStateLoss)
            dismissAllowingStateLoss();
        else
            dismiss();
    }

    /** Marks the request's choices and fills the fields from it. */
    public void showRequest() {
        for (int row = 0; row < ROWS.length; row++)
            for (int i = 0; i < ROWS[row].length; i++) {
                // Only the button whose place plus one equals the stored id is marked; a null id
                // marks no button in that row.
                boolean chosen = Long.valueOf(i + 1).equals(get(request, row));
                View button = root.findViewById(ROWS[row][i]);
                button.setSelected(chosen);
                button.setBackgroundColor(getResources().getColor(chosen ? R.color.offers_filter_chosen : R.color.offers_filter_normal));
            }
        feesFrom.setText(request.getSubscriptionFeesFrom() == null ? "" : request.getSubscriptionFeesFrom().toPlainString());
        feesTo.setText(request.getSubscriptionFeesTo() == null ? "" : request.getSubscriptionFeesTo().toPlainString());
        packageName.setText(request.getPackageName() == null ? "" : request.getPackageName());
    }

    /**
     * Blank text gives null; text that is not a decimal makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static BigDecimal decimal(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    /**
     * Row 0 is the provider, 1 the package type and 2 the service type; any other row is the
     * payment type, in the same order as set.
     */
    public static Long get(OffersRequest request, int row) {
        switch (row) {
            case 0: return request.getServiceProviderId();
            case 1: return request.getPackageTypeId();
            case 2: return request.getPackageServiceTypeId();
            default: return request.getPackagePaymentTypeId();
        }
    }

    public static void set(OffersRequest request, int row, Long value) {
        switch (row) {
            case 0: request.setServiceProviderId(value); break;
            case 1: request.setPackageTypeId(value); break;
            case 2: request.setPackageServiceTypeId(value); break;
            default: request.setPackagePaymentTypeId(value);
        }
    }
}
