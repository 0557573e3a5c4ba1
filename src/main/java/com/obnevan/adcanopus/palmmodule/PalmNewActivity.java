package com.obnevan.adcanopus.palmmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.e;
import androidx.databinding.f;
import androidx.viewpager2.widget.ViewPager2;

import c.d;
import c.r;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.databinding.PagerLayoutBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.device.DeviceResponse;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.palmmodule.adapter.PalmPagerAdapter;
import com.obnevan.adcanopus.palmmodule.fragment.PalmQuestionFragment;
import com.obnevan.adcanopus.palmmodule.quiz.QuizResponse;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.FancyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Steps through the palm quiz one page at a time, then hands off to PalmNewResultActivity. Answers
 * are kept in PalmQuestionFragment.cache, which is static and shared with that screen.
 */
public class PalmNewActivity extends e {
    private PagerLayoutBinding binding;
    private int imageType;
    private int menuId;
    private AuthPresenter tokenRefresher;
    private ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.activity_palm_new);
        // Runs before fetchPalmResult, whose first step is ObnevanApp.showProgress().
        ObnevanApp.attachContext(this);
        tokenRefresher = new AuthPresenter(this);
        binding.toolbar.setTitle(getIntent().getStringExtra("palm_type"));
        imageType = getIntent().getIntExtra("palm_image_type", 0);
        menuId = getIntent().getIntExtra("palm_menu_id", 0);
        fetchPalmResult(menuId);
        // fabPrev moves forward despite its name; fabNext moves back.
        binding.fabPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only move on once the current question has been answered
                if (PalmQuestionFragment.quiz.questions.get(binding.viewPager.getCurrentItem()).answered) {
                    // When this branch fires, the result screen is started and this activity is
                    // finished. Its onStart therefore cannot clear the cache before
                    // PalmNewResultActivity reads it.
                    if (binding.viewPager.getCurrentItem() == binding.viewPager.getAdapter().b() - 1) {
                        Intent intent = new Intent(getBaseContext(), PalmNewResultActivity.class);
                        intent.putExtra("palm_image_type", imageType);
                        intent.putExtra("palm_type", getIntent().getStringExtra("palm_type"));
                        startActivity(intent);
                        finish();
                    }
                    binding.viewPager.setCurrentItem$2563266(binding.viewPager.getCurrentItem() + 1);
                    return;
                }
                FancyToast.makeText(getBaseContext(), "Select Palm Type", 0, FancyToast.TYPE_ERROR).show();

            }
        });

        binding.fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem$2563266(binding.viewPager.getCurrentItem() - 1);
            }
        });

        binding.viewPager.a(new ViewPager2.e() {
            @Override
            public void a(int position) {
                super.a(position);
            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
                super.a(position, positionOffset, positionOffsetPixels);
                // fabNext steps back a page, so it is hidden on the first page.
                if (position == 0) {
                    binding.fabNext.setVisibility(View.GONE);
                } else {
                    binding.fabNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void b(int state) {
                super.b(state);
            }
        });

        // Swiping is off so pages change only through the buttons, which keeps the answered check
        // from being skipped.
        binding.viewPager.setUserInputEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads the quiz for palmMenu and shows the pager on responseCode 200 with status true. Any
     * other answer, or a network failure, hides the pager and shows errorLayout.
     */
    private void fetchPalmResult(final int palmMenu) {
        try {
            ObnevanApp.showProgress();
            apiService = ApiClient.createService();
            Map<String, Integer> map = new HashMap<>();
            map.put("palm_menu", palmMenu);
            apiService.getPalmMenuDetails(map).a(new d<QuizResponse>() {
                @Override
                public void a(r<QuizResponse> response) {
                    ObnevanApp.hideProgress();
                    if (response.b.responseCode == 200 && response.b.status) {
                        binding.topRelativeLayout.setVisibility(View.VISIBLE);
                        binding.errorLayout.d.setVisibility(View.GONE);
                        // A new adapter is built for each successful response, so a retried fetch
                        // replaces the pager's pages.
                        PalmPagerAdapter palmPagerAdapter = new PalmPagerAdapter(PalmNewActivity.this.h(), PalmNewActivity.this.a_6, response.b);
                        binding.viewPager.setAdapter(palmPagerAdapter);
                    }
                    else if(response.b.responseCode.longValue() == ApiConstants.unauthorizedStatus) {
                        // Refresh the session, then retry the request
                        tokenRefresher.register(new AuthPresenter.RegisterCallback() {
                            @Override
                            public void onFailure() {
                                binding.topRelativeLayout.setVisibility(View.GONE);
                                binding.errorLayout.d.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResponse(DeviceResponse response) {
                                // A successful refresh reruns the whole fetch, including
                                // showProgress, with no retry cap: another unauthorized answer
                                // starts the refresh again.
                                if(response.responseCode == 200) {
                                    fetchPalmResult(palmMenu);
                                } else {
                                    binding.topRelativeLayout.setVisibility(View.GONE);
                                    binding.errorLayout.d.setVisibility(View.VISIBLE);
                                }
                            }
                        }, DeviceUtils.createDeviceInfo(getBaseContext()));

                    }
                    else {
                        binding.topRelativeLayout.setVisibility(View.GONE);
                        binding.errorLayout.d.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void a(Throwable t) {
                    ObnevanApp.hideProgress();
                    binding.topRelativeLayout.setVisibility(View.GONE);
                    binding.errorLayout.d.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cache is static, so answers from a previous quiz would otherwise carry over into
        // this one. It is also cleared when this screen returns from the background.
        if (PalmQuestionFragment.cache != null) {
            PalmQuestionFragment.cache.clear();
        }
    }
}
