/*
 * Carries one state id, which Gson writes under the JSON key state_id.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

public final class CityRequest {

    @SerializedName("state_id")
    public String stateId;
}
