package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.obnevan.adcanopus.callback.OnFragmentInteractionListener;
import com.obnevan.adcanopus.callback.StatusCallback;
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

/**
 * Current-year reports screen. It shows report tiles for the selected sign, the muhurtham and
 * naming grids, and a bottom sheet for choosing another sign.
 */
public class CurrentYearFragment extends Fragment implements YearAdapter.OnYearClickListener,
        ImageAdapter.OnImageClickListener, HoroscopeAdapter.OnHoroscopeClickListener {


    private ImageAdapter reportsAdapter;
    YearAdapter horoscopeAdapter;
    ProfileViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactory;
    HoroscopeMuhurthamBaseBinding binding;
    View rootView;
    private ObnevanApp app;
    List<HoroscopeDetail> reportItems;


    /**
     * Assigned by position to the first five report details, so the server's details must come in
     * this order.
     */
    private int[] signIcons = {R.drawable.ic_career_2019, R.drawable.ic_finance_2019, R.drawable.ic_education_2019, R.drawable.ic_love_2019, R.drawable.ic_health};


    BottomSheetDialog signsDialog;
    HoroscopeAdapter signsAdapter;
    String selectedSign;
    private int selectedSignIcon;

    OnFragmentInteractionListener navigationListener;

    public CurrentYearFragment() {

    }


    /**
     * Builds a three-column grid with nested scrolling off. reportsAdapter keeps only the last
     * grid built, the naming grid.
     */
    private void setupGrid(RecyclerView reportsLayout, List<MenuItem2> reportItems) {

        reportsAdapter = new ImageAdapter(q(), reportItems, this);
        reportsLayout.setNestedScrollingEnabled(false);

        reportsLayout.setLayoutManager(new GridLayoutManager(3));
        reportsLayout.setItemAnimator(new DefaultItemAnimator());
        reportsLayout.setAdapter(reportsAdapter);

    }

    /**
     * Fetches reports for selectedSign. An unauthorized status refreshes the access token and
     * calls this again on 200; any other refresh result logs out. Each call adds another observer.
     */
    private void loadReports() {
        HoroscopeSign sign = new HoroscopeSign();
        sign.sign = selectedSign;
        viewModel.fetch(sign, new StatusCallback() {
            @Override
            public void onResult(long status) {
                Log.d("yearreports", String.valueOf(status));
                if (status == ApiConstants.unauthorizedStatus) {

                    ObneVanService.startAccessToken(q(), new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long status) {
                            if (status == 200) {
                                loadReports();

                            } else {
                                AppUtils.logout(q());
                            }
                        }

                        @Override
                        public void onError(String message) {
                            Log.d("exception", message);
                        }
                    });

                }

                // Checked separately from the unauthorized case; the two statuses differ, so only
                // one branch runs. On 500 the whole sign section is hidden.
                if (status == 500) {
                    FancyToast.makeText(q(), "Check Your Internet Connection!", 0, FancyToast.ERROR).show();
                    binding.signNameText.setVisibility(View.GONE);
                    binding.signImage.setVisibility(View.GONE);
                    binding.reportsList.setVisibility(View.GONE);
                    binding.changeSignButton.setVisibility(View.GONE);
                    binding.reportsLabel.setVisibility(View.GONE);
                }

            }
        }).observe(this, new Observer<Resource<HoroscopeData>>() {
            @Override
            public void onChanged(Resource<HoroscopeData> result) {
                // A result with null data or details leaves the current tiles unchanged.
                if (result.data != null && result.data.details != null) {

                    // details needs at least signIcons.length entries, or get(i) throws.
                    for (int i = 0; i < signIcons.length; i++) {
                        result.data.details.get(i).reportIcon = signIcons[i];
                    }
                    // Refilled in place, keeping the same list object that was passed to
                    // YearAdapter.
                    reportItems.clear();
                    reportItems.addAll(result.data.details);
                    horoscopeAdapter.a.b();
                    if (horoscopeAdapter != null) {
                        // When b() is 0 the sign section is hidden; otherwise it is shown again.
                        if (horoscopeAdapter.b() == 0) {
                            binding.signNameText.setVisibility(View.GONE);
                            binding.signImage.setVisibility(View.GONE);
                            binding.reportsList.setVisibility(View.GONE);
                            binding.changeSignButton.setVisibility(View.GONE);
                            binding.reportsLabel.setVisibility(View.GONE);
                        } else {
                            binding.signNameText.setVisibility(View.VISIBLE);
                            binding.signImage.setVisibility(View.VISIBLE);
                            binding.reportsList.setVisibility(View.VISIBLE);
                            binding.changeSignButton.setVisibility(View.VISIBLE);
                            binding.reportsLabel.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (HoroscopeMuhurthamBaseBinding) androidx.databinding.f.a(inflater, R.layout.fragment_horoscopecurrentyear, container);
        rootView = binding.b;
        ObnevanApp.setAppContext(q());
        Toolbar toolbar = q().findViewById(R.id.toolbar);
        toolbar.setTitle("Reports");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        app = (ObnevanApp) q().getApplication();

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);


        binding.yearTitleText.setText(Calendar.getInstance().get(Calendar.YEAR) + " Reports");


        // The sign starts from app.statusMessage, and onHoroscopeClick writes the new choice back
        // there.
        selectedSign = app.statusMessage;
        binding.signNameText.setText(app.statusMessage + " Horoscope");
        // Falls back to the Aries image when getZodiacDrawable returns 0 for the stored sign.
        binding.signImage.setImageResource(ZodiacUtils.getZodiacDrawable(app.statusMessage) == 0 ? R.drawable.aries : ZodiacUtils.getZodiacDrawable(app.statusMessage));

        // init adapter and recyclerView
        List<MenuItem2> muhuratamReportList = AppUtils.getMuhurthamItems();
        setupGrid(binding.muhurthamList, muhuratamReportList);

        muhuratamReportList = AppUtils.getNamingItems();
        setupGrid(binding.namingList, muhuratamReportList);


        // Created before the adapter and before loadReports, so the observer always has a list to
        // refill.
        reportItems = new ArrayList<>();

        binding.reportsList.setNestedScrollingEnabled(false);
        horoscopeAdapter = new YearAdapter(q(), reportItems, this);

        binding.reportsList.setLayoutManager(new GridLayoutManager(3));
        binding.reportsList.setItemAnimator(new DefaultItemAnimator());
        binding.reportsList.setAdapter(horoscopeAdapter);
        loadReports();


        binding.changeSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("from2019horoscope", true);


                List<SessionInfo> zodiacList = new ArrayList<>();
                new ZodiacUtils();
                zodiacList = ZodiacUtils.getZodiacList(q());
                signsAdapter = new HoroscopeAdapter(com.facebook.o.g(), zodiacList, CurrentYearFragment.this, false);

                signsDialog = new BottomSheetDialog(q(), R.style.BottomSheetDialog);
                signsDialog.setContentView(R.layout.fragment_signs);

                RecyclerView recyclerView = (RecyclerView) signsDialog.findViewById(R.id.recylerview);

                com.facebook.o.g();
                recyclerView.setLayoutManager(new GridLayoutManager(3));
                // Spacing is read from a dimen resource in pixels for MarginItemDecoration.
                int spacingInPixels = p().getResources().getDimensionPixelSize(R.dimen.spacing);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new MarginItemDecoration(spacingInPixels));
                recyclerView.setAdapter(signsAdapter);
                signsDialog.show();


            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports to the host through navigationListener, which onAttach
                // sets.
                navigationListener.onResult(true);
            }
        });


        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        a.a.a.a_2.a(this);
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener. Otherwise attaching fails with a
        // ClassCastException that names the host.
        try {
            navigationListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * SessionInfo.level carries the sign's drawable resource. It is kept in app.pendingCount and
     * shown directly. The reports are then reloaded for the new sign and the dialog closes.
     */
    @Override
    public void onHoroscopeClick(SessionInfo zodiacSign) {
        selectedSign = zodiacSign.name;
        selectedSignIcon = zodiacSign.level;

        app.statusMessage = selectedSign;
        app.pendingCount = zodiacSign.level;
        binding.signImage.setImageResource(app.pendingCount);
        binding.signNameText.setText(app.statusMessage + " Horoscope");
        loadReports();
        FancyToast.makeText(q(), "You Have Selected " + selectedSign, 0, FancyToast.SUCCESS).show();
        signsDialog.cancel();

    }

    /**
     * Opens destination 201. The report body goes under the key "report.png" along with its icon
     * and title.
     */
    @Override
    public void onYearClick(HoroscopeDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("report.png", detail.data);
        bundle.putInt("report_icon", detail.reportIcon);
        bundle.putString("report_title", detail.title);
        AppUtils.sendReplaceFragmentWithBundle(q(), 201, bundle);


    }

    @Override
    public void onImageClick(MenuItem2 item) {
        // Ids 101 to 104 open with a title and icon bundle, and 105 and 106 open without one. Any
        // other id is ignored.
        if (item.id == 101 || item.id == 102 || item.id == 103 || item.id == 104) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("title", item.title);
            bundle.putSerializable("icon", item.icon);
            AppUtils.sendReplaceFragmentWithBundle(q(), item.id, bundle);
        } else if (item.id == 105) {
            AppUtils.sendReplaceFragment(q(), item.id);
        } else if (item.id == 106) {
            AppUtils.sendReplaceFragment(q(), item.id);
        }

    }
}
