/*
 * Binds offers to item_offer cards and gives each card an OfferClickListener for its own offer.
 * The listener stores the tapped offer in the OffersActivity's promotionOffer field. It also
 * builds a new PromotionDialog holding the same offer, keeps it in the activity's promotionDialog
 * field and shows it under PromotionDialog.TAG. A null offers list shows no cards.
 */
package app.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.model.Offers.OffersResponse;
import com.renlenix.ui.activity.OffersActivity;

import java.util.List;

import app.core.ui.dialog.PromotionDialog;
import common.helper.ApiHelper;
import gov.citc.sa.R;

/**
 * The offers' cards; a tap opens the offer's promotion.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.Holder> {

    public final OffersActivity activity;
    /** May be null: the grid is empty then. */
    public List<OffersResponse> offers;

    public OffersAdapter(OffersActivity activity, List<OffersResponse> offers) {
        this.activity = activity;
        this.offers = offers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OffersResponse offer = offers.get(position);
        // The provider value is narrowed to an int for ApiHelper's logo lookup.
        holder.logo.setImageResource(ApiHelper.getServiceProviderLogo((int) offer.getServiceProvider()));
        holder.name.setText(offer.getOfferName());
        holder.fees.setText(offer.getSubscriptionFeesString());
        holder.period.setText(offer.getPackagePeriodName());
        // A new listener is set on each bind, replacing the one a reused card held for the offer
        // it showed before.
        holder.itemView.setOnClickListener(new OfferClickListener(activity, offer));
    }

    @Override
    public int getItemCount() {
        return offers == null ? 0 : offers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name, fees, period;

        public Holder(View view) {
            super(view);
            logo = view.findViewById(R.id.IV_offer_logo);
            name = view.findViewById(R.id.TV_offer_name);
            fees = view.findViewById(R.id.TV_offer_fees);
            period = view.findViewById(R.id.TV_offer_period);
        }
    }

    /** Makes the offer the screen's promotion and shows it. */
    public static class OfferClickListener implements View.OnClickListener {
        public final OffersActivity activity;
        public final OffersResponse offer;

        public OfferClickListener(OffersActivity activity, OffersResponse offer) {
            this.activity = activity;
            this.offer = offer;
        }

        @Override
        public void onClick(View view) {
            // The offer is handed to the dialog before show is called, because PromotionDialog
            // reads it as soon as it builds its view.
            activity.promotionOffer = offer;
            activity.promotionDialog = new PromotionDialog();
            activity.promotionDialog.offer = offer;
            activity.promotionDialog.show(activity.getSupportFragmentManager(), PromotionDialog.TAG);
        }
    }
}
