/*
 * Turns the root view of an inflated data-binding layout into the concrete ViewDataBinding class
 * that this mapper pairs with that layout. A static SparseIntArray first translates each Android
 * layout resource id into a small local id from 1 to 50. The single-view getDataBinder then
 * switches on that local id, checks that the root view carries the expected "layout/<name>_0" tag
 * string, and constructs the matching binding around the view. Layout ids missing from the table
 * yield null, while a known layout with a missing or unexpected tag throws. The array overload
 * performs the same lookup and tag check but constructs no binding, and collectDependencies hands
 * back one further mapper from the androidx base adapters library.
 */
package com.obnevan.adcanopus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.databinding.CardImageBindingImpl;
import com.obnevan.adcanopus.databinding.CompatibilityBindingImpl;
import com.obnevan.adcanopus.databinding.DashboardDrawerBinding;
import com.obnevan.adcanopus.databinding.DobInputBindingImpl;
import com.obnevan.adcanopus.databinding.ErrorRecyclerAltBinding;
import com.obnevan.adcanopus.databinding.ErrorRecyclerBinding;
import com.obnevan.adcanopus.databinding.ErrorReportBindingImpl;
import com.obnevan.adcanopus.databinding.FamilyListBinding;
import com.obnevan.adcanopus.databinding.FeedbackBindingImpl;
import com.obnevan.adcanopus.databinding.FormBindingImpl;
import com.obnevan.adcanopus.databinding.FragmentHostBinding;
import com.obnevan.adcanopus.databinding.FrameBindingImpl;
import com.obnevan.adcanopus.databinding.HoroscopeBinding;
import com.obnevan.adcanopus.databinding.HoroscopeDetailBinding;
import com.obnevan.adcanopus.databinding.HoroscopeDetailBindingImpl;
import com.obnevan.adcanopus.databinding.HoroscopeItemBindingImpl;
import com.obnevan.adcanopus.databinding.HoroscopeMuhurthamBinding;
import com.obnevan.adcanopus.databinding.HoroscopeScreenBinding;
import com.obnevan.adcanopus.databinding.ImageTextBindingImpl;
import com.obnevan.adcanopus.databinding.InterestBindingImpl;
import com.obnevan.adcanopus.databinding.InterestItemBindingImpl;
import com.obnevan.adcanopus.databinding.ListBindingImpl;
import com.obnevan.adcanopus.databinding.LoginBinding;
import com.obnevan.adcanopus.databinding.LoginScreenBinding;
import com.obnevan.adcanopus.databinding.LuckyWheelBindingImpl;
import com.obnevan.adcanopus.databinding.MainActivityBindingImpl;
import com.obnevan.adcanopus.databinding.MuhurthamFormBinding;
import com.obnevan.adcanopus.databinding.NaksatraDetailBinding;
import com.obnevan.adcanopus.databinding.NamakaranFormBinding;
import com.obnevan.adcanopus.databinding.NewsCardBindingImpl;
import com.obnevan.adcanopus.databinding.NumerologyBinding;
import com.obnevan.adcanopus.databinding.NumerologyBindingImpl;
import com.obnevan.adcanopus.databinding.OtpBinding;
import com.obnevan.adcanopus.databinding.PagerLayoutBindingImpl;
import com.obnevan.adcanopus.databinding.PalmCardBinding;
import com.obnevan.adcanopus.databinding.PalmDetailsBindingImpl;
import com.obnevan.adcanopus.databinding.PalmMenuBinding;
import com.obnevan.adcanopus.databinding.PalmOptionBinding;
import com.obnevan.adcanopus.databinding.ProfileLayoutBindingImpl;
import com.obnevan.adcanopus.databinding.QuestionBindingImpl;
import com.obnevan.adcanopus.databinding.RecyclerAdLayoutBinding;
import com.obnevan.adcanopus.databinding.RecyclerLayoutBindingImpl;
import com.obnevan.adcanopus.databinding.RecyclerToolbarBinding;
import com.obnevan.adcanopus.databinding.RegistrationScreenBinding;
import com.obnevan.adcanopus.databinding.SignCardBindingImpl;
import com.obnevan.adcanopus.databinding.SignChipBinding;
import com.obnevan.adcanopus.databinding.SplashLayoutBindingImpl;
import com.obnevan.adcanopus.databinding.TabBindingImpl;
import com.obnevan.adcanopus.databinding.TabPagerLayoutBinding;
import com.obnevan.adcanopus.databinding.TitleDescBinding;

import java.util.ArrayList;
import java.util.List;

public final class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 50 with none at 0, because SparseIntArray.get returns 0 for a
   * key it does not hold. getDataBinder treats 0 as "not one of these layouts", so a constant set
   * to 0 would make its layout unreachable. Each value must also be unique, since two identical
   * case labels in the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;
  private static final int LAYOUT_ACTIVITYFAMILYLIST = 2;
  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 3;
  private static final int LAYOUT_ACTIVITYHOROSCOPEDETAIL = 4;
  private static final int LAYOUT_ACTIVITYLOGIN = 5;
  private static final int LAYOUT_ACTIVITYMYHOROSCOPE = 6;
  private static final int LAYOUT_ACTIVITYMYPROFILE = 7;
  private static final int LAYOUT_ACTIVITYPALMNEW = 8;
  private static final int LAYOUT_ACTIVITYPALMNEWRESULT = 9;
  private static final int LAYOUT_ACTIVITYSIGNSDASHBOARDACTIVITY = 10;
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;
  private static final int LAYOUT_ADDUSERROWVIEW = 12;
  private static final int LAYOUT_APPBARDASHBOARD = 13;
  private static final int LAYOUT_CONTENTDASHBOARD = 14;
  private static final int LAYOUT_CURRENTYEARROWVIEW = 15;
  private static final int LAYOUT_DASHBOARDLANDINGFRAGMENT = 16;
  private static final int LAYOUT_DOBBOTTOMSHEET = 17;
  private static final int LAYOUT_ERRORLAYOUT = 18;
  private static final int LAYOUT_FAMILYROWLAYOUT = 19;
  private static final int LAYOUT_FEEDBACKLAYOUT = 20;
  private static final int LAYOUT_FRAGMENTADDUSERWITHOUTSIGN = 21;
  private static final int LAYOUT_FRAGMENTCOMPATABILTY = 22;
  private static final int LAYOUT_FRAGMENTDASHBOARDLANDING = 23;
  private static final int LAYOUT_FRAGMENTHOROSCOPEDETAIL = 24;
  private static final int LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER = 25;
  private static final int LAYOUT_FRAGMENTHOROSCOPECURRENTYEAR = 26;
  private static final int LAYOUT_FRAGMENTHROSCOPESIGN = 27;
  private static final int LAYOUT_FRAGMENTMUHURTHAMDETAIL = 28;
  private static final int LAYOUT_FRAGMENTNAMAKARAN = 29;
  private static final int LAYOUT_FRAGMENTNUMEROLOGY = 30;
  private static final int LAYOUT_FRAGMENTPALMMAIN = 31;
  private static final int LAYOUT_FRAGMENTPALMNEW = 32;
  private static final int LAYOUT_FRAGMENTREPORTDETAIL = 33;
  private static final int LAYOUT_FRAGMENTSIGNDASHBOARD = 34;
  private static final int LAYOUT_FRAGMENTSIGNS = 35;
  private static final int LAYOUT_HOROSCOPEICONDASHBOARD = 36;
  private static final int LAYOUT_HOROSCOPELAYOUT = 37;
  private static final int LAYOUT_HOROSCOPERVROWVIEW = 38;
  private static final int LAYOUT_LUCKYCOLORFRAGMENT = 39;
  private static final int LAYOUT_MUHURTHAMROWLAYOUT = 40;
  private static final int LAYOUT_MYNUMBEROLOGYRESULTLAYOUT = 41;
  private static final int LAYOUT_NAMAKARANLAYOUT = 42;
  private static final int LAYOUT_NAVHEADERDASHBOARD = 43;
  private static final int LAYOUT_NUMEROLOGYLAYOUT = 44;
  private static final int LAYOUT_NUMEROLOGYLAYOUTNEW = 45;
  private static final int LAYOUT_OTPDIALOG = 46;
  private static final int LAYOUT_PALMMENUROWLAYOUT = 47;
  private static final int LAYOUT_PALMNEWRESULTADAPTER = 48;
  private static final int LAYOUT_PALMOPTIONLAYOUT = 49;
  /**
   * A new layout takes the next unused number after 50. These private constants are read only by
   * the table and the two switches in this class, so the numbers need to agree only there.
   */
  private static final int LAYOUT_PALMQUESTIONNEWLAYOUT = 50;

  /**
   * The initial capacity of 50 matches the fifty puts below, so the array does not have to grow
   * during class initialization, though it would still grow if more were added. Keys are layout
   * resource ids and values are the local ids above.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(50);

  // Maps layout resource ids to the local ids used in the switch below
  static {
    // Keys are R.layout resource ints, and putting the same resource id twice would keep only the
    // later local id, so each layout appears once. Example: R.layout.activity_dash_board maps to
    // 1, which the switch turns into a DashboardDrawerBinding.
    LAYOUT_IDS.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    LAYOUT_IDS.put(R.layout.activity_family_list, LAYOUT_ACTIVITYFAMILYLIST);
    LAYOUT_IDS.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    LAYOUT_IDS.put(R.layout.activity_horoscope_detail, LAYOUT_ACTIVITYHOROSCOPEDETAIL);
    LAYOUT_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_IDS.put(R.layout.activity_my_horoscope, LAYOUT_ACTIVITYMYHOROSCOPE);
    LAYOUT_IDS.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    LAYOUT_IDS.put(R.layout.activity_palm_new, LAYOUT_ACTIVITYPALMNEW);
    LAYOUT_IDS.put(R.layout.activity_palm_new_result, LAYOUT_ACTIVITYPALMNEWRESULT);
    LAYOUT_IDS.put(R.layout.activity_signsdashboardactivity, LAYOUT_ACTIVITYSIGNSDASHBOARDACTIVITY);
    LAYOUT_IDS.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    LAYOUT_IDS.put(R.layout.adduserrowview, LAYOUT_ADDUSERROWVIEW);
    LAYOUT_IDS.put(R.layout.app_bar_dash_board, LAYOUT_APPBARDASHBOARD);
    LAYOUT_IDS.put(R.layout.content_dash_board, LAYOUT_CONTENTDASHBOARD);
    LAYOUT_IDS.put(R.layout.currentyearrowview, LAYOUT_CURRENTYEARROWVIEW);
    LAYOUT_IDS.put(R.layout.dashboard_landingfragment, LAYOUT_DASHBOARDLANDINGFRAGMENT);
    LAYOUT_IDS.put(R.layout.dob_bottom_sheet, LAYOUT_DOBBOTTOMSHEET);
    LAYOUT_IDS.put(R.layout.errorlayout, LAYOUT_ERRORLAYOUT);
    LAYOUT_IDS.put(R.layout.family_row_layout, LAYOUT_FAMILYROWLAYOUT);
    LAYOUT_IDS.put(R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    LAYOUT_IDS.put(R.layout.fragment_add_user_without_sign, LAYOUT_FRAGMENTADDUSERWITHOUTSIGN);
    LAYOUT_IDS.put(R.layout.fragment_compatabilty, LAYOUT_FRAGMENTCOMPATABILTY);
    LAYOUT_IDS.put(R.layout.fragment_dashboardlanding, LAYOUT_FRAGMENTDASHBOARDLANDING);
    LAYOUT_IDS.put(R.layout.fragment_horoscope_detail, LAYOUT_FRAGMENTHOROSCOPEDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_horoscope_viewpager, LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER);
    LAYOUT_IDS.put(R.layout.fragment_horoscopecurrentyear, LAYOUT_FRAGMENTHOROSCOPECURRENTYEAR);
    LAYOUT_IDS.put(R.layout.fragment_hroscope_sign, LAYOUT_FRAGMENTHROSCOPESIGN);
    LAYOUT_IDS.put(R.layout.fragment_muhurthamdetail, LAYOUT_FRAGMENTMUHURTHAMDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_namakaran, LAYOUT_FRAGMENTNAMAKARAN);
    LAYOUT_IDS.put(R.layout.fragment_numerology, LAYOUT_FRAGMENTNUMEROLOGY);
    LAYOUT_IDS.put(R.layout.fragment_palm_main, LAYOUT_FRAGMENTPALMMAIN);
    LAYOUT_IDS.put(R.layout.fragment_palm_new, LAYOUT_FRAGMENTPALMNEW);
    LAYOUT_IDS.put(R.layout.fragment_reportdetail, LAYOUT_FRAGMENTREPORTDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_signdashboard, LAYOUT_FRAGMENTSIGNDASHBOARD);
    LAYOUT_IDS.put(R.layout.fragment_signs, LAYOUT_FRAGMENTSIGNS);
    LAYOUT_IDS.put(R.layout.horoscope_icon_dashboard, LAYOUT_HOROSCOPEICONDASHBOARD);
    LAYOUT_IDS.put(R.layout.horoscope_layout, LAYOUT_HOROSCOPELAYOUT);
    LAYOUT_IDS.put(R.layout.horoscopervrowview, LAYOUT_HOROSCOPERVROWVIEW);
    LAYOUT_IDS.put(R.layout.lucky_color_fragment, LAYOUT_LUCKYCOLORFRAGMENT);
    LAYOUT_IDS.put(R.layout.muhurthamrowlayout, LAYOUT_MUHURTHAMROWLAYOUT);
    LAYOUT_IDS.put(R.layout.mynumberologyresultlayout, LAYOUT_MYNUMBEROLOGYRESULTLAYOUT);
    LAYOUT_IDS.put(R.layout.namakaran_layout, LAYOUT_NAMAKARANLAYOUT);
    LAYOUT_IDS.put(R.layout.nav_header_dash_board, LAYOUT_NAVHEADERDASHBOARD);
    LAYOUT_IDS.put(R.layout.numberology_layout, LAYOUT_NUMEROLOGYLAYOUT);
    LAYOUT_IDS.put(R.layout.numberology_layout_new, LAYOUT_NUMEROLOGYLAYOUTNEW);
    LAYOUT_IDS.put(R.layout.otp_dialog, LAYOUT_OTPDIALOG);
    LAYOUT_IDS.put(R.layout.palm_menu_row_layout, LAYOUT_PALMMENUROWLAYOUT);
    LAYOUT_IDS.put(R.layout.palm_new_result_adapter, LAYOUT_PALMNEWRESULTADAPTER);
    LAYOUT_IDS.put(R.layout.palm_option_layout, LAYOUT_PALMOPTIONLAYOUT);
    // A layout left out of this table is never bound by this mapper, even if it has a case in the
    // switch, because its lookup returns 0.
    LAYOUT_IDS.put(R.layout.palm_question_new_layout, LAYOUT_PALMQUESTIONNEWLAYOUT);
  }

  /**
   * Resolves a binding for one root view by going from resource id to local id, then to the tag
   * check, then to a constructor. Each case either returns a binding or throws, so null comes back
   * only for resource ids outside the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an unknown key, so a layout id that was
    // never put yields 0. Control then skips straight to the final return null without touching
    // the view.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of layouts outside the table are
      // never inspected and may carry any tag, including none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, which separates a view missing its tag from a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 50 has a case here, and each case body ends in either return or
      // throw, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // The literal sits on the left of equals, so a tag that is not a String, or a String for
          // another layout, simply fails the comparison. Example: layoutId
          // R.layout.activity_dash_board with a root tagged "layout/activity_dash_board_0" returns
          // a new DashboardDrawerBinding built on that root view.
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new DashboardDrawerBinding(bindingComponent, view);
          }
          // The exception text names the layout and echoes the tag actually found. Passing the
          // activity_dash_board id for a view tagged "layout/activity_login_0" ends here rather
          // than building a LoginScreenBinding.
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLIST: {
          if ("layout/activity_family_list_0".equals(tag)) {
            return new FamilyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            // The binding type is decided only by the class named in each case, not by the layout
            // name, so activity_family_member yields a FragmentHostBinding. A caller that casts
            // the result has to use the class listed in the matching case.
            return new FragmentHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPEDETAIL: {
          if ("layout/activity_horoscope_detail_0".equals(tag)) {
            // activity_horoscope_detail produces a HoroscopeBinding around the given view, and the
            // bindingComponent is passed through unchanged to the constructor.
            return new HoroscopeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOROSCOPE: {
          if ("layout/activity_my_horoscope_0".equals(tag)) {
            return new HoroscopeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new RegistrationScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPALMNEW: {
          if ("layout/activity_palm_new_0".equals(tag)) {
            // activity_palm_new is paired with PagerLayoutBindingImpl. Changing which class a
            // layout produces means editing this constructor call, and any replacement class must
            // accept the same component and view arguments.
            return new PagerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_palm_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPALMNEWRESULT: {
          if ("layout/activity_palm_new_result_0".equals(tag)) {
            return new ProfileLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_palm_new_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSDASHBOARDACTIVITY: {
          if ("layout/activity_signsdashboardactivity_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signsdashboardactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new SplashLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUSERROWVIEW: {
          // Only the tag ending in _0 is accepted for each layout. A root for adduserrowview
          // tagged with any other suffix reaches the IllegalArgumentException below instead of
          // being bound.
          if ("layout/adduserrowview_0".equals(tag)) {
            return new InterestItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adduserrowview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDASHBOARD: {
          if ("layout/app_bar_dash_board_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dash_board_0".equals(tag)) {
            return new FrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTYEARROWVIEW: {
          if ("layout/currentyearrowview_0".equals(tag)) {
            return new CardImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for currentyearrowview is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLANDINGFRAGMENT: {
          if ("layout/dashboard_landingfragment_0".equals(tag)) {
            return new NewsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_landingfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOBBOTTOMSHEET: {
          if ("layout/dob_bottom_sheet_0".equals(tag)) {
            return new DobInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dob_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUT: {
          if ("layout/errorlayout_0".equals(tag)) {
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for errorlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYROWLAYOUT: {
          if ("layout/family_row_layout_0".equals(tag)) {
            return new SignCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for family_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLAYOUT: {
          if ("layout/feedback_layout_0".equals(tag)) {
            return new FeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUSERWITHOUTSIGN: {
          if ("layout/fragment_add_user_without_sign_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_user_without_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPATABILTY: {
          if ("layout/fragment_compatabilty_0".equals(tag)) {
            return new CompatibilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatabilty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDLANDING: {
          if ("layout/fragment_dashboardlanding_0".equals(tag)) {
            // Some cases construct a class without the Impl suffix, such as
            // RecyclerAdLayoutBinding for fragment_dashboardlanding. The mapper calls whatever
            // class is named here directly, with the component and the view.
            return new RecyclerAdLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboardlanding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOROSCOPEDETAIL: {
          if ("layout/fragment_horoscope_detail_0".equals(tag)) {
            return new TabPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horoscope_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER: {
          if ("layout/fragment_horoscope_viewpager_0".equals(tag)) {
            // HoroscopeDetailBinding is built for fragment_horoscope_viewpager, while
            // HoroscopeDetailBindingImpl is built for horoscope_layout further down. The two are
            // separate classes tied to different layouts, so one must not be swapped for the
            // other.
            return new HoroscopeDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horoscope_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOROSCOPECURRENTYEAR: {
          if ("layout/fragment_horoscopecurrentyear_0".equals(tag)) {
            return new HoroscopeMuhurthamBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horoscopecurrentyear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHROSCOPESIGN: {
          if ("layout/fragment_hroscope_sign_0".equals(tag)) {
            return new SignChipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hroscope_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUHURTHAMDETAIL: {
          if ("layout/fragment_muhurthamdetail_0".equals(tag)) {
            return new MuhurthamFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_muhurthamdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAMAKARAN: {
          if ("layout/fragment_namakaran_0".equals(tag)) {
            return new NamakaranFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_namakaran is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMEROLOGY: {
          if ("layout/fragment_numerology_0".equals(tag)) {
            // NumerologyBindingImpl here serves fragment_numerology, whereas
            // numberology_layout_new constructs NumerologyBinding. Keep the two pairings distinct
            // when editing either case.
            return new NumerologyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_numerology is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALMMAIN: {
          if ("layout/fragment_palm_main_0".equals(tag)) {
            return new PalmDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_palm_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALMNEW: {
          if ("layout/fragment_palm_new_0".equals(tag)) {
            return new QuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_palm_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTDETAIL: {
          if ("layout/fragment_reportdetail_0".equals(tag)) {
            return new ErrorReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reportdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNDASHBOARD: {
          if ("layout/fragment_signdashboard_0".equals(tag)) {
            return new TabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signdashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNS: {
          if ("layout/fragment_signs_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPEICONDASHBOARD: {
          if ("layout/horoscope_icon_dashboard_0".equals(tag)) {
            return new HoroscopeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for horoscope_icon_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPELAYOUT: {
          if ("layout/horoscope_layout_0".equals(tag)) {
            return new HoroscopeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for horoscope_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPERVROWVIEW: {
          if ("layout/horoscopervrowview_0".equals(tag)) {
            return new InterestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for horoscopervrowview is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYCOLORFRAGMENT: {
          if ("layout/lucky_color_fragment_0".equals(tag)) {
            return new LuckyWheelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lucky_color_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MUHURTHAMROWLAYOUT: {
          if ("layout/muhurthamrowlayout_0".equals(tag)) {
            return new NaksatraDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for muhurthamrowlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYNUMBEROLOGYRESULTLAYOUT: {
          if ("layout/mynumberologyresultlayout_0".equals(tag)) {
            return new TitleDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mynumberologyresultlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMAKARANLAYOUT: {
          if ("layout/namakaran_layout_0".equals(tag)) {
            return new ErrorRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for namakaran_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERDASHBOARD: {
          if ("layout/nav_header_dash_board_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMEROLOGYLAYOUT: {
          if ("layout/numberology_layout_0".equals(tag)) {
            // numberology_layout gets ErrorRecyclerAltBinding, while namakaran_layout above gets
            // ErrorRecyclerBinding. Each layout resolves to exactly one of these classes.
            return new ErrorRecyclerAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for numberology_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMEROLOGYLAYOUTNEW: {
          if ("layout/numberology_layout_new_0".equals(tag)) {
            return new NumerologyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for numberology_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPDIALOG: {
          if ("layout/otp_dialog_0".equals(tag)) {
            return new OtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for otp_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PALMMENUROWLAYOUT: {
          if ("layout/palm_menu_row_layout_0".equals(tag)) {
            return new PalmMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for palm_menu_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PALMNEWRESULTADAPTER: {
          if ("layout/palm_new_result_adapter_0".equals(tag)) {
            return new PalmCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for palm_new_result_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_PALMOPTIONLAYOUT: {
          if ("layout/palm_option_layout_0".equals(tag)) {
            return new RecyclerToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for palm_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PALMQUESTIONNEWLAYOUT: {
          if ("layout/palm_question_new_layout_0".equals(tag)) {
            // Like every case above it, this one returns only for its own _0 tag. A new layout
            // needs a constant, a put in the table and a case of this shape: without the put its
            // case is never reached, and without the case its lookup ends in null.
            return new PalmOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for palm_question_new_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is when layoutId was never put in LAYOUT_IDS. Null
    // here means this mapper has no binding for the layout, not an error.
    return null;
  }

  /**
   * Takes an array of root views for one layout. It validates the input and the first view's tag
   * in the same way as the single-view overload, but no layout in the table is bound through it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
        // Same translation as in the single-view overload: an unknown resource id gives 0, and the
        // method returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws just as in the single-view case,
      // even though no binding would be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so every known local id leaves the switch unmatched and control
      // reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, for null or empty input, and for known layouts whose first
    // view has a tag.
    return null;
  }

  /**
   * Lists the mappers this one relies on. The list has a single entry, the DataBinderMapperImpl
   * from androidx.databinding.library.baseAdapters, and a fresh instance is created on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
