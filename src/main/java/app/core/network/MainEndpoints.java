package app.core.network;

import com.renlenix.model.FingerPrint.FaceOrFingerPrintRequest;
import com.renlenix.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls for the main screen, its tabs, settings and the face/fingerprint save screens.
 */
public interface MainEndpoints {

    @POST
    Call<ServerResponse<Object>> saveFaceFingerPrint(@Url String url, @Body FaceOrFingerPrintRequest request);
}
