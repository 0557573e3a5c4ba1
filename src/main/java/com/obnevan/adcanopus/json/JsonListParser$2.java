package com.obnevan.adcanopus.json;

import com.google.gson.reflect.TypeToken;
import com.obnevan.adcanopus.model.user.FamilyMember;

import java.util.List;

/**
 * Captures List<FamilyMember>, the same type as the anonymous class in parseReportSummaries.
 */
public final class JsonListParser$2 extends TypeToken<List<FamilyMember>> {
}
