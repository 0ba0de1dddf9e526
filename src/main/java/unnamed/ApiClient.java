/*
 * Builds, on first use, one Retrofit service whose calls all go through a single OkHttp
 * interceptor. The interceptor adds the app key, the session token when there is one, and fixed
 * sign and time headers. The base URL is read from ApiConfig only once, when the instance is
 * built, so changing ApiConfig.baseUrl later does not move the client.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the presenters, with the headers that SplashActivity's client sends.
 */
public class ApiClient {
    private static ApiClient instance;
    private final ApiService apiService;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    builder.addHeader("app_key", "myAppKey");
                    // Read on every request; logged out, no token header is sent.
                    if (UserSession.token != null) {
                        builder.addHeader("token", UserSession.token);
                    }
                    // Both values are constants, so every request carries the same sign and time.
                    builder.addHeader("sign", "12345678");
                    builder.addHeader("times_tamp", "2019-06-01 13:47:45");
                    return chain.proceed(builder.build());
                })
                .build();
        apiService = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that two threads calling first at the same moment still build only one
     * client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
