/*
 * Runs a palm quiz for one topic. It reads the topic from the intent, fetches the questions from
 * the server and pages through them in a ViewPager2 with swiping turned off. Answers come from
 * PalmQuestionFragment's static state, which onStart clears once so a new quiz starts empty.
 * fabPrev advances only when the current question is answered and, on the last page, hands over to
 * PalmNewResultActivity, while fabNext steps back. An unauthorized response triggers a device
 * re-registration through AuthPresenter and then repeats the request.
 */
package com.obnevan.adcanopus.palmmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.f;
import androidx.viewpager2.widget.ViewPager2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

public class PalmNewActivity extends AppCompatActivity {
    private PagerLayoutBinding binding;
    private int imageType;
    private int menuId;
    private AuthPresenter tokenRefresher;
    private ApiService apiService;
    /**
     * Marks that the first onStart has run, so the answer cache is cleared once per instance and
     * not on every return to the foreground.
     */
    private boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.activity_palm_new);
        // Runs before fetchPalmResult, whose first step is ObnevanApp.showProgress().
        ObnevanApp.attachContext(this);
        // Used only when the palm request comes back unauthorized.
        tokenRefresher = new AuthPresenter(this);
        binding.toolbar.setTitle(getIntent().getStringExtra("palm_type"));
        // A missing extra gives 0; the image type then reaches the result screen as 0, which
        // leaves its header image unchanged.
        imageType = getIntent().getIntExtra("palm_image_type", 0);
        menuId = getIntent().getIntExtra("palm_menu_id", 0);
        // The request is sent before the button listeners are set up; the pager has no adapter
        // until a successful response arrives.
        fetchPalmResult(menuId);
        // fabPrev moves forward through the quiz, and fabNext moves back.
        binding.fabPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only move on once the current question has been answered
                if (PalmQuestionFragment.palm.questions.get(binding.viewPager.getCurrentItem()).selected) {
                    // On the last page, for example index 4 of 5 items, the result screen is
                    // opened and this activity finished; the +1 step that follows asks for a page
                    // beyond the end.
                    if (binding.viewPager.getCurrentItem() == binding.viewPager.getAdapter().getItemCount() - 1) {
                        Intent intent = new Intent(getBaseContext(), PalmNewResultActivity.class);
                        intent.putExtra("palm_image_type", imageType);
                        intent.putExtra("palm_type", getIntent().getStringExtra("palm_type"));
                        startActivity(intent);
                        finish();
                    }
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                    return;
                }
                FancyToast.makeText(getBaseContext(), "Select Palm Type", 0, FancyToast.TYPE_ERROR).show();

            }
        });

        binding.fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page; on page 0 this button is hidden.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the leftmost visible page, so fabNext is hidden only while the first
                // question is showing.
                if (position == 0) {
                    binding.fabNext.setVisibility(View.GONE);
                } else {
                    binding.fabNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // With swiping off, the buttons are the only way to change page, which keeps the answered
        // check on every forward move.
        binding.viewPager.setUserInputEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows progress, posts the topic id as palm_menu and, on success, builds a PalmPagerAdapter
     * from the response body. On an unauthorized code it re-registers the device and calls itself
     * again; every other outcome shows the error layout in place of the content.
     */
    private void fetchPalmResult(final int palmMenu) {
        try {
            ObnevanApp.showProgress();
            apiService = ApiClient.createService();
            Map<String, Integer> map = new HashMap<>();
            map.put("palm_menu", palmMenu);
            apiService.getPalmMenuDetails(map).enqueue(new Callback<QuizResponse>() {
                @Override
                public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
                    ObnevanApp.hideProgress();
                    // Success needs both responseCode 200 and a true status flag; a 200 with a
                    // false status goes to the error branch.
                    if (response.body().responseCode == 200 && response.body().status) {
                        binding.topRelativeLayout.setVisibility(View.VISIBLE);
                        binding.errorLayout.relativeLayout2.setVisibility(View.GONE);
                        PalmPagerAdapter palmPagerAdapter = new PalmPagerAdapter(PalmNewActivity.this.getSupportFragmentManager(), PalmNewActivity.this.getLifecycle(), response.body());
                        binding.viewPager.setAdapter(palmPagerAdapter);
                    }
                    else if(response.body().responseCode.longValue() == ApiConstants.unauthorizedStatus) {
                        // Refresh the session, then retry the request
                        tokenRefresher.register(new AuthPresenter.RegisterCallback() {
                            @Override
                            public void onFailure() {
                                binding.topRelativeLayout.setVisibility(View.GONE);
                                binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResponse(DeviceResponse response) {
                                if(response.responseCode == 200) {
                                    // The retry reuses the captured palmMenu and shows the
                                    // progress indicator again.
                                    fetchPalmResult(palmMenu);
                                } else {
                                    binding.topRelativeLayout.setVisibility(View.GONE);
                                    binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                                }
                            }
                        }, DeviceUtils.createDeviceInfo(getBaseContext()));

                    }
                    else {
                        binding.topRelativeLayout.setVisibility(View.GONE);
                        binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<QuizResponse> call, Throwable t) {
                    // Network or parsing failures show the error layout.
                    ObnevanApp.hideProgress();
                    binding.topRelativeLayout.setVisibility(View.GONE);
                    binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cache is static, so answers from a previous quiz would otherwise carry over into
        // this one. Only the first start clears it; a return from the background keeps them.
        if (started) {
            return;
        }
        started = true;
        // The null check covers a start before PalmQuestionFragment has created its cache.
        if (PalmQuestionFragment.cache != null) {
            PalmQuestionFragment.cache.clear();
        }
    }
}
