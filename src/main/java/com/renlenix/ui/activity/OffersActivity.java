/*
 * Shows offers in a paged two-column grid, with a text search box and a filter dialog. The
 * activity registers itself as the three listeners on the shared OffersApi instance. loadOffers
 * posts currentRequest with the current page and page size, and the replies return asynchronously
 * through those callbacks. Scrolling near the end raises pageIndex and loads the next page unless
 * a load is running or the end was reached. Taps in the filter dialog edit currentRequest through
 * SearchDialog.applyFilters; confirming copies it into appliedFilter and reloads from page 1, and
 * a typed keyword runs a separate search.
 */
package com.renlenix.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlenix.model.Offers.OfferSearchModel;
import com.renlenix.model.Offers.OffersRequest;
import com.renlenix.model.Offers.OffersResponse;
import com.renlenix.model.Offers.OffersSimpleSearchRequest;
import com.renlenix.model.Offers.RelatedOffersRequest;
import com.renlenix.ui.controls.EmptyRecyclerView;

import common.helper.ApiHelper;

import app.core.network.HttpClient;
import app.core.api.OffersApi;
import app.core.ui.activity.SearchCloseListener;
import app.core.ui.activity.SearchOpenListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapter.OffersAdapter;
import app.core.ui.adapter.OffersScrollListener;
import app.core.ui.dialog.PromotionDialog;
import app.core.ui.dialog.SearchDialog;
import app.core.util.DelayedEnableTask;

import gov.citc.sa.R;

import java.util.List;

public class OffersActivity extends BaseActivity implements
        OffersApi.OnOffersLoaded,
        OffersApi.OnPromotionLoaded,
        OffersApi.OnSearchResult,
        SearchView.OnQueryTextListener {

    /**
     * The list handed to a new adapter each time setupList runs.
     */
    public List<OffersResponse> offers;
    public List<OffersResponse> allOffers;

    /**
     * Offer behind the promotion button; tapping btn_promotion requests offers related to its id.
     */
    public OffersResponse promotionOffer;


    public EmptyRecyclerView recyclerView;
    public OffersAdapter offersAdapter;
    public LinearLayout noDataLayout;

    public PromotionDialog promotionDialog;
    public SearchDialog searchDialog;

    // pagination data
    public OffersRequest currentRequest = new OffersRequest();
    /**
     * Holds the last confirmed filter, kept apart from currentRequest so that option taps in the
     * dialog, which edit currentRequest, do not count until the filter button is pressed;
     * reopening the dialog rebuilds currentRequest from it.
     */
    public OffersRequest appliedFilter = new OffersRequest();
    /**
     * Pages are 1-based; page 1 shows the full loading indicator, and later pages are requested by
     * the scroll listener.
     */
    public int pageIndex = 1;
    /**
     * loading and reachedEnd gate the scroll listener in setupList; while either is true no
     * further page is requested.
     */
    public boolean loading = false;
    public int pageSize = 30;
    public int defaultPageSize = 30;
    public boolean reachedEnd = false;

    public SearchView searchView;
    public ImageView closeSearchButton, searchButton;
    public EditText searchText;

    public RelativeLayout searchLayout;

    // region life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);


        // All three listeners are set on the shared singleton, replacing any earlier screen's
        // registration; onDestroy clears them only if this instance is still the one registered.
        OffersApi.instance.offersLoadedListener = this;
        OffersApi.instance.promotionLoadedListener = this;
        OffersApi.instance.searchResultListener = this;

        ImageView btnBack, btnSearch;
        btnBack = findViewById(R.id.btn_back);
        btnSearch = findViewById(R.id.btm_page_search);
        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout =  findViewById(R.id.layout_offers_no_data);
        ImageView btnCloseSearch = findViewById(R.id.btm_btn_close_promotion);
        Button btnPromotion = findViewById(R.id.btn_promotion);
        LinearLayout backLinearLayout = findViewById(R.id.back_linearLayout);
        searchLayout = findViewById(R.id.search_layout);

        recyclerView.setEmptyView(noDataLayout);

        searchView = findViewById(R.id.btm_page_simple_search);
        searchView.setOnQueryTextListener(this);
        // The SearchView's inner views are found by framework id names resolved at run time so
        // their icon and background can be changed; getIdentifier returns 0 when a name is not
        // found.
        int closeButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        closeSearchButton = searchView.findViewById(closeButtonId);
        int searchTextId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchText = searchView.findViewById(searchTextId);

        int searchBtnId = searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
        searchButton = searchView.findViewById(searchBtnId);
        searchButton.setImageDrawable(getResources().getDrawable(R.drawable.search_nav_icon));

        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = searchView.findViewById(searchPlateId);
        searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

        searchView.setOnSearchClickListener(new SearchOpenListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));

        // The first page is requested only when online; loadOffers checks the network again
        // itself.
        if (isNetworkAvailable())
            loadOffers();
    }

    // endregion life cycle

    public final void loadOffers() {
        // Writes the paging state into currentRequest and enqueues it with the API's shared
        // offersCallback, so the result arrives later through the registered listener; for
        // example, after two scroll loads pageIndex is 3 and the request asks for page 3 of size
        // 30.
        if (isNetworkAvailable()) {
            currentRequest.setPageIndex(pageIndex);
            currentRequest.setPageSize(pageSize);
            OffersApi api = OffersApi.instance;
            if (currentRequest != null) {
                String url = ApiHelper.buildUrl("/Offers/Offers");
                HttpClient.getService().getOffers(url, currentRequest).enqueue(api.offersCallback);
            }
            // Only the first page shows the loading indicator; later pages load while the current
            // grid stays visible.
            if (pageIndex == 1)
                showLoading();
        }
    }

    /**
     * Each call builds a new adapter over the current offers and adds another scroll listener to
     * the same RecyclerView.
     */
    public final void setupList() {
        offersAdapter = new OffersAdapter(this, offers);

        recyclerView.setAdapter(offersAdapter);

        // Two vertical spans.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // The page number passed in by OffersScrollListener is ignored; the activity's own
        // pageIndex is advanced instead, and only when no load is running and the end has not been
        // reached.
        recyclerView.addOnScrollListener(new OffersScrollListener(staggeredGridLayoutManager) {
            public void onLoadMore(int current_page) {
                if (!reachedEnd && !loading) {
                    ++pageIndex;
                    loadOffers();
                }
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Every click disables the view for 1000 ms until DelayedEnableTask re-enables it, so a
        // second tap within that time is not handled.
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        // Two switches split the work: the cases in this one open the search dialog or request
        // related offers and then return, and every other id falls through to the switch below.
        switch (view.getId()) {
            case R.id.btm_page_search:
                searchDialog = new SearchDialog();

                // Rebuilds currentRequest from the last confirmed filter, so choices tapped in a
                // dialog that was closed without confirming are dropped; paging fields are not
                // copied because loadOffers sets them again.
                if (appliedFilter != null) {
                    currentRequest = new OffersRequest();
                    currentRequest.setPackageTargetGroupId(appliedFilter.getPackageTargetGroupId());
                    currentRequest.setPackageTypeId(appliedFilter.getPackageTypeId());

                    currentRequest.setSubscriptionFeesFrom(appliedFilter.getSubscriptionFeesFrom());
                    currentRequest.setSubscriptionFeesTo(appliedFilter.getSubscriptionFeesTo());
                    currentRequest.setPackageServiceTypeId(appliedFilter.getPackageServiceTypeId());
                    currentRequest.setPackagePaymentTypeId(appliedFilter.getPackagePaymentTypeId());
                    currentRequest.setPackageReferenceNumber(appliedFilter.getPackageReferenceNumber());
                    currentRequest.setServiceProviderId(appliedFilter.getServiceProviderId());
                    currentRequest.setPackageName(appliedFilter.getPackageName());
                }

                searchDialog.request = currentRequest;
                searchDialog.searchModel = new OfferSearchModel();
                searchDialog.show(getSupportFragmentManager(), SearchDialog.TAG);

                // An expanded text search is collapsed when the filter dialog opens, and the
                // search layout is given weight 1 with end gravity.
                if (!searchView.isIconified()) {

                    searchView.onActionViewCollapsed();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                            1.0f);
                    searchLayout.setLayoutParams(params);
                    searchLayout.setGravity(Gravity.END);
                    params.gravity = Gravity.END;
                }
                // region packageTargetGroup
                Button zainButton = findViewById(R.id.id_zain);

                Button mobilyButton = findViewById(R.id.id_mobily);

                Button stcButton = findViewById(R.id.id_stc);

                Button goButton = findViewById(R.id.id_go);

                Button motakamilahButton = findViewById(R.id.id_motakamilah);

                Button albayanatButton = findViewById(R.id.id_albayanat);

                Button verginButton = findViewById(R.id.id_vergin);

                Button libaraButton = findViewById(R.id.id_libara);

                //endregion

                // region packageTypeID

                Button permenantButton = findViewById(R.id.id_permenant);

                Button tempuraryButton = findViewById(R.id.id_tempurary);

                //endregion

                // region packageServiceTypeID

                Button prepaidButton = findViewById(R.id.id_prepaid);

                Button bellButton = findViewById(R.id.id_bell);

                Button dailupButton = findViewById(R.id.id_dailup);

                Button wirelessButton = findViewById(R.id.id_wireless);

                Button givensButton = findViewById(R.id.id_givens);

                //endregion

                // region packagePaymentType

                Button individualButton = findViewById(R.id.id_individual);

                Button businessButton = findViewById(R.id.id_business);

                Button individualBusinessButton = findViewById(R.id.id_individual_business);

                //endregion

                Button btnFiltters = findViewById(R.id.btn_filter_search);
                // Returning here keeps the second switch from handling this click.
                return;
            case R.id.btn_promotion:
                // The reply goes to the API's relatedOffersCallback rather than through this
                // activity.
                RelatedOffersRequest req = new RelatedOffersRequest();
                req.setOfferId(promotionOffer.getOfferId());
                OffersApi api = OffersApi.instance;
                String url = ApiHelper.buildUrl("/Offers/RelatedOffers");
                HttpClient.getService().getRelatedOffers(url, req).enqueue(api.relatedOffersCallback);
                return;
        }


        switch (view.getId()) {
            case R.id.btm_btn_close_promotion:
                promotionDialog.dismissDialog(false);
                break;

            case R.id.btn_filter_search:
                // Confirming restarts paging at page 1, lets the dialog write its final state into
                // currentRequest, then copies the filter fields into appliedFilter for the next
                // time the dialog opens.
                pageIndex = 1;
                currentRequest = searchDialog.applyFilters(view, currentRequest);

                appliedFilter = new OffersRequest();
                appliedFilter.setPackageTargetGroupId(currentRequest.getPackageTargetGroupId());
                appliedFilter.setPackageTypeId(currentRequest.getPackageTypeId());

                appliedFilter.setSubscriptionFeesFrom(currentRequest.getSubscriptionFeesFrom());
                appliedFilter.setSubscriptionFeesTo(currentRequest.getSubscriptionFeesTo());
                appliedFilter.setPackageServiceTypeId(currentRequest.getPackageServiceTypeId());
                appliedFilter.setPackagePaymentTypeId(currentRequest.getPackagePaymentTypeId());
                appliedFilter.setPackageReferenceNumber(currentRequest.getPackageReferenceNumber());
                appliedFilter.setServiceProviderId(currentRequest.getServiceProviderId());
                appliedFilter.setPackageName(currentRequest.getPackageName());

                // Both fee bounds are read through their string form and default to 0 when absent
                // or empty.
                int fromPrice = 0;

                if (currentRequest.getSubscriptionFeesFrom() != null && !currentRequest.getSubscriptionFeesFrom().toString().isEmpty()) {
                    fromPrice = Integer.parseInt(currentRequest.getSubscriptionFeesFrom().toString());
                }

                int toPrice = 0;

                if (currentRequest.getSubscriptionFeesTo() != null && !currentRequest.getSubscriptionFeesTo().toString().isEmpty())
                    toPrice = Integer.parseInt(currentRequest.getSubscriptionFeesTo().toString());

                // The search runs when both bounds are 0, or when the upper bound exceeds a
                // non-negative lower bound. For example, 50 to 100 passes; 100 to 50 and 50 to 50
                // show the price warning; 50 with no upper bound gives toPrice 0 and also warns.
                if ((fromPrice >= 0 && toPrice > fromPrice) || (fromPrice == 0 && toPrice == 0)) {
                    searchDialog.dismissDialog(false);
                    searchActive = true;
                    loadOffers();
                } else {
                    showWarning(getResources().getString(R.string.check_search_price_limit));
                }

                break;
            case R.id.btm_btn_close_search:
                searchDialog.dismissDialog(false);
                break;

            case R.id.clear_search:
                // As with the option buttons below, the clear button itself is handed to
                // applyFilters, and the request it returns replaces currentRequest.
                currentRequest = searchDialog.applyFilters(view, currentRequest);
                break;

            case R.id.btn_back:
                finish();
                break;



            // region packageTargetGroup
            case R.id.id_zain:
            case R.id.id_mobily:
            case R.id.id_go:
            case R.id.id_stc:
            case R.id.id_albayanat:
            case R.id.id_motakamilah:
            case R.id.id_vergin:
            case R.id.id_libara:
                // Each option button is passed to applyFilters, which returns the updated request;
                // nothing is sent until btn_filter_search is pressed.
                currentRequest = searchDialog.applyFilters(view, currentRequest);
                break;
            //endregion

            // region packageTypeID
            case R.id.id_permenant:
            case R.id.id_tempurary:
                currentRequest = searchDialog.applyFilters(view, currentRequest);
                break;
            //endregion

            // region packageServiceTypeID
            case R.id.id_prepaid:
            case R.id.id_bell:
            case R.id.id_dailup:
            case R.id.id_wireless:
            case R.id.id_givens:
                currentRequest = searchDialog.applyFilters(view, currentRequest);
                break;
            //endregion

            // region packagePaymentType
            case R.id.id_individual:
            case R.id.id_business:
            case R.id.id_individual_business:
                currentRequest = searchDialog.applyFilters(view, currentRequest);
                break;
            //endregion
        }
    }

    // region query text listeners
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since searching already
        // happens as the text changes.
        return false;
    }

    /**
     * Set to true whenever a keyword or filter search starts.
     */
    public boolean searchActive = false;

    @Override
    public boolean onQueryTextChange(String newText) {
        // Three or more characters start a page-1 keyword search through OffersApi.search, online
        // or not. An empty or one-character query also sends a search with that text, but only
        // when a network is available; for example, clearing the box sends an empty keyword.
        // Exactly two characters send nothing.
        if (!newText.isEmpty() && newText.length() > 2) {
            OffersSimpleSearchRequest request = new OffersSimpleSearchRequest();
            request.setKeyword(newText);
            request.setPageIndex(1);
            request.setPageSize(pageSize);
            searchActive = true;
            OffersApi.instance.search(request);
        } else if (newText.length() >= 2) {
            if (newText.length() < 2) {
                offers = null;
                setupList();
            }
        } else if (isNetworkAvailable()) {
            OffersSimpleSearchRequest request = new OffersSimpleSearchRequest();
            request.setKeyword(newText);
            request.setPageIndex(1);
            request.setPageSize(pageSize);
            searchActive = true;
            OffersApi.instance.search(request);
        }
        return false;
    }
    // endregion query text listeners

    /** The shared API lets go of this screen, unless a newer one has taken its place. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking offersLoadedListener alone decides for all three, because onCreate always
        // assigns them together.
        if (OffersApi.instance.offersLoadedListener == this) {
            OffersApi.instance.offersLoadedListener = null;
            OffersApi.instance.promotionLoadedListener = null;
            OffersApi.instance.searchResultListener = null;
        }
    }
}
