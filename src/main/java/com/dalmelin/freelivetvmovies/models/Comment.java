/*
 * Holds one comment on a video, as Gson reads it or the constructor builds it, with all five
 * values kept as strings, including both ids. commentId comes from comments_id and videoId from
 * videos_id. userName and userImageUrl describe the author, and comment holds the text from the
 * comments key. Getters return each field as stored, and nothing changes them afterwards.
 */
package com.dalmelin.freelivetvmovies.models;

import com.google.gson.annotations.SerializedName;

/** A comment on a video. */
public class Comment {
    @SerializedName("comments_id")
    private String commentId;
    @SerializedName("videos_id")
    private String videoId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_img_url")
    private String userImageUrl;
    @SerializedName("comments")
    private String comment;

    public Comment(String commentId, String videoId, String userName, String userImageUrl, String comment) {
        this.commentId = commentId;
        this.videoId = videoId;
        this.userName = userName;
        this.userImageUrl = userImageUrl;
        this.comment = comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getComment() {
        return comment;
    }
}
