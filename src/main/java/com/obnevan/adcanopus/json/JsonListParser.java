package com.obnevan.adcanopus.json;

import com.google.a.c.a_2;
import com.google.a.e;
import com.obnevan.adcanopus.model.user.FamilyMember;

import java.util.List;

public final class JsonListParser {
  /**
   * Parses a JSON array of FamilyMember. The anonymous subclass keeps the element type through
   * erasure.
   */
  public static List<FamilyMember> parseReportSummaries(String data) {
    e gson=new e();
    return (List<FamilyMember>)gson.a(data, new a_2<List<FamilyMember>>() {
    }.b);
  }
}
