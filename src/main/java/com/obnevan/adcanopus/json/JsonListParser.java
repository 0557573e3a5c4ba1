/*
 * Parses a JSON array string into a List<FamilyMember> with Gson. The anonymous TypeToken keeps
 * the generic element type, and null input returns null.
 */
package com.obnevan.adcanopus.json;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.obnevan.adcanopus.model.user.FamilyMember;

import java.util.List;

public final class JsonListParser {
  public static List<FamilyMember> parseFamilyMembers(String data) {
    Gson gson=new Gson();
    return gson.fromJson(data, new TypeToken<List<FamilyMember>>() {
    }.getType());
  }
}
