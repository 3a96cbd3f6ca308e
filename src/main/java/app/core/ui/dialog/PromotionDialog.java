/*
 * Builds a view from dialog_offer_promotion and fills it from the offer field. It shows the
 * provider logo through ApiHelper, the name, the provider name, the fees, and a details line
 * formatted from offer_details with package type, period, service type and payment type. offer
 * must be set before the dialog is shown, because onCreateView reads it straight away.
 * dismissDialog lets the caller choose between dismiss and dismissAllowingStateLoss.
 */
package app.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renlenix.model.Offers.OffersResponse;

import common.helper.ApiHelper;
import gov.citc.sa.R;

/**
 * An offer's promotion: its details, with buttons (handled by the offers screen's onClick) for
 * its related offers and for closing.
 */
public class PromotionDialog extends DialogFragment {

    public static final String TAG = "PromotionDialog";

    public OffersResponse offer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_offer_promotion, container, false);
        ((ImageView) root.findViewById(R.id.IV_promotion_logo)).setImageResource(ApiHelper.getServiceProviderLogo((int) offer.getServiceProvider()));
        ((TextView) root.findViewById(R.id.TV_promotion_name)).setText(offer.getOfferName());
        ((TextView) root.findViewById(R.id.TV_promotion_provider)).setText(offer.getActorServiceProviderName());
        ((TextView) root.findViewById(R.id.TV_promotion_fees)).setText(offer.getSubscriptionFeesString());
        ((TextView) root.findViewById(R.id.TV_promotion_details)).setText(getString(R.string.offer_details,
                offer.getPackageTypeName(), offer.getPackagePeriodName(), offer.getServiceType(), offer.getPaymentType()));
        return root;
    }

    /**
     * Passing true lets the dialog close after the activity has saved its state, where a plain
     * dismiss would throw IllegalStateException.
     */
    public void dismissDialog(boolean allowStateLoss) {
        if (allowStateLoss)
            dismissAllowingStateLoss();
        else
            dismiss();
    }
}
