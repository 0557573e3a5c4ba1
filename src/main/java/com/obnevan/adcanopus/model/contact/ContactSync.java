/*
 * Gson payload pairing device, advertisement and Facebook ids with a list of contacts.
 */
package com.obnevan.adcanopus.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContactSync {
    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("advertisementId")
    public String advertisementId;

    @SerializedName("facebook_id")
    public String facebookId;

    /**
     * The JSON key is the singular contact, though it holds a list.
     */
    @SerializedName("contact")
    public List<Contact> contacts;
}
