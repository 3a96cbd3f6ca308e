/*
 * Declares the Retrofit calls for signing in, signing up, retrieving an account, sending codes and
 * editing the profile. ApiService extends this interface, and ApiClient.getService builds the one
 * implementation. Every method is a POST: the caller passes the whole address as @Url and a
 * request object that Gson writes as the body. Each returns a Call of the ServerResponse envelope,
 * which a ServerCallback turns into a single onResult whether the server answered or the
 * connection failed.
 */
package app.core.network;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.Otp.SendOtpRequest;
import com.renlenix.model.RegistrationModel.CompleteRegisterUserRequest;
import com.renlenix.model.RegistrationModel.CreateUserResponse;
import com.renlenix.model.RegistrationModel.RegisterUserRequest;
import com.renlenix.model.RegistrationModel.SubmitMobileForOtpRequest;
import com.renlenix.model.RegistrationModel.VerfiyOTPResponse;
import com.renlenix.model.RegistrationModel.VerifyOTPRequest;
import com.renlenix.model.RetrieveAccount.AccountRetrieveRequest;
import com.renlenix.model.RetrieveAccount.AccountRetrviveResponse;
import com.renlenix.model.RetrieveAccount.VerifiyAnotherMobileOtpRequest;
import com.renlenix.model.RetrieveAccount.VerifiyAnotherMobileOtpResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.model.UpdateProfile.UpdateUserProfileRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Login, registration, account retrieval and profile calls.
 */
public interface AccountEndpoints {

    /**
     * AuthService.login sends this to /Users/Login and hands the reply to its listener's
     * onLoginResponse.
     */
    @POST
    Call<ServerResponse<LoginResponse>> login(@Url String url, @Body LoginRequest request);

    @POST
    Call<ServerResponse<AuthorizedUserData>> verifyLoginOtp(@Url String url, @Body VerifyOTPRequest request);

    /**
     * Takes the same body as login but answers with the user data itself rather than a
     * LoginResponse.
     */
    @POST
    Call<ServerResponse<AuthorizedUserData>> fingerprintLogin(@Url String url, @Body LoginRequest request);

    // ----- registration, retrieval and profile -----

    @POST
    Call<ServerResponse<CreateUserResponse>> createUser(@Url String url, @Body RegisterUserRequest request);

    /** No data when a code was sent; the reference the e-mail step completes with when verification was skipped. */
    @POST
    Call<ServerResponse<VerfiyOTPResponse>> submitMobile(@Url String url, @Body SubmitMobileForOtpRequest request);

    /**
     * Takes the same body as submitMobile; with Object data, only the status and message can be
     * read.
     */
    @POST
    Call<ServerResponse<Object>> resendOtp(@Url String url, @Body SubmitMobileForOtpRequest request);

    @POST
    Call<ServerResponse<VerfiyOTPResponse>> verifyOtp(@Url String url, @Body VerifyOTPRequest request);

    @POST
    Call<ServerResponse<AuthorizedUserData>> fullAccessCompleteRegistration(@Url String url, @Body VerifyOTPRequest request);

    @POST
    Call<ServerResponse<AuthorizedUserData>> limitedAccessCompleteRegistration(@Url String url, @Body CompleteRegisterUserRequest request);

    /**
     * RetrieveAccountService.retrieveCallback takes this reply; on success it keeps the data and
     * opens the code step.
     */
    @POST
    Call<ServerResponse<AccountRetrviveResponse>> retrieveAccount(@Url String url, @Body AccountRetrieveRequest request);

    /**
     * The mobile and e-mail checks share request and reply types, and RetrieveAccountService
     * routes both replies through onVerified.
     */
    @POST
    Call<ServerResponse<VerifiyAnotherMobileOtpResponse>> verifyAnotherMobileOtp(@Url String url, @Body VerifiyAnotherMobileOtpRequest request);

    @POST
    Call<ServerResponse<VerifiyAnotherMobileOtpResponse>> verifyAccountEmailOtp(@Url String url, @Body VerifiyAnotherMobileOtpRequest request);

    /**
     * OtpService.sendOtp calls this at /Otp/SendOtp, and the answer reaches its listener as a
     * status-and-message envelope.
     */
    @POST
    Call<ServerResponse<Object>> sendOtp(@Url String url, @Body SendOtpRequest request);

    @POST
    Call<ServerResponse<Object>> sendEmailOtp(@Url String url, @Body SendOtpRequest request);

    /** The profile calls act for the signed-in user, whose token the client sends. */
    @POST
    Call<ServerResponse<AuthorizedUserData>> updateProfileWithSameMobile(@Url String url, @Body UpdateUserProfileRequest request);

    /**
     * Answers with no user; UpdateProfileService.differentMobileCallback opens the code step only
     * when the status is true.
     */
    @POST
    Call<ServerResponse<Object>> updateProfileWithDifferentMobile(@Url String url, @Body UpdateUserProfileRequest request);

    /**
     * Its reply goes to the same callback as the same-mobile update, so both end in
     * handleProfileResponse.
     */
    @POST
    Call<ServerResponse<AuthorizedUserData>> updateProfileVerifyOtp(@Url String url, @Body UpdateUserProfileRequest request);
}
