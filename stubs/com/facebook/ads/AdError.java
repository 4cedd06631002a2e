// Stand-in for the Meta Audience Network SDK's AdError (ad service, not rebuilt): a failed load's message.
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
