// Stand-in for the Meta Audience Network SDK's ad load configurations (ad service, not rebuilt): the listener of one load.
package com.facebook.ads;

public final class LoadConfig<L extends AdListener> {
    public L listener;

    public LoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig<L> build() {
        return this;
    }
}
