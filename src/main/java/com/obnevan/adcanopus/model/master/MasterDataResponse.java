package com.obnevan.adcanopus.model.master;

import com.google.a.a.c_2;

/**
 * data is null when unset, so check it before reading its lists.
 */
public final class MasterDataResponse {

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "data")
    public MasterData data;
}
