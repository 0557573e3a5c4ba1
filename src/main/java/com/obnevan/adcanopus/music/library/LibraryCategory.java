/*
 * Gson model pairing a user_id with a category_id and a category name, all read as strings.
 */
package com.obnevan.adcanopus.music.library;

import com.google.gson.annotations.SerializedName;

public final class LibraryCategory {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("category")
    public String category;

}
