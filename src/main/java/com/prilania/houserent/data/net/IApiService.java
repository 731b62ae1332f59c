/*
 * Retrofit description of the backend endpoints. Paths are relative to the configured base URL,
 * GET requests take path or query parameters, and POST requests send a parameter map as the
 * request body; HttpApi builds those maps with HttpApiParamConfig.
 */
package com.prilania.houserent.data.net;

import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultBindWithdrawCard;
import com.prilania.houserent.data.beans.ResultIdCertification;
import com.prilania.houserent.data.beans.ResultLogin;
import com.prilania.houserent.data.beans.ResultQueryCards;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.beans.ResultSearchKabin;
import com.prilania.houserent.data.beans.ResultUserDetail;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IApiService {


    /**
     * Both arguments become path segments, which Retrofit URL-encodes by default.
     */
    @GET("verification/{phoneNo}/{verificationBusinessCode}")
    Call<BaseModel> getLoginVerifyCode(@Path("phoneNo") String phoneNo, @Path("verificationBusinessCode") String verificationBusinessCode);


    /**
     * The verification-code login and the token login both post to this one endpoint; only the
     * body fields differ.
     */
    @POST("session")
    Call<ResultLogin> login(@Body Map<String, Object> map);



    @POST("me/idCertification")
    Call<ResultIdCertification> idCertification(@Body Map<String, Object> map);

    /**
     * memberId is sent as a query parameter, e.g. me/queryIdCertification?memberId=0 when no
     * member id is saved.
     */
    @GET("me/queryIdCertification")
    Call<ResultQueryIdCertification> queryIdCertification(@Query("memberId") long memberId);

    @GET("me/queryCards")
    Call<ResultQueryCards> queryCards(@Query("memberId") long memberId);

    @GET("me/searchKabin")
    Call<ResultSearchKabin> searchKabin(@Query("memberId") long memberId, @Query("cardNum") String cardNum);

    @POST("me/bindWithdrawCard")
    Call<ResultBindWithdrawCard> bindWithdrawCard(@Body Map<String, Object> map);

    /**
     * Takes no parameters, unlike the member-scoped calls above that pass memberId.
     */
    @GET("user/detail")
    Call<ResultUserDetail> getUserDetail();

}
