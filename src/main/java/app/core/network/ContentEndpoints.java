package app.core.network;

import com.renlenix.model.FingerPrint.FaceOrFingerPrintRequest;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.MyNumbers.RefreshMyNumberMultilingualResponse;
import com.renlenix.model.Offers.OffersRequest;
import com.renlenix.model.Offers.OffersResponse;
import com.renlenix.model.Offers.OffersSimpleSearchRequest;
import com.renlenix.model.Offers.RelatedOffersRequest;
import com.renlenix.model.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls for offers, my numbers, web pages and national access screens.
 */
public interface ContentEndpoints {

    /** The signed-in user's numbers, as the server has them now. */
    @POST
    Call<ServerResponse<RefreshMyNumberMultilingualResponse>> refreshUserNumbers(@Url String url);

    /** One page of the offers the filter lets through. */
    @POST
    Call<ServerResponse<List<OffersResponse>>> getOffers(@Url String url, @Body OffersRequest request);

    @POST
    Call<ServerResponse<List<OffersResponse>>> getRelatedOffers(@Url String url, @Body RelatedOffersRequest request);

    /** Offers whose name, provider or reference holds the keyword. */
    @POST
    Call<ServerResponse<List<OffersResponse>>> searchOffers(@Url String url, @Body OffersSimpleSearchRequest request);

    /** The user of a finished national access sign-in, by the key the web flow ended with. */
    @POST
    Call<ServerResponse<AuthorizedUserData>> nationalAccessLogin(@Url String url, @Body FaceOrFingerPrintRequest request);
}
