package com.obnevan.adcanopus.json;

import com.google.gson.reflect.TypeToken;
import com.obnevan.adcanopus.model.user.FamilyMember;

import java.util.List;

/**
 * Captures List<FamilyMember>, the same type as the anonymous class in parseFamilyMembers.
 */
public final class FamilyMemberListType extends TypeToken<List<FamilyMember>> {
}
