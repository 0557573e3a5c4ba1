/*
 * Shows reports headed with the current year for the selected zodiac sign, next to two menu grids,
 * and lets the user switch sign from a bottom sheet. onAttach runs the injector and requires the
 * host to implement BooleanCallback. onCreateView then builds the view model, both grids and the
 * report grid, and calls loadReports. loadReports asks the view model for the sign's data. Its
 * LongCallback reacts to status codes, while the observed Resource refills reportItems, the list
 * YearAdapter shows. Picking a sign calls onHoroscopeClick, which writes the choice into the
 * shared ObnevanApp fields and reloads. Taps on reports and menu items go to AppUtils, which
 * replaces the fragment.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.HoroscopeAdapter;
import com.obnevan.adcanopus.adapters.ImageAdapter;
import com.obnevan.adcanopus.adapters.YearAdapter;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.callbacks.LongCallback;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.databinding.HoroscopeMuhurthamBaseBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.model.menu.MenuItem2;
import com.obnevan.adcanopus.model.horoscope.HoroscopeData;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;
import com.obnevan.adcanopus.model.horoscope.HoroscopeSign;
import com.obnevan.adcanopus.resource.Resource;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.AppUtils;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.MarginItemDecoration;
import com.obnevan.adcanopus.viewmodel2.ProfileViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CurrentYearFragment extends Fragment implements YearAdapter.OnYearClickListener,
        ImageAdapter.OnImageClickListener, HoroscopeAdapter.OnHoroscopeClickListener {


    private ImageAdapter menuAdapter;
    /**
     * Adapter over reportItems in horoscopeRecycler. loadReports notifies it after it changes the
     * contents of that list.
     */
    YearAdapter horoscopeAdapter;
    ProfileViewModel viewModel;

    /**
     * Must be non-null when onCreateView builds the view model with it. onAttach runs the injector
     * before the view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    HoroscopeMuhurthamBaseBinding binding;
    View rootView;
    private ObnevanApp app;
    /**
     * Created in onCreateView before YearAdapter. loadReports clears and refills this same list
     * instead of replacing it, so the adapter keeps showing the current contents.
     */
    List<HoroscopeDetail> reportItems;


    /**
     * Assigned to the fetched details by position: the first detail gets the first icon, and so on
     * up to five.
     */
    private int[] reportIcons = {R.drawable.ic_career_2019, R.drawable.ic_finance_2019, R.drawable.ic_education_2019, R.drawable.ic_love_2019, R.drawable.ic_health};


    /**
     * Built anew on each tap of checkAnotherSign. onHoroscopeClick cancels the one built last.
     */
    BottomSheetDialog signsDialog;
    HoroscopeAdapter signsAdapter;
    /**
     * The sign name loadReports sends to the view model.
     */
    String selectedSign;
    private int selectedSignIcon;

    /**
     * The host activity, cast in onAttach. Toolbar back taps report true to it.
     */
    BooleanCallback navigationListener;

    public CurrentYearFragment() {

    }


    /**
     * Builds a three-column grid with nested scrolling off. menuAdapter keeps only the last
     * grid built, the naming grid.
     */
    private void setupGrid(RecyclerView reportsLayout, List<MenuItem2> menuItems) {

        menuAdapter = new ImageAdapter(getActivity(), menuItems, this);
        reportsLayout.setNestedScrollingEnabled(false);

        reportsLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
        reportsLayout.setItemAnimator(new DefaultItemAnimator());
        reportsLayout.setAdapter(menuAdapter);

    }

    /**
     * Sends selectedSign and reacts in two ways: the LongCallback receives a status code, and the
     * returned LiveData is observed with this fragment as owner. On the unauthorized status it
     * refreshes the access token. If the token status is 200 it calls itself again; any other
     * token status logs the user out.
     */
    private void loadReports() {
        HoroscopeSign sign = new HoroscopeSign();
        sign.sign = selectedSign;
        viewModel.fetch(sign, new LongCallback() {
            @Override
            public void onResult(long status) {
                Log.d("yearreports", String.valueOf(status));
                if (status == ApiConstants.unauthorizedStatus) {

                    ObneVanService.startAccessToken(getActivity(), new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long status) {
                            // A refreshed token retries the same request with the same
                            // selectedSign, for example unauthorized, then token status 200, then
                            // loadReports again.
                            if (status == 200) {
                                loadReports();

                            } else {
                                AppUtils.logout(getActivity());
                            }
                        }

                        @Override
                        public void onError(String message) {
                            Log.d("exception", message);
                            FancyToast.makeText(getActivity(), "Something Went Wrong!Please Try Again.", Toast.LENGTH_SHORT, FancyToast.ERROR).show();
                        }
                    });

                }

                // Status 500 hides the whole sign section: title, image, report grid, switch
                // button and divider.
                if (status == 500) {
                    FancyToast.makeText(getActivity(), "Check Your Internet Connection!", Toast.LENGTH_SHORT, FancyToast.ERROR).show();
                    binding.horoscopeText.setVisibility(View.GONE);
                    binding.horoscopeImage.setVisibility(View.GONE);
                    binding.horoscopeRecycler.setVisibility(View.GONE);
                    binding.checkAnotherSign.setVisibility(View.GONE);
                    binding.divider1.setVisibility(View.GONE);
                }

            }
        }).observe(this, new Observer<Resource<HoroscopeData>>() {
            @Override
            public void onChanged(Resource<HoroscopeData> result) {
                // A result with no data or no details leaves the list and the section as they
                // were.
                if (result.data != null && result.data.details != null) {

                    // Fewer details than reportIcons leave the extra icons unused.
                    for (int i = 0; i < reportIcons.length && i < result.data.details.size(); i++) {
                        // With seven details, only the first five get an icon; the other two keep
                        // their reportIcon unchanged.
                        result.data.details.get(i).reportIcon = reportIcons[i];
                    }
                    // Clearing and refilling keeps the list object that YearAdapter holds.
                    reportItems.clear();
                    reportItems.addAll(result.data.details);
                    horoscopeAdapter.notifyDataSetChanged();
                    if (horoscopeAdapter != null) {
                        // With no items the sign section is hidden; otherwise it is shown again.
                        if (horoscopeAdapter.getItemCount() == 0) {
                            binding.horoscopeText.setVisibility(View.GONE);
                            binding.horoscopeImage.setVisibility(View.GONE);
                            binding.horoscopeRecycler.setVisibility(View.GONE);
                            binding.checkAnotherSign.setVisibility(View.GONE);
                            binding.divider1.setVisibility(View.GONE);
                        } else {
                            binding.horoscopeText.setVisibility(View.VISIBLE);
                            binding.horoscopeImage.setVisibility(View.VISIBLE);
                            binding.horoscopeRecycler.setVisibility(View.VISIBLE);
                            binding.checkAnotherSign.setVisibility(View.VISIBLE);
                            binding.divider1.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });
    }


    /**
     * Builds the screen in this order: binding, toolbar, view model, header, sign, grids, report
     * grid, then the first loadReports call. reportItems and horoscopeAdapter must exist before
     * loadReports, because its observer writes to them.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (HoroscopeMuhurthamBaseBinding) androidx.databinding.f.a(inflater, R.layout.fragment_horoscopecurrentyear, container);
        rootView = binding.b;
        ObnevanApp.setAppContext(getActivity());
        // The toolbar belongs to the host activity, so the title, icon and click listener set here
        // change the host's toolbar.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("Reports");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        app = (ObnevanApp) getActivity().getApplication();

        // The owner is this fragment, so each fragment instance gets its own ProfileViewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);


        // If Calendar gives year Y, the header reads "Y Reports".
        binding.headerText.setText(Calendar.getInstance().get(Calendar.YEAR) + " Reports");


        // The sign starts from app.selectedSignName, and onHoroscopeClick writes the new choice back
        // there.
        selectedSign = app.selectedSignName;
        binding.horoscopeText.setText(app.selectedSignName + " Horoscope");
        // A sign with no drawable, where getZodiacDrawable returns 0, falls back to the aries
        // image.
        binding.horoscopeImage.setImageResource(ZodiacUtils.getZodiacDrawable(app.selectedSignName) == 0 ? R.drawable.aries : ZodiacUtils.getZodiacDrawable(app.selectedSignName));

        // init adapter and recyclerView
        List<MenuItem2> menuItems = AppUtils.getMuhurthamItems();
        setupGrid(binding.muhurthamRecycler, menuItems);

        // Both grids send their taps to onImageClick.
        menuItems = AppUtils.getNamingItems();
        setupGrid(binding.extraRecycler, menuItems);


        reportItems = new ArrayList<>();

        binding.horoscopeRecycler.setNestedScrollingEnabled(false);
        horoscopeAdapter = new YearAdapter(getActivity(), reportItems, this);

        binding.horoscopeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.horoscopeRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.horoscopeRecycler.setAdapter(horoscopeAdapter);
        loadReports();


        // Each tap builds a new HoroscopeAdapter and BottomSheetDialog that list the zodiac signs
        // in a three-column grid. A picked sign arrives in onHoroscopeClick.
        binding.checkAnotherSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("from2019horoscope", true);


                List<SessionInfo> zodiacList = new ArrayList<>();
                new ZodiacUtils();
                zodiacList = ZodiacUtils.getZodiacList(getActivity());
                signsAdapter = new HoroscopeAdapter(getContext(), zodiacList, CurrentYearFragment.this, false);

                signsDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
                signsDialog.setContentView(R.layout.fragment_signs);

                RecyclerView recyclerView = signsDialog.findViewById(R.id.recylerview);

                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The gap between sign cells is read from R.dimen.spacing, in pixels.
                int spacingInPixels = requireContext().getResources().getDimensionPixelSize(R.dimen.spacing);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new MarginItemDecoration(spacingInPixels));
                recyclerView.setAdapter(signsAdapter);
                signsDialog.show();


            }
        });

        // Back taps are not handled here; the host decides what to do through navigationListener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListener.onResult(true);
            }
        });


        return rootView;
    }

    /**
     * Injection runs before super.onAttach, so the injected members are set before onCreateView
     * uses viewModelFactory.
     */
    @Override
    public void onAttach(Context context) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must implement BooleanCallback. Otherwise attaching fails with a
        // ClassCastException that names the host.
        try {
            navigationListener = (BooleanCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * SessionInfo.level carries the sign's drawable resource. It is kept in app.selectedSignIcon and
     * shown directly. The reports are then reloaded for the new sign and the dialog closes.
     */
    @Override
    public void onHoroscopeClick(SessionInfo zodiacSign) {
        selectedSign = zodiacSign.name;
        selectedSignIcon = zodiacSign.level;

        app.selectedSignName = selectedSign;
        app.selectedSignIcon = zodiacSign.level;
        binding.horoscopeImage.setImageResource(app.selectedSignIcon);
        binding.horoscopeText.setText(app.selectedSignName + " Horoscope");
        loadReports();
        FancyToast.makeText(getActivity(), "You Have Selected " + selectedSign, Toast.LENGTH_SHORT, FancyToast.SUCCESS).show();
        // Closes the sheet opened last by checkAnotherSign, the one whose adapter is wired to this
        // listener.
        signsDialog.cancel();

    }

    /**
     * Passes the detail's data, icon and title to the screen AppUtils opens for 201. The icon is
     * the one loadReports assigned from reportIcons.
     */
    @Override
    public void onYearClick(HoroscopeDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("report.png", detail.data);
        bundle.putInt("report_icon", detail.reportIcon);
        bundle.putString("report_title", detail.title);
        AppUtils.sendReplaceFragmentWithBundle(getActivity(), 201, bundle);


    }

    /**
     * Ids 101 to 104 open their screen with the item's title and icon in a bundle. Ids 105 and 106
     * open theirs with no bundle. Any other id does nothing.
     */
    @Override
    public void onImageClick(MenuItem2 item) {
        if (item.id == 101 || item.id == 102 || item.id == 103 || item.id == 104) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("title", item.title);
            bundle.putSerializable("icon", item.icon);
            AppUtils.sendReplaceFragmentWithBundle(getActivity(), item.id, bundle);
        } else if (item.id == 105) {
            AppUtils.sendReplaceFragment(getActivity(), item.id);
        } else if (item.id == 106) {
            AppUtils.sendReplaceFragment(getActivity(), item.id);
        }

    }
}
