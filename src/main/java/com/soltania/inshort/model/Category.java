package com.soltania.inshort.model;

import com.soltania.inshort.api.RetrofitClient;

import java.io.Serializable;

public class Category implements Serializable {
    private String category_name;
    private String category_image;

    public String getCategory_name() { return category_name; }

    /** The image is a file name in the API's uploads folder. */
    public String getFullCatImage() {
        return RetrofitClient.uploadsUrl() + category_image;
    }
}
