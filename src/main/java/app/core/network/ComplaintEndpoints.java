/*
 * Declares the Retrofit calls behind the complaint screens; they are joined into ApiService with
 * the other endpoint groups and built by ApiClient. Each call takes the whole address as @Url. The
 * two GETs and getUserComplaints send no body, so the server goes by the address and the token
 * header ApiClient adds. ComplaintRefresher.callback takes getUserComplaints' reply and
 * EscalationService.responseCallback takes escalateComplaint's, each through ServerCallback, which
 * yields a failed envelope when the body is empty or the connection fails.
 */
package app.core.network;

import com.renlenix.model.Complaints.CloseComplaintsRequest;
import com.renlenix.model.Complaints.CreateComplaintResponse;
import com.renlenix.model.Complaints.CreateComplaintsRequest;
import com.renlenix.model.Complaints.CreateElectroComplaintsRequest;
import com.renlenix.model.Complaints.DeleteAttachmentRequest;
import com.renlenix.model.Complaints.DownloadAttachmentRequest;
import com.renlenix.model.Complaints.DownloadAttachmentResponse;
import com.renlenix.model.Complaints.EsclatetSPComplaintRequest;
import com.renlenix.model.Complaints.EsclatetSPComplaintResponse;
import com.renlenix.model.Complaints.FollowUpRequest;
import com.renlenix.model.Complaints.FollowUpResponse;
import com.renlenix.model.Complaints.SubmitActionRequest;
import com.renlenix.model.Complaints.SubmitActionResponse;
import com.renlenix.model.Complaints.SubmitRatingRequest;
import com.renlenix.model.Complaints.SubmitRatingResponse;
import com.renlenix.model.Complaints.TelecomUrlModel;
import com.renlenix.model.Complaints.UploadActionAttachmentRequest;
import com.renlenix.model.Complaints.UploadActionAttachmentResponse;
import com.renlenix.model.Complaints.UploadAttachmentRequest;
import com.renlenix.model.Complaints.UploadAttachmentResponse;
import com.renlenix.model.Complaints.UserComplaintsShortListResponse;
import com.renlenix.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls for the complaint screens.
 */
public interface ComplaintEndpoints {

    /** The telecom complaints site's address. */
    @GET
    Call<ServerResponse<TelecomUrlModel>> getTelecomUrl(@Url String url);

    /** The postal complaints site's address (same envelope as the telecom one). */
    @GET
    Call<ServerResponse<TelecomUrlModel>> getPostalUrl(@Url String url);

    /** The signed-in user's complaints, by provider and regulator. */
    @POST
    Call<ServerResponse<UserComplaintsShortListResponse>> getUserComplaints(@Url String url);

    /**
     * The request object is written to JSON by the Gson converter ApiClient registers, as for
     * every POST with a body here.
     */
    @POST
    Call<ServerResponse<FollowUpResponse>> followUpComplaint(@Url String url, @Body FollowUpRequest request);

    /**
     * Plain and electronic complaints send different bodies but get the same
     * CreateComplaintResponse, so one handler can take either answer.
     */
    @POST
    Call<ServerResponse<CreateComplaintResponse>> createComplaint(@Url String url, @Body CreateComplaintsRequest request);

    @POST
    Call<ServerResponse<CreateComplaintResponse>> createElectroComplaint(@Url String url, @Body CreateElectroComplaintsRequest request);

    /** A new complaint's attachment, linked to it by the complaint key. */
    @POST
    Call<ServerResponse<UploadAttachmentResponse>> uploadAttachment(@Url String url, @Body UploadAttachmentRequest request);

    /**
     * The attachment comes back parsed from JSON into DownloadAttachmentResponse, not as a raw
     * response body.
     */
    @POST
    Call<ServerResponse<DownloadAttachmentResponse>> downloadAttachment(@Url String url, @Body DownloadAttachmentRequest request);

    /**
     * With Object data, only the status and message of the reply carry meaning.
     */
    @POST
    Call<ServerResponse<Object>> deleteAttachment(@Url String url, @Body DeleteAttachmentRequest request);

    /** A follow-up action's attachment, sent before the action. */
    @POST
    Call<ServerResponse<UploadActionAttachmentResponse>> uploadActionAttachment(@Url String url, @Body UploadActionAttachmentRequest request);

    @POST
    Call<ServerResponse<SubmitActionResponse>> submitAction(@Url String url, @Body SubmitActionRequest request);

    /**
     * Closing shares SubmitActionResponse with submitAction, so their answers can be handled
     * alike.
     */
    @POST
    Call<ServerResponse<SubmitActionResponse>> closeComplaint(@Url String url, @Body CloseComplaintsRequest request);

    @POST
    Call<ServerResponse<SubmitRatingResponse>> submitRating(@Url String url, @Body SubmitRatingRequest request);

    /** Checks a complaint lodged with a provider before it is escalated to the regulator. */
    @POST
    Call<ServerResponse<EsclatetSPComplaintResponse>> escalateComplaint(@Url String url, @Body EsclatetSPComplaintRequest request);
}
