/*
 * Builds a two-page tabbed screen inside the activity's toolbar. onCreateView sets that toolbar's
 * title and back arrow, fills a TabPagerAdapter with a sign-list page and a compatibility page,
 * and hands it to the ViewPager, which gets a depth animation and a tab layout linked to it. The
 * back arrow reports true through the BooleanCallback that onAttach takes from the host, so
 * onAttach must have run before the view exists, as the fragment lifecycle ensures.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.adapters.TabPagerAdapter;
import com.obnevan.adcanopus.databinding.TabBinding;

public class HoroscopeFragment extends Fragment {

  TabBinding binding;
  /**
   * Set only in onAttach from the host context; the toolbar's back handler depends on it.
   */
  BooleanCallback listener;
  private TabPagerAdapter pagerAdapter;

  @Override
  public final void onDetach() {
    super.onDetach();
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.a(inflater, R.layout.fragment_signdashboard, container);
    View v = binding.b;
    // The toolbar is the activity's, not in this fragment's layout, so the title and icon set
    // here replace whatever that toolbar showed.
    Toolbar toolbar =  getActivity().findViewById(R.id.toolbar);
    toolbar.setTitle("Horoscope");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The host decides what "true" means; this fragment only reports the back tap.
        listener.onResult(true);
      }
    });
    // The child fragment manager ties the two pages' lifetime to this fragment rather than to the
    // activity.
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    pagerAdapter.addFragment(new SignListFragment(),getString(R.string.signtitle));
    pagerAdapter.addFragment(new CompatibilityFragment(),getString(R.string.compatibiltytitle));
    binding.viewPager.setAdapter(pagerAdapter);
    // Passing true draws pages from last to first, so the left page sits on top of the one sliding
    // in from the right.
    binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
    // Must follow setAdapter, since the tabs are built from the adapter's pages and titles at this
    // call.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    return v;
  }


  @Override
  public final void onAttach(Context context) {
    // Injection runs before super.onAttach, so injected fields are ready for anything the
    // superclass triggers.
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
    try {
      // A host without BooleanCallback fails here at attach time instead of on a later back tap.
      listener = (BooleanCallback) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  // Pages moving off to the right stay in place while fading out and shrinking.
  public final class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
      int pageWidth = view.getWidth();

      // Position is relative to the visible page: 0 centred, -1 one page to the left, 1 one page
      // to the right.
      if (position < -1) {
        view.setAlpha(0);

      } else if (position <= 0) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setScaleX(1);
        view.setScaleY(1);

      } else if (position <= 1) {
        view.setAlpha(1 - position);
        // Cancels the page's normal slide so it stays put. With a 1000px page at position 0.5,
        // translation is -500, alpha 0.5 and scale 0.875.
        view.setTranslationX(pageWidth * -position);
        // Shrinks linearly from 1 at position 0 to 0.75 at position 1.
        float scaleFactor = 0.75f + (.25f * (1 - Math.abs(position)));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

      } else {
        view.setAlpha(0);
      }
    }
  }


}
