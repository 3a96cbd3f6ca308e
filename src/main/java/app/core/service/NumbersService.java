package app.core.service;

import com.renlenix.model.MyNumbers.RefreshMyNumberMultilingualResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.MyNumbersActivity;

import app.core.network.HttpClient;
import app.core.network.ServerCallback;

/**
 * Refreshes the signed-in user's numbers: the server's list replaces the session's and the
 * screen's, and the time of the update is shown and kept.
 */
public class NumbersService {

    public static final NumbersService instance = new NumbersService();

    /** The screen that asked last gets the result. */
    public RefreshListener listener;

    public final ServerCallback<RefreshMyNumberMultilingualResponse> refreshCallback = new ServerCallback<RefreshMyNumberMultilingualResponse>() {
        @Override
        public void onResult(ServerResponse<RefreshMyNumberMultilingualResponse> response) {
            if (!(listener instanceof MyNumbersActivity))
                return;
            MyNumbersActivity activity = (MyNumbersActivity) listener;
            activity.hideLoading();
            RefreshMyNumberMultilingualResponse data = response.getData();
            if (!response.getStatus() || data == null) {
                activity.showError(response.getMessage());
                return;
            }
            if (data.getNumbers() != null) {
                HttpClient.getInstance().myNumbers = data.getNumbers();
                activity.numbersAdapter.numbers = data.getNumbers();
                activity.numbersAdapter.notifyDataSetChanged();
            }
            activity.showLastUpdate(data.getLastUpdate(), true);
            if (data.isShowMessage())
                activity.showMessage(data.getMessage());
        }
    };

    /** A screen showing the numbers (MyNumbersActivity); the result is put on it. */
    public interface RefreshListener {
    }
}
