package app.core.network;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.RegistrationModel.VerifyOTPRequest;
import com.renlenix.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Login, registration, account retrieval and profile calls.
 */
public interface AccountEndpoints {

    @POST
    Call<ServerResponse<LoginResponse>> login(@Url String url, @Body LoginRequest request);

    @POST
    Call<ServerResponse<AuthorizedUserData>> verifyLoginOtp(@Url String url, @Body VerifyOTPRequest request);
}
