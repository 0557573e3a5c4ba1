/*
 * Shows the horoscope for the sign named in the launching intent and lets the user switch signs.
 * onCreate injects the view-model factory, then loadHoroscope submits the sign through
 * ListViewModel and fills a ViewPager with tabs. An unauthorized reply re-registers the device and
 * then reloads. Tapping the "Other Sign" label opens a bottom sheet grid of signs. Picking one
 * submits it and relaunches this screen with the new sign; ZoomPageTransformer animates page
 * swipes.
 */
package com.obnevan.adcanopus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.HoroscopeAdapter;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.databinding.HoroscopeIncludeBinding;
import com.obnevan.adcanopus.horoscope.HoroscopePageFragment;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.model.device.DeviceResponse;
import com.obnevan.adcanopus.model.report.ReportResponse;
import com.obnevan.adcanopus.model.report.ReportSign;
import com.obnevan.adcanopus.pager.ResultPagerAdapter;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.repository.RequestRepository;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.MarginItemDecoration;
import com.obnevan.adcanopus.viewmodel2.ListViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyHoroscopeActivity extends AppCompatActivity implements HoroscopeAdapter.OnHoroscopeClickListener {
    private HoroscopeIncludeBinding binding;
    private BottomSheetDialog signsSheet;
    private HoroscopeAdapter signsAdapter;
    ListViewModel viewModel;
    /**
     * Set by AndroidInjection.inject; the view model cannot be built before that call.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private AuthPresenter apiClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObnevanApp.setAppContext(this);
        AndroidInjection.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_horoscope);
        apiClient = new AuthPresenter(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ListViewModel.class);
        // The sign name comes from the "zodiac_sign" extra; a missing icon extra becomes resource
        // id 0.
        binding.toolbar.setTitle(getIntent().getStringExtra("zodiac_sign"));
        binding.zodiacName.setText("Other Sign");

        loadHoroscope(getIntent().getStringExtra("zodiac_sign"), getIntent().getIntExtra("zodiac_signicon", 0));


        binding.zodiacName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to "Other Sign" in onCreate, so the first tap matches
                // case-insensitively and opens the sheet.
                if (binding.zodiacName.getText().toString().equalsIgnoreCase("other sign")) {
                    List<SessionInfo> featureList = new ArrayList<SessionInfo>();
                    ZodiacUtils zodiacUtils = new ZodiacUtils();
                    featureList = zodiacUtils.getZodiacList(getBaseContext());
                    signsAdapter = new HoroscopeAdapter(getApplicationContext(), featureList, MyHoroscopeActivity.this, false);
                    signsSheet = new BottomSheetDialog(MyHoroscopeActivity.this,
                            R.style.BottomSheetDialog);
                    signsSheet.setContentView(R.layout.fragment_signs);
                    RecyclerView recyclerView = signsSheet.findViewById(R.id.recylerview);
                    // Three signs per row, with spacing from the dimension resource applied as
                    // item margins.
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                    int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.addItemDecoration(new MarginItemDecoration(spacing));
                    recyclerView.setAdapter(signsAdapter);
                    signsSheet.show();

                }

            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }



  /**
   * Called by the sheet's adapter. Every outcome finishes this screen and relaunches it with the
   * chosen sign and icon, so the new sign loads through onCreate. Non-success outcomes also show
   * the message dialog.
   */
  @Override
    public void onHoroscopeClick(SessionInfo info) {
        ReportSign request = new ReportSign();
        request.sign = info.name;
        this.viewModel.submit(request,  new RequestRepository.ResultListener() {
            @Override
            public void onSuccess(ReportResponse response) {
                if (response.responseCode == 200 && response.status) {
                    finish();
                    Intent intent = new Intent(getBaseContext(), MyHoroscopeActivity.class);
                    intent.putExtra("zodiac_sign", info.name);
                    intent.putExtra("zodiac_signicon", info.level);
                    startActivity(intent);
                    // Passing 0 for both animations makes the relaunch swap without a transition.
                    overridePendingTransition(0, 0);
                }
                else {
                    finish();
                    Intent intent = new Intent(getBaseContext(), MyHoroscopeActivity.class);
                    intent.putExtra("zodiac_sign", info.name);
                    intent.putExtra("zodiac_signicon", info.level);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    DeviceUtils.showMessageDialog(getBaseContext());
                }
            }

            @Override
            public void onError() {
                finish();
                Intent intent = new Intent(getBaseContext(), MyHoroscopeActivity.class);
                intent.putExtra("zodiac_sign", info.name);
                intent.putExtra("zodiac_signicon", info.level);
                startActivity(intent);
                overridePendingTransition(0, 0);
                DeviceUtils.showMessageDialog(getBaseContext());

            }
        });
        // The sheet closes right after the request is submitted, before any reply arrives.
        signsSheet.cancel();
    }


    /**
     * Branches on the reply. A 200 reply with true status builds the pager and hides the error
     * layout. The unauthorized code re-registers the device and, on a 200, calls this method again
     * with the same sign and icon. Every other outcome shows the message dialog and the error
     * layout.
     */
    private void loadHoroscope(final String zodiacName, final int zodiacIconRes) {
        ReportSign request = new ReportSign();
        request.sign = zodiacName;
        this.viewModel.submit(request,  new RequestRepository.ResultListener() {
            @Override
            public void onSuccess(ReportResponse response) {
                if (response.responseCode == 200 && response.status) {
                    // Views are cleared before the new adapter is attached, so a reload does not
                    // leave earlier pages behind.
                    binding.viewPager.removeAllViews();
                    ResultPagerAdapter pager = new ResultPagerAdapter(getSupportFragmentManager(), response, zodiacIconRes);
                    HoroscopePageFragment horoscopePageFragment = new HoroscopePageFragment();
                    // The extra page and its "Sign" title are added together to keep the two lists
                    // in step for the tabs.
                    pager.fragments.add(horoscopePageFragment);
                    pager.titles.add("Sign");
                    binding.viewPager.setAdapter(pager);
                    binding.viewPager.setPageTransformer(true, new ZoomPageTransformer());
                    // Keeps up to four pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(4);
                    binding.errorLayout.relativeLayout2.setVisibility(View.GONE);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                } else if (response.responseCode == ApiConstants.unauthorizedStatus) {
                    apiClient.register(new AuthPresenter.RegisterCallback() {
                        @Override
                        public void onResponse(DeviceResponse response) {
                            if (response.responseCode == 200) {
                                loadHoroscope(zodiacName, zodiacIconRes);
                            } else {
                                DeviceUtils.showMessageDialog(getBaseContext());
                                binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure() {
                            DeviceUtils.showMessageDialog(getBaseContext());
                            binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                        }
                    }, DeviceUtils.createDeviceInfo(getBaseContext()));
                } else {
                    DeviceUtils.showMessageDialog(getBaseContext());
                    binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                DeviceUtils.showMessageDialog(getBaseContext());
                binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Leaves the outgoing page (position -1 to 0) as is. It fades and shrinks the incoming page (0
     * to 1), while offsetting its slide by a page width times position. Pages beyond either side
     * are invisible.
     */
    public final class ZoomPageTransformer implements ViewPager.PageTransformer {
        @Override
        public final void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1.0F) {
                view.setAlpha(0.0F);
            } else if (position <= 0.0F) {
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
            } else if (position <= 1.0F) {
                view.setAlpha(1.0F - position);
                view.setTranslationX((float) pageWidth * -position);
                // Scale runs from 1 at position 0 down to 0.75 at 1. Example: at 0.5, alpha is
                // 0.5, scale is 0.875 and the shift is half a page width to the left.
                float scaleFactor = 0.75F + (1.0F - Math.abs(position)) * 0.25F;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0.0F);
            }

        }
    }
}
