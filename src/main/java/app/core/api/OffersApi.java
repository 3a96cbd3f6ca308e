package app.core.api;

import com.renlenix.model.Offers.OffersResponse;
import com.renlenix.model.Offers.OffersSimpleSearchRequest;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.OffersActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * The offers calls and what their answers do to the offers screen: pages fill the grid, a search
 * or the related offers of a promotion replace it.
 */
public class OffersApi {

    public static final OffersApi instance = new OffersApi();

    public OnOffersLoaded offersLoadedListener;
    public OnPromotionLoaded promotionLoadedListener;
    public OnSearchResult searchResultListener;

    /** The keyword of the search running last; a keyword's results come in one page. */
    public String keyword;

    public void search(OffersSimpleSearchRequest request) {
        keyword = request.getKeyword();
        ApiClient.getService().searchOffers(ApiHelper.buildUrl("/Offers/SimpleSearch"), request).enqueue(searchCallback);
    }

    /** A page of offers: page 1 replaces the grid, later pages are added at its end. */
    public final ServerCallback<List<OffersResponse>> offersCallback = new ServerCallback<List<OffersResponse>>() {
        @Override
        public void onResult(ServerResponse<List<OffersResponse>> response) {
            OffersActivity activity = screen(offersLoadedListener, response);
            if (activity == null)
                return;
            List<OffersResponse> page = response.getData() == null ? new ArrayList<>() : response.getData();
            activity.reachedEnd = page.size() < activity.pageSize;
            if (activity.pageIndex == 1 || activity.offers == null || activity.offersAdapter == null) {
                showOffers(activity, page);
            } else {
                int start = activity.offers.size();
                activity.offers.addAll(page);
                activity.offersAdapter.notifyItemRangeInserted(start, page.size());
            }
        }
    };

    /** The offers related to the promotion's offer take the grid's place. */
    public final ServerCallback<List<OffersResponse>> relatedOffersCallback = new ServerCallback<List<OffersResponse>>() {
        @Override
        public void onResult(ServerResponse<List<OffersResponse>> response) {
            OffersActivity activity = screen(promotionLoadedListener, response);
            if (activity == null)
                return;
            if (activity.promotionDialog != null)
                activity.promotionDialog.dismissDialog(true);
            activity.reachedEnd = true;
            showOffers(activity, response.getData());
        }
    };

    public final ServerCallback<List<OffersResponse>> searchCallback = new ServerCallback<List<OffersResponse>>() {
        @Override
        public void onResult(ServerResponse<List<OffersResponse>> response) {
            OffersActivity activity = screen(searchResultListener, response);
            if (activity == null)
                return;
            List<OffersResponse> found = response.getData() == null ? new ArrayList<>() : response.getData();
            activity.pageIndex = 1;
            activity.reachedEnd = (keyword != null && !keyword.isEmpty()) || found.size() < activity.pageSize;
            showOffers(activity, found);
        }
    };

    /** The screen to take the answer, its loading closed; null if none, or (after showing the error) if the call failed. */
    public static OffersActivity screen(Object listener, ServerResponse<?> response) {
        if (!(listener instanceof OffersActivity))
            return null;
        OffersActivity activity = (OffersActivity) listener;
        activity.hideLoading();
        if (!response.getStatus()) {
            activity.showError(response.getMessage());
            return null;
        }
        return activity;
    }

    /** A new list in the grid, with a new scroll listener that pages on from it. */
    public static void showOffers(OffersActivity activity, List<OffersResponse> offers) {
        activity.offers = offers == null ? new ArrayList<>() : new ArrayList<>(offers);
        activity.recyclerView.clearOnScrollListeners();
        activity.setupList();
        activity.offersAdapter.notifyDataSetChanged();
    }

    /** A screen that takes pages of offers (OffersActivity). */
    public interface OnOffersLoaded {
    }

    /** A screen that takes the related offers of its promotion (OffersActivity). */
    public interface OnPromotionLoaded {
    }

    /** A screen that takes keyword search results (OffersActivity). */
    public interface OnSearchResult {
    }
}
