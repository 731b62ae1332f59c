package com.prilania.houserent.data.net;

import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.data.beans.BaseModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the Retrofit calls of IApiService. The base address is HttpUrl.API_BASE_URL unless the
 * system property "houserent.api.url" names another.
 */
public class HttpManager {

    private static HttpManager instance;

    /**
     * The session cookie of the last login answer, handed on to the web pages.
     */
    public String mCookie = "";

    private final IApiService mUnLoginService;
    private final IApiService mApiService;

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    private HttpManager() {
        String baseUrl = System.getProperty("houserent.api.url", HttpUrl.API_BASE_URL);
        mUnLoginService = create(baseUrl, new OkHttpClient());
        // Requests of a logged-in user carry the stored token.
        mApiService = create(baseUrl, new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header("token", AccountInfo.getInstance().getToken()).build();
                return chain.proceed(request);
            }
        }).build());
    }

    private static IApiService create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(IApiService.class);
    }

    public IApiService getUnLoginService() {
        return mUnLoginService;
    }

    public IApiService getApiService() {
        return mApiService;
    }

    /**
     * Runs the call: onStart, then onSuccess with the answer when the server reports success, else
     * onError with the server's message, or the failure's when there is no answer; onCompleted last.
     */
    public <T> void getObject(Call<T> call, final IBaseHttpRltCall<T> callback) {
        callback.onStart();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                T body = response.body();
                BaseModel model = body instanceof BaseModel ? (BaseModel) body
                        : new BaseModel(String.valueOf(response.code()), response.message());
                if (model.isSuccess()) {
                    if (callback instanceof HttpApi.LoginRsCall) {
                        ((HttpApi.LoginRsCall) callback).onSaveCookie(response.headers().get("Set-Cookie"));
                    }
                    callback.onSuccess(body);
                } else {
                    callback.onError(model);
                }
                callback.onCompleted();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onError(new BaseModel(null, t.getMessage()));
                callback.onCompleted();
            }
        });
    }
}
