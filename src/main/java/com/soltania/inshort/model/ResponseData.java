package com.soltania.inshort.model;

import java.util.List;

/** The body of every API answer; each endpoint fills its own list. */
public class ResponseData {
    private List<News> getNewsResponse;
    private List<Category> getCategoryResponse;
    private List<Ads> getAds;
    private List<Story> storiesListResponse;

    public List<News> getGetNewsResponse() { return getNewsResponse; }
    public List<Category> getGetCategoryResponse() { return getCategoryResponse; }
    public List<Ads> getGetAds() { return getAds; }
    public List<Story> getStoriesListResponse() { return storiesListResponse; }
}
