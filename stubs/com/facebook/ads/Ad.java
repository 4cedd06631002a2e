// Stand-in for the Meta Audience Network SDK's Ad (ad service, not rebuilt): any ad, known by its placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
