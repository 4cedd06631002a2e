/*
 * One article, carried between the API, the saved_news table and the screens. Gson fills it from
 * the news endpoint's list, the DAO stores and reads it, and Serializable lets it travel in an
 * Intent or Bundle. getFullImageUrl turns the stored thumbnail file name into a full address under
 * the API's uploads folder.
 */
package com.soltania.inshort.model;

import com.soltania.inshort.api.RetrofitClient;

import java.io.Serializable;

/**
 * One article, as the API sends it and as saved_news stores it.
 */
public class News implements Serializable {
    /**
     * The key the bookmark code checks: countNewsById(id) above zero means the article is saved,
     * and a toggle then deletes it, otherwise inserts it.
     */
    private int id;
    private String title;
    private String content;
    private String thumbnail;
    private String category;
    private String source;
    private String created_at;
    private String updated_at;
    private String url;
    private boolean status;
    /**
     * Gson matches the JSON key isFeatured to this field name; its setter is named setFeatured.
     */
    private boolean isFeatured;
    private String author;
    private boolean isLiked;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getCreated_at() { return created_at; }
    public void setCreated_at(String created_at) { this.created_at = created_at; }
    public String getUpdated_at() { return updated_at; }
    public void setUpdated_at(String updated_at) { this.updated_at = updated_at; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
    public boolean isFeatured() { return isFeatured; }
    public void setFeatured(boolean featured) { isFeatured = featured; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public boolean isLiked() { return isLiked; }
    public void setLiked(boolean liked) { isLiked = liked; }

    /** The thumbnail is a file name in the API's uploads folder. */
    public String getFullImageUrl() {
        // The base is read on each call, so a changed news.api.url property moves the images too;
        // thumbnail "a.jpg" gives baseUrl() + "uploads/a.jpg", and a null thumbnail yields a
        // string ending in "null".
        return RetrofitClient.uploadsUrl() + thumbnail;
    }
}
