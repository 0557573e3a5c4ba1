/*
 * Declares the backend's REST endpoints for Retrofit, which ApiClient turns into an
 * implementation. Each path is relative and resolves under the api/ segment of the base URL, e.g.
 * "Login/otp_verify" becomes <base>api/Login/otp_verify. All but two endpoints are POSTs whose
 * @Body argument Gson serializes to JSON; the two GETs carry no body. Methods returning Call do
 * nothing until the caller runs execute or enqueue, while the LiveData methods return an
 * ApiResponse wrapper holding the code, the body or the error message.
 */
package com.obnevan.adcanopus.network;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.model.compatibility.SignPair;
import com.obnevan.adcanopus.model.compatibility.SignResponse;
import com.obnevan.adcanopus.model.contact.ContactSync;
import com.obnevan.adcanopus.model.feedback.FeedbackRequest;
import com.obnevan.adcanopus.model.feedback.FeedbackResponse;
import com.obnevan.adcanopus.model.report.ReportResponse;
import com.obnevan.adcanopus.model.report.ReportSign;
import com.obnevan.adcanopus.model.status.StatusResponse;
import com.obnevan.adcanopus.model.login.LoginRequest;
import com.obnevan.adcanopus.model.login.LoginResponse;
import com.obnevan.adcanopus.model.luckycolor.LuckyColorResponse;
import com.obnevan.adcanopus.model.master.CityRequest;
import com.obnevan.adcanopus.model.master.MasterDataResponse;
import com.obnevan.adcanopus.model.master.city.CityResponse;
import com.obnevan.adcanopus.model.panchang.EventRequest;
import com.obnevan.adcanopus.model.panchang.PanchangResponse;
import com.obnevan.adcanopus.model.names.AlphabetGender;
import com.obnevan.adcanopus.model.names.AlphabetResponse;
import com.obnevan.adcanopus.model.names.NakshatraInfo;
import com.obnevan.adcanopus.model.names.NameList;
import com.obnevan.adcanopus.model.numerology.NumerologyRequest;
import com.obnevan.adcanopus.model.numerology.NumerologyResponse;
import com.obnevan.adcanopus.model.horoscope.HoroscopeResponse;
import com.obnevan.adcanopus.model.horoscope.HoroscopeSign;
import com.obnevan.adcanopus.model.otp.OtpRequest;
import com.obnevan.adcanopus.model.otp.OtpResponse;
import com.obnevan.adcanopus.model.profile2.ProfileResponse;
import com.obnevan.adcanopus.model.profile2.ProfileUpdate;
import com.obnevan.adcanopus.model.profile2.UserProfile;
import com.obnevan.adcanopus.model.device.DeviceInfo;
import com.obnevan.adcanopus.model.device.DeviceResponse;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.music.category.CategoryResponse;
import com.obnevan.adcanopus.music.library.LibraryCategory;
import com.obnevan.adcanopus.music.library.LibraryResponse;
import com.obnevan.adcanopus.music.playback.PlaybackResult;
import com.obnevan.adcanopus.music.playback.TrackRecord;
import com.obnevan.adcanopus.palmmodule.quiz.QuizResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    @POST("Token")
    Call<DeviceResponse> registerDevice(@Body DeviceInfo deviceInfo);

    @POST("Login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST("Login/otp_verify")
    Call<OtpResponse> verifyOtp(@Body OtpRequest otpRequest);

    @POST("Register/add_user")
    Call<ProfileResponse> addUser(@Body ProfileUpdate profileUpdate);

    @POST("Register/update_user")
    Call<ProfileResponse> updateUser(@Body UserProfile userProfile);

    /**
     * One of only two GET endpoints; it takes no arguments, and its response parses into
     * MasterDataResponse.
     */
    @GET("Register/get_list")
    Call<MasterDataResponse> getRegisterList();

    /**
     * Userinfo is declared twice: this variant returns a plain Call, while observeUserInfo posts
     * the same body type to the same path and returns LiveData, so callers can choose callback or
     * observer style.
     */
    @POST("Userinfo")
    Call<UserDataResponse> getUserInfo(@Body UserIdRequest userIdRequest);

    /**
     * The body here is the UserProfile from the model.profile package, a different class from the
     * profile2 UserProfile taken by updateUser. With Object as the response type, Gson yields
     * generic maps, lists, strings, numbers or booleans rather than a model class.
     */
    @POST("Register/add_familymember")
    Call<Object> addFamilyMember(@Body com.obnevan.adcanopus.model.profile.UserProfile familyMember);

    @POST("Userinfo")
    LiveData<ApiResponse<UserDataResponse>> observeUserInfo(@Body UserIdRequest userIdRequest);

    @POST("UserContact/storeContactList")
    Call<Object> storeContactList(@Body ContactSync contactSync);

    @POST("ZodiacCompatiblity")
    Call<SignResponse> getZodiacCompatibility(@Body SignPair signPair);

    @POST("Feedback")
    Call<FeedbackResponse> sendFeedback(@Body FeedbackRequest feedbackRequest);

    @POST("City/get_city_list")
    Call<CityResponse> getCityList(@Body CityRequest cityRequest);

    @POST("Muhurtham")
    Call<PanchangResponse> getMuhurtham(@Body EventRequest eventRequest);

    @POST("Namkaran/nakshatra_name")
    Call<AlphabetResponse> getNakshatraName(@Body NakshatraInfo nakshatraInfo);

    @POST("Namkaran/alpha_name")
    Call<NameList> getAlphaName(@Body AlphabetGender gender);

    @POST("Numerology")
    Call<NumerologyResponse> getNumerology(@Body NumerologyRequest numerologyRequest);

    @POST("Horoscope")
    Call<ReportResponse> getHoroscope(@Body ReportSign reportSign);

    @POST("Horoscope/otherhoroscope_details")
    LiveData<ApiResponse<HoroscopeResponse>> getOtherHoroscope(@Body HoroscopeSign otherSign);

    /**
     * Gson writes a HashMap body as a flat JSON object of string pairs, e.g. one entry with key k
     * and value v becomes {"k":"v"}.
     */
    @POST("Horoscope/generate_sign")
    Call<Object> generateSign(@Body HashMap<String, String> dob);

    @POST("Media/music_list")
    Call<LibraryResponse> getMusicList(@Body LibraryCategory category);

    /**
     * The other GET endpoint, which likewise takes no arguments.
     */
    @GET("Media/music_category")
    Call<CategoryResponse> getMusicCategories();

    @POST("Media/addfav")
    Call<PlaybackResult> addFavorite(@Body TrackRecord recordId);

    @POST("Get_lucky/color")
    Call<LuckyColorResponse> getLuckyColor(@Body HashMap<String, String> params);

    /**
     * Map<String, Integer> values serialize as JSON numbers, so an entry with value 3 is sent as
     * 3, not "3".
     */
    @POST("Palm/palm_menu_details")
    Call<QuizResponse> getPalmMenuDetails(@Body Map<String, Integer> params);

    @POST("Userinfo/install_track")
    Call<StatusResponse> trackInstall(@Body HashMap<String, String> offerInfo);

}
