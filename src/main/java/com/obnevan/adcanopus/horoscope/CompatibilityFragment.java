/*
 * Shows a three-column grid of zodiac signs and two slots; the first sign picked fills slot one,
 * the second fills slot two, and then the compatibility text for the pair is loaded through
 * PageViewModel. Tapping a sign icon first animates the icon toward the free slot and only applies
 * the sign when the animation ends, with adapter clicks disabled in between, while tapping the
 * item applies it at once. A slot counts as empty when its ImageView has no drawable, and the
 * cancel button clears both slots and brings the grid back. Server replies drive the display:
 * unauthorized refreshes the access token and retries, 200 shows the result, 201 shows a
 * nothing-found placeholder, and a failed call shows an error placeholder.
 */
package com.obnevan.adcanopus.horoscope;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.HoroscopeAdapter;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.databinding.CompatibilityBinding;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.model.compatibility.SignPair;
import com.obnevan.adcanopus.model.compatibility.SignResponse;
import com.obnevan.adcanopus.repository.SubmitRepository;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.MarginItemDecoration;
import com.obnevan.adcanopus.utils.ProgressHelper;
import com.obnevan.adcanopus.utils.RevealAnimation;
import com.obnevan.adcanopus.viewmodel2.PageViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompatibilityFragment extends Fragment
        implements HoroscopeAdapter.OnHoroscopeIconClickListener, HoroscopeAdapter.OnHoroscopeClickListener {
    private HoroscopeAdapter signAdapter;
    List<SessionInfo> signItems;
    CompatibilityBinding binding;
    /**
     * Filled by AndroidSupportInjection.inject in onAttach, which runs before onCreateView uses it
     * to build the ViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private PageViewModel viewModel;
    private ProgressHelper progressHelper = ProgressHelper.getInstance();

    /**
     * The clicked icon moves toward oppositeImage, the slot about to be filled; applySign runs
     * only in onAnimationEnd, after adapter clicks are turned back on.
     */
    private void animateSignSelection(final SessionInfo item, final ImageView clickedImage, final ImageView oppositeImage) {
        RevealAnimation anim = new RevealAnimation()
                .setActivity(getActivity())
                .setTargetView(clickedImage)
                .setSlowMove()
                .setAnchorView(oppositeImage);
        anim.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                signAdapter.clicksDisabled = false;
                applySign(item);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        anim.start();
    }

    /**
     * A slot counts as filled when it holds any drawable; a BitmapDrawable must also have a
     * bitmap, while other drawable types count as filled as they are. Cancel sets the drawable to
     * null, which makes the slot empty again.
     */
    private static boolean hasBitmap(ImageView imageView) {
        Drawable imgDrawable = imageView.getDrawable();
        boolean hasBitmap = imgDrawable != null;

        if (hasBitmap && imgDrawable instanceof BitmapDrawable) {
            hasBitmap = ((BitmapDrawable) imgDrawable).getBitmap() != null;
        }

        return hasBitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = androidx.databinding.f.a(inflater, R.layout.fragment_compatabilty, container);
        View rootView = binding.b;

        // Scoped to this fragment, so the ViewModel and its repository last as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PageViewModel.class);

        binding.cancel.setVisibility(View.GONE);
        // Dismisses any progress dialog left from an earlier screen, since the shared helper is a
        // single instance.
        progressHelper.dismiss();

        signItems = new ArrayList<>();
        new ZodiacUtils();
        signItems = ZodiacUtils.getZodiacList(getActivity());
        // This fragment listens both for icon taps, which animate, and for item taps, which apply
        // the sign directly.
        signAdapter = new HoroscopeAdapter(getContext(), signItems, false, this);
        binding.compatabiltyrecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        int spacing = requireContext().getResources().getDimensionPixelSize(R.dimen.spacing);

        binding.compatabiltyrecycler.setItemAnimator(new DefaultItemAnimator());
        binding.compatabiltyrecycler.addItemDecoration(new MarginItemDecoration(spacing));
        binding.compatabiltyrecycler.setAdapter(signAdapter);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder names "Your sign" and "Other sign" must match the strings
                // applySign compares against, or the fetch would start with only one sign picked
                // or never start.
                binding.horoscopeImage1.setImageDrawable(null);
                binding.horoscopeName1.setText("Your sign");
                binding.horoscopeImage2.setImageDrawable(null);
                binding.horoscopeName2.setText("Other sign");

                binding.text.setText("Please Select Your Sign");
                binding.text.setTextSize(15);
                binding.compatabilitydetails.setText("");
                binding.compatabiltyrecycler.setVisibility(View.VISIBLE);
                binding.compatabilitydetails.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
                binding.title.setVisibility(View.GONE);
                binding.errorlayout.relativeLayout2.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
            }
        });
        // Tied to the view's lifecycle, so the observer goes away with the view and the progress
        // dialog follows the repository's loading state.
        viewModel.repository.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    progressHelper.show(getActivity());
                } else {
                    progressHelper.dismiss();
                }
            }
        });
        // Lets a long result scroll inside its own TextView.
        binding.compatabilitydetails.setMovementMethod(new ScrollingMovementMethod());

        return rootView;

    }

    /**
     * Takes drawable and string resource ids; it hides the heading, title and details but leaves
     * the grid's visibility as it is.
     */
    public void showPlaceholder(int image, int message) {
        binding.errorlayout.relativeLayout2.setVisibility(View.VISIBLE);
        binding.errorlayout.sigrImg.setImageResource(image);
        binding.errorlayout.wentWrongText.setText(message);
        binding.text.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.compatabilitydetails.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any view is
        // created.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void fetchCompatibility(final SignPair pair) {
        viewModel.load(new SubmitRepository.SubmitListener() {
            @Override
            public void onSuccess(SignResponse signResponse) {

                // On an unauthorized code the token is refreshed and the same pair is requested
                // again; a failed refresh shows a message dialog instead.
                if (signResponse.responseCode == ApiConstants.unauthorizedStatus) {
                    ObneVanService.startAccessToken(getActivity(), new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long code) {
                            fetchCompatibility(pair);
                        }

                        @Override
                        public void onError(String message) {
                            DeviceUtils.showMessageDialog(getActivity());
                        }
                    });
                } else if (signResponse.responseCode == 200) {
                    binding.errorlayout.relativeLayout2.setVisibility(View.GONE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.title.setVisibility(View.VISIBLE);
                    binding.compatabilitydetails.setVisibility(View.VISIBLE);
                    binding.title.setText(signResponse.data.title);
                    // Html.fromHtml followed by toString drops the markup and shows the result as
                    // plain text.
                    binding.compatabilitydetails.setText(Html.fromHtml(signResponse.data.result).toString());
                } else if (signResponse.responseCode == 201) {
                    showPlaceholder(R.drawable.nothing_found, R.string.nodata);
                }
            }

            @Override
            public void onError() {
                showPlaceholder(R.drawable.went_wrong, R.string.wrongmsg);
                FancyToast.makeText(getActivity(), "Check your internet connections", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
            }
        }, pair);
    }

    @Override
    public void onHoroscopeClick(SessionInfo item) {
        // Item taps skip the animation and fill the next free slot at once.
        applySign(item);
    }

    @Override
    public void onIconClick(SessionInfo item, ImageView view) {
        // Adapter clicks stay off until the animation's end callback turns them back on, so a
        // second tap cannot start a second flight.
        signAdapter.clicksDisabled = true;
        // The icon flies to slot one when both slots are empty and to slot two when only slot one
        // is filled; when both are filled no animation starts.
        if (!hasBitmap(binding.horoscopeImage2)) {
            if (!hasBitmap(binding.horoscopeImage1)) {
                animateSignSelection(item, view, binding.horoscopeImage1);
            } else {
                animateSignSelection(item, view, binding.horoscopeImage2);
            }
        }
    }

    /**
     * Fills the first empty slot, using item.level as the image resource and item.name as the
     * label; filling slot two hides the grid and shows the title, details and cancel button.
     */
    public void applySign(SessionInfo item) {
        if (!hasBitmap(binding.horoscopeImage2)) {
            if (!hasBitmap(binding.horoscopeImage1)) {
                binding.horoscopeImage1.setImageResource(item.level);
                binding.horoscopeName1.setText(item.name);
            } else {
                binding.horoscopeImage2.setImageResource(item.level);
                binding.horoscopeName2.setText(item.name);
                binding.compatabiltyrecycler.setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                binding.compatabilitydetails.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
            }

            // The fetch starts only once both labels differ from their placeholders, which in
            // practice is when the second slot is filled.
            if (!binding.horoscopeName1.getText().toString().equals("Your sign")
                    && !binding.horoscopeName2.getText().toString().equals("Other sign")) {
                // Builds a heading such as "Aries ♡ Leo" from the two trimmed labels, using the
                // white heart suit character, and enlarges it to 20.
                binding.text.setText(binding.horoscopeName1.getText().toString().trim() +
                        " \u2661 " + binding.horoscopeName2.getText().toString().trim());
                binding.text.setTextSize(20);

                // The pair carries the label texts untrimmed; a retry after a token refresh reuses
                // this same object.
                final SignPair pair = new SignPair();
                pair.firstSign = binding.horoscopeName1.getText().toString();
                pair.secondSign = binding.horoscopeName2.getText().toString();
                fetchCompatibility(pair);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
