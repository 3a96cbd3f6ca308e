package app.core.data.services;

import com.renlenix.model.Complaints.UserComplaintsShortListResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.ComplaintsActivity;

import app.core.network.HttpClient;
import app.core.network.ServerCallback;
import app.core.services.complaints.ComplaintsApi;

/**
 * The user's complaint list from the server: it is kept in the session, the list screen (the one
 * registered on ComplaintsApi) shows it in its selected tab, and a screen waiting on the refresh
 * hears that it is done.
 */
public class ComplaintRefresher {

    public static final ComplaintRefresher INSTANCE = new ComplaintRefresher();

    public RefreshCallback refreshCallback;

    public interface RefreshCallback {
        void hideProgress();
    }

    public final ServerCallback<UserComplaintsShortListResponse> callback = new ServerCallback<UserComplaintsShortListResponse>() {
        @Override
        public void onResult(ServerResponse<UserComplaintsShortListResponse> response) {
            if (response.getStatus() && response.getData() != null)
                HttpClient.getInstance().cachedComplaints = response.getData();
            if (ComplaintsApi.instance.listener instanceof ComplaintsActivity) {
                ComplaintsActivity screen = (ComplaintsActivity) ComplaintsApi.instance.listener;
                screen.swipeRefresh.setRefreshing(false);
                if (response.getStatus() && response.getData() != null) {
                    screen.complaintsResponse = response.getData();
                    screen.selectTab(screen.tabLayout.getSelectedTabPosition());
                } else if (!screen.isFinishing())
                    screen.showError(response.getMessage());
            }
            if (refreshCallback != null)
                refreshCallback.hideProgress();
        }
    };
}
