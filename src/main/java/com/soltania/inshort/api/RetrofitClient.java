package com.soltania.inshort.api;

import java.util.concurrent.Executors;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client. The host is one setting, the system property "news.api.url" (the published
 * host by default); the uploads folder with the news and category images lies under it.
 */
public final class RetrofitClient {
    public static final String DEFAULT_URL = "https://newsapp.example/project/news/";

    /**
     * One request at a time, in the order asked, so Explore's stories arrive before its news and
     * can be placed between them.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newSingleThreadExecutor()))
            .build();

    public static String baseUrl() {
        return System.getProperty("news.api.url", DEFAULT_URL);
    }

    public static String uploadsUrl() {
        return baseUrl() + "uploads/";
    }

    public static ApiServices getApiServices() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
