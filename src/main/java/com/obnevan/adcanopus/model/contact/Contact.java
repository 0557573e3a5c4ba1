/*
 * Gson model for one contact; its fields are private and set only through the constructor.
 */
package com.obnevan.adcanopus.model.contact;

import com.google.gson.annotations.SerializedName;

public final class Contact {

    @SerializedName("name")
    private String name;

    @SerializedName("primary_contact")
    private String primaryContact;

    @SerializedName("email")
    private String email;

    /**
     * The arguments follow the JSON key order: name, primary_contact, email.
     */
    public Contact(String name, String primaryContact, String email) {
        this.name = name;
        this.primaryContact = primaryContact;
        this.email = email;
    }
}
