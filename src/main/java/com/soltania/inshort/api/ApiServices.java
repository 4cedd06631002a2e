package com.soltania.inshort.api;

import com.soltania.inshort.model.ResponseData;

import retrofit2.Call;
import retrofit2.http.GET;

/** The news API; every answer is a ResponseData with the list that the endpoint names. */
public interface ApiServices {
    @GET("api/ads")
    Call<ResponseData> getAdsData();

    @GET("api/categories")
    Call<ResponseData> getCategories();

    @GET("api/news")
    Call<ResponseData> getNews();

    @GET("api/stories")
    Call<ResponseData> getStories();
}
