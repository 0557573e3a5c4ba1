/*
 * Gson target for a category list reply; the boxed fields stay null when their key is absent.
 */
package com.obnevan.adcanopus.music.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("category")
    public List<CategoryItem> category;

    @SerializedName("response_code")
    public Long responseCode;

}
