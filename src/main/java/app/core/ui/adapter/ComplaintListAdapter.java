/*
 * Binds each short complaint record to a reused item_complaint row, filling its text fields from
 * the record's getters. The activity name is Arabic when HttpClient reports Arabic and English
 * otherwise, and an empty remaining-days value leaves that line blank. The provider logo comes
 * from ApiHelper, with a fallback logo when the provider id is missing or not positive. A tap
 * reaches the listener only when the adapter was built clickable and given a listener.
 */
package app.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenix.model.Complaints.UserShortComplaintsDto;

import java.util.ArrayList;

import app.core.network.HttpClient;
import common.helper.ApiHelper;

import gov.citc.sa.R;

/**
 * Complaint cards: provider logo, number, activity in the app's language, service number, date
 * and the days left for an answer. Clickable cards hand the tapped complaint to the listener.
 */
public class ComplaintListAdapter extends ArrayAdapter<UserShortComplaintsDto> {

    public final boolean clickable;
    public final OnComplaintClickListener listener;

    public interface OnComplaintClickListener {
        void onComplaintClick(UserShortComplaintsDto complaint);
    }

    /**
     * A null list is swapped for a new empty one, so the adapter always has a backing list to
     * count and to add to.
     */
    public ComplaintListAdapter(Context context, ArrayList<UserShortComplaintsDto> complaints, boolean clickable, OnComplaintClickListener listener) {
        super(context, R.layout.item_complaint, complaints == null ? new ArrayList<>() : complaints);
        this.clickable = clickable;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when there is no view to reuse; a reused row has each of its
        // fields overwritten below.
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_complaint, parent, false);
        UserShortComplaintsDto complaint = getItem(position);
        ((TextView) view.findViewById(R.id.TV_complaint_no)).setText(complaint.getComplaintNumber());
        ((TextView) view.findViewById(R.id.TV_complaint_activity)).setText(HttpClient.getInstance().isArabic()
                ? complaint.getActivityNameAr() : complaint.getActivityNameEn());
        ((TextView) view.findViewById(R.id.TV_complaint_service_no)).setText(complaint.getServiceNo());
        ((TextView) view.findViewById(R.id.TV_complaint_date)).setText(complaint.getSubmissionDate());
        ((TextView) view.findViewById(R.id.TV_complaint_remaining)).setText(complaint.getRemainingDays() == null ? ""
                : getContext().getString(R.string.complaint_remaining_days, complaint.getRemainingDays()));
        // An id of null, 0 or below shows the fallback logo; an id of 3, for example, goes to
        // ApiHelper.getServiceProviderLogo as the int 3.
        Long provider = complaint.getServiceProviderID();
        ((ImageView) view.findViewById(R.id.IV_complaint_provider)).setImageResource(provider == null || provider <= 0
                ? R.drawable.citc_logo : ApiHelper.getServiceProviderLogo(provider.intValue()));
        // The lambda captures the complaint bound at this position, so the listener gets that
        // record rather than one looked up at tap time.
        if (clickable && listener != null)
            view.setOnClickListener(v -> listener.onComplaintClick(complaint));
        return view;
    }
}
