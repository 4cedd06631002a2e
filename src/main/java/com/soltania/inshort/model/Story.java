package com.soltania.inshort.model;

import java.util.List;

/** A story: image file names in the API's uploads folder, shown as a pager. */
public class Story {
    private List<String> images;

    public List<String> getImages() { return images; }
}
