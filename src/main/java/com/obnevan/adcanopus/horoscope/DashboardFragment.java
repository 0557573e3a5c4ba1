/*
 * Builds the home screen: a two-column grid of five feature tiles, each a Coupon with an id, an
 * icon, a title and a gradient drawable looked up by name, with a banner ad below. Every time the
 * view is created it reports the dashboard screen code to the host, calls the host's
 * BooleanCallback with false and pops the whole back stack, so the dashboard acts as the root. A
 * tile selection is routed by index, either to a screen code through AppUtils.sendReplaceFragment
 * or to MusicActivity. The host activity must implement BooleanCallback, and Dagger injects the
 * fragment in onAttach.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.DashboardAdapter;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.RecyclerAdBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.Coupon;
import com.obnevan.adcanopus.music.MusicActivity;
import com.obnevan.adcanopus.utils.AdMobHelper;
import com.obnevan.adcanopus.utils.AlternatingGridSpacingDecoration;
import com.obnevan.adcanopus.utils.AppUtils;
import com.obnevan.adcanopus.utils.IndexSelectionListener;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DashboardFragment extends Fragment implements
        DashboardAdapter.OnDashboardItemSelectedListener,
        IndexSelectionListener {

    DashboardAdapter dashboardAdapter;
    List<Coupon> dashboardItems;
    RecyclerAdBinding binding;
    View rootView;
    ObnevanApp app;
    SharedPrefs userPrefs;
    /**
     * Assigned in onAttach and called with false each time the view is created.
     */
    BooleanCallback hostListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.f.a(inflater, R.layout.fragment_dashboardlanding, container);
        rootView = binding.b;
        userPrefs = SharedPrefs.getInstance(getActivity());
        app = (ObnevanApp) getActivity().getApplication();

        // Tells the host activity that the dashboard is now the screen on show.
        AppUtils.sendReplaceFragment(getActivity(), ApiConstants.dashboardScreenCode);

        hostListener.onResult(false);

        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();

        // Pop every entry on the back stack
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            // popBackStack only queues the pop, so the count in the loop condition stays the same
            // while looping and one pop is queued for each entry present at the start.
            fragmentManager.popBackStack();
        }

        dashboardItems = new ArrayList<>();

        // The first tile's title starts with the current year; getIdentifier returns 0 when no
        // drawable with the given name exists.
        dashboardItems.add(new Coupon(1,
                R.mipmap.report_homescreen,
                Calendar.getInstance().get(Calendar.YEAR) + " Reports",
                requireContext().getResources().getIdentifier("career_gradient", "drawable", getActivity().getPackageName())));

        dashboardItems.add(new Coupon(2,
                R.mipmap.esotericdash,
                "Horoscope",
                requireContext().getResources().getIdentifier("personality_gradient", "drawable", getActivity().getPackageName())));

        dashboardItems.add(new Coupon(3,
                R.mipmap.musicplayer,
                "Bhakti Audio",
                requireContext().getResources().getIdentifier("health_gradient", "drawable", getActivity().getPackageName())));
        dashboardItems.add(new Coupon(4,
                R.mipmap.palmdash,
                "Palm Reading",
                requireContext().getResources().getIdentifier("finance_gradient", "drawable", getActivity().getPackageName())));
        dashboardItems.add(new Coupon(5,
                R.mipmap.lucky_color,
                "Lucky Color",
                requireContext().getResources().getIdentifier("luckycolor_gardient", "drawable", getActivity().getPackageName())));

        dashboardAdapter = new DashboardAdapter(getActivity(), dashboardItems, this);

        // Two columns are used here, and the five tiles are added in the same order as the index
        // branches in onItemSelected.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new AlternatingGridSpacingDecoration());
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(dashboardAdapter);

        // Loads the banner ad into the layout's adView each time the view is created.
        AdMobHelper.initializeAds(getActivity(), binding.adView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and the host check that follows throws if the
        // activity does not implement BooleanCallback.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);

        try {
            hostListener = (BooleanCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onItemSelected(int index) {
        // Index 0 sets the app-wide selected sign before opening screen code 100: the saved zodiac
        // name with icon 0 when one is stored, otherwise Aries with its drawable. Indexes outside
        // 0 to 4 do nothing.
        if (index == 0) {
            if (userPrefs.getString(SharedPrefKeys.zodiacNameKey) != null) {
                app.selectedSignIcon = 0;
                app.selectedSignName = userPrefs.getString(SharedPrefKeys.zodiacNameKey);
            } else {
                app.selectedSignIcon = R.drawable.aries;
                app.selectedSignName = "Aries";
            }

            AppUtils.sendReplaceFragment(getActivity(), 100);
        } else if (index == 1)
            AppUtils.sendReplaceFragment(getActivity(), ApiConstants.horoscopeScreenCode);
        else if (index == 2)
            startActivity(new Intent(getActivity(), MusicActivity.class));
        else if (index == 3)
            AppUtils.sendReplaceFragment(getActivity(), ApiConstants.palmScreenCode);
        else if (index == 4)
            AppUtils.sendReplaceFragment(getActivity(), ApiConstants.luckyColorScreenCode);
    }

    @Override
    public void onIndexSelected(int updatedIndex) {

    }
}
