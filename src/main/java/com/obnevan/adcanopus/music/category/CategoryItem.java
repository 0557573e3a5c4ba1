/*
 * One category that Gson fills from the category_name, image_path and id keys.
 */
package com.obnevan.adcanopus.music.category;

import com.google.gson.annotations.SerializedName;

public final class CategoryItem {

    @SerializedName("category_name")
    public String categoryName;

    @SerializedName("image_path")
    public String imagePath;

    @SerializedName("id")
    public long id;

    /**
     * This field has no annotation, so Gson uses the field name, and the constructor starts it
     * false.
     */
    public boolean selected;

    public CategoryItem(long id, String imagePath, String categoryName) {
        this.id = id;
        this.imagePath = imagePath;
        this.categoryName = categoryName;
        this.selected = false;
    }

}
