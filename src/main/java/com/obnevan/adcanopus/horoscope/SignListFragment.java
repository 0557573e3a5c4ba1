/*
 * Shows the zodiac signs from ZodiacUtils in a three-column grid and routes a tapped sign. The
 * adapter calls back into onHoroscopeClick, which either starts MyHoroscopeActivity with the
 * sign's name and level or, when the "from2019horoscope" argument is true, replaces the R.id.frame
 * container with a CurrentYearFragment. For that fragment, the sign travels through the
 * application object when a nonzero userId is saved, otherwise through its arguments. The chip
 * above the grid opens a DobBottomSheet.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.activity.MyHoroscopeActivity;
import com.obnevan.adcanopus.adapters.HoroscopeAdapter;
import com.obnevan.adcanopus.databinding.SignChipBaseBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.utils.MarginItemDecoration;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.constants.ZodiacUtils;

import java.util.ArrayList;
import java.util.List;

public class SignListFragment extends Fragment implements
    HoroscopeAdapter.OnHoroscopeClickListener {

  SignChipBaseBinding binding;
  SharedPrefs prefs;
  /**
   * Stays false without arguments, so every tap then opens the activity.
   */
  Boolean isFrom2019 = false;
  List<SessionInfo> horoscopes;
  private HoroscopeAdapter adapter;
  /**
   * Set in onCreateView; used to hand the sign to CurrentYearFragment in the saved-userId case.
   */
  private ObnevanApp app;

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil
        .a(inflater, R.layout.fragment_hroscope_sign, container);
    View v = binding.b;
    app = (ObnevanApp) getActivity().getApplication();
    prefs = SharedPrefs.getInstance(getActivity());
    Bundle args = getArguments();
    if (args != null) {
      // getBoolean yields false when the key is missing.
      isFrom2019 = args.getBoolean("from2019horoscope");
    }
    binding.signRecycler.setNestedScrollingEnabled(false);
    binding.signChip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DobBottomSheet bottomSheet = DobBottomSheet.newInstance();
        // Not cancelable, so back presses and outside taps leave it open; the sheet must dismiss
        // itself.
        bottomSheet.setCancelable(false);
        bottomSheet.show(getChildFragmentManager(), "dob Bottom Sheet");
      }
    });
    horoscopes = new ArrayList<>();
    horoscopes = ZodiacUtils.getZodiacList(getActivity());
    // Passing this as listener routes every cell tap to onHoroscopeClick.
    adapter = new HoroscopeAdapter(this.getContext(), horoscopes, this, true);
    binding.signRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
    int margin = requireContext().getResources().getDimensionPixelSize(R.dimen.spacing);
    binding.signRecycler.setItemAnimator(new DefaultItemAnimator());
    // Each cell gets the same spacing dimension in pixels as its margin.
    binding.signRecycler.addItemDecoration(new MarginItemDecoration(margin));
    binding.signRecycler.setAdapter(adapter);
    return v;
  }

  @Override
  public final void onAttach(Context context) {
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }


  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }


  @Override
  public final void onHoroscopeClick(SessionInfo sign) {
    Bundle bundle = new Bundle();
    bundle.putString("zodiac_sign", sign.name);

    // A saved userId other than 0 picks the branch that stores the sign on the application object.
    if (prefs.getLong(SharedPrefKeys.userId) != 0) {

      // Both activity branches are identical: the name and level go as extras, whatever the
      // userId.
      if (!isFrom2019) {
        Intent i = new Intent(getActivity(), MyHoroscopeActivity.class);
        i.putExtra("zodiac_sign", sign.name);
        i.putExtra("zodiac_signicon", sign.level);
        this.startActivity(i);
      }else {
        CurrentYearFragment currentFragment = new CurrentYearFragment();
        // Name and level go on the shared application object, not in arguments, so they outlive
        // this fragment.
        app.selectedSignName = sign.name;
        app.selectedSignIcon = sign.level;
        // The manager holding this fragment, not its child manager, so this fragment itself is
        // replaced.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, currentFragment, null);
        // Back then cannot return to the sign list, and a later addToBackStack on this transaction
        // would throw.
        transaction.disallowAddToBackStack();
        transaction.commit();
      }
    } else {
      if (!isFrom2019) {
        Intent i = new Intent(getActivity(), MyHoroscopeActivity.class);
        i.putExtra("zodiac_sign", sign.name);
        i.putExtra("zodiac_signicon", sign.level);
        this.startActivity(i);
      }else {
        CurrentYearFragment currentFragment = new CurrentYearFragment();
        // Only this branch fills the bundle from the top, and it carries the name alone, without
        // the level.
        currentFragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, currentFragment, null);
        transaction.disallowAddToBackStack();
        transaction.commit();
      }
    }
  }

}
