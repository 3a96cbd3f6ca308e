package app.core.data.presenter;

import com.renlenix.model.RegistrationModel.CreateUserResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.Registration2Activity;

import app.core.network.ServerCallback;

/**
 * Registration step 0's reply: the server checked the ID data and opened a registration; its
 * reference GUID and access level drive the later steps, and the mobile step opens.
 */
public class CreateUserPresenter {

    public static final CreateUserPresenter INSTANCE = new CreateUserPresenter();

    /** The registration screen the reply goes to; re-pointed before every call. */
    public Registration2Activity callback;

    /** Marks the screen this presenter reports to. */
    public interface Callback {
    }

    public final ServerCallback<CreateUserResponse> responseHandler = new ServerCallback<CreateUserResponse>() {
        @Override
        public void onResult(ServerResponse<CreateUserResponse> res) {
            callback.hideProgress();
            if (!res.getStatus()) {
                callback.showError(res.getMessage());
                return;
            }
            callback.createUserResponse = res.getData();
            callback.showStep(1);
        }
    };
}
