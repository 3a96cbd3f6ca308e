/*
 * Creates one Holder for each inflated item_my_number row, caching its four views, then in
 * onBindViewHolder copies the number at that position into them. The status is English only when
 * HttpClient reports English; any other language gets the Arabic name. The list may be null, which
 * getItemCount reports as zero items.
 */
package app.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;

import java.util.List;

import app.core.network.HttpClient;
import gov.citc.sa.R;

/**
 * The user's numbers: each with its provider's logo, its type and status in the app's language.
 */
public class MyNumbersAdapter extends RecyclerView.Adapter<MyNumbersAdapter.Holder> {

    public final Context context;
    /** May be null (nothing cached yet): the list is empty then. */
    public List<MyNumberMultilingualResponse> numbers;

    public MyNumbersAdapter(Context context, List<MyNumberMultilingualResponse> numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only positions below getItemCount are bound, so a null list is never read here.
        MyNumberMultilingualResponse number = numbers.get(position);
        holder.logo.setImageResource(number.getServiceProviderDrawableLogo());
        holder.number.setText(number.getNumber());
        holder.type.setText(number.getFullType());
        holder.status.setText(HttpClient.getInstance().isEnglish() ? number.getStatusCodeNameEn() : number.getStatusCodeNameAr());
    }

    @Override
    public int getItemCount() {
        return numbers == null ? 0 : numbers.size();
    }

    /**
     * The views are looked up once, when the holder is created, so each later bind only sets their
     * content.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView number, type, status;

        public Holder(View view) {
            super(view);
            logo = view.findViewById(R.id.IV_my_number_logo);
            number = view.findViewById(R.id.TV_my_number);
            type = view.findViewById(R.id.TV_my_number_type);
            status = view.findViewById(R.id.TV_my_number_status);
        }
    }
}
