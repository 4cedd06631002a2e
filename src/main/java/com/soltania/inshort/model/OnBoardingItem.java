/*
 * One onboarding page's fixed content, an int image, a title and a description, set once in the
 * constructor and only read afterward.
 */
package com.soltania.inshort.model;

public class OnBoardingItem {
    private final int image;
    private final String title;
    private final String description;

    public OnBoardingItem(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() { return image; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
}
