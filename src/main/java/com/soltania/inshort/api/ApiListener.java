package com.soltania.inshort.api;

import com.soltania.inshort.model.ResponseData;

/** Receives the outcome of one API request from ApiCallback: success or failure, then finish. */
public interface ApiListener {
    void onSuccess(ResponseData responseData);

    void onFailure(String message);

    void onFinish();
}
