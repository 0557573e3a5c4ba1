/*
 * Collects a full name, a gender and a birth date, or takes a tapped number from 1 to 9, and shows
 * a numerology reading in a bottom sheet. The submit button checks name, gender and date in that
 * order, while the number grid only needs a gender; both paths build a NumerologyRequest and pass
 * it to requestNumerology. birthDate holds the picked date as yyyy-MM-dd for the request while the
 * field shows dd-MM-yyyy, and it is saved in onSaveInstanceState and read back in onCreateView. A
 * reply with the unauthorized code starts a token refresh and, when that reports 200, sends the
 * same request again.
 */
package com.obnevan.adcanopus.horoscope;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.NumberAdapter;
import com.obnevan.adcanopus.adapters.NumerologyAdapter;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.databinding.NameEntryBaseBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.numerology.NumerologyNumbers;
import com.obnevan.adcanopus.model.numerology.NumerologyRequest;
import com.obnevan.adcanopus.model.numerology.NumerologyResponse;
import com.obnevan.adcanopus.model.numerology.ReadingSection;
import com.obnevan.adcanopus.repository.ReportRepository;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.AdMobHelper;
import com.obnevan.adcanopus.utils.ErrorClearingWatcher;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.obnevan.adcanopus.viewmodel2.SearchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class NumerologyFragment extends Fragment implements NumberAdapter.OnNumberClickListener {

    NameEntryBaseBinding binding;
    View rootView;
    /**
     * Request form of the picked date. It stays null until a date is picked or restored.
     */
    private String birthDate;
    ArrayAdapter genderAdapter;
    NumberAdapter numberAdapter;
    private NumerologyAdapter itemAdapter;
    /**
     * Backing list handed to itemAdapter; it is cleared and refilled in place on each reading.
     */
    private List<ReadingSection> items;
    private SharedPrefs prefs;
    BottomSheetBehavior bottomSheet;
    private SearchViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The nine values shown in the grid; NumberAdapter reports a tap back as a string through
     * onNumberClick.
     */
    int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public NumerologyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.a(
                inflater, R.layout.fragment_numerology, container);
        rootView = binding.root;
        Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.setTitle("Numerology");
        prefs = SharedPrefs.getInstance(getActivity());
        // Position 0 of this array is the prompt. The selected position itself is sent as the
        // gender, so position 2 is sent as 2.
        genderAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_geneder_view, requireContext().getResources().getStringArray(R.array.gender1));
        genderAdapter.setDropDownViewResource(R.layout.spinner_gender_item);
        binding.spinner.setAdapter(genderAdapter);

        numberAdapter = new NumberAdapter(getActivity(), numbers, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(numberAdapter);
        // Falls back to the fragment's default factory when injection has not set
        // viewModelFactory.
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        // A recreated screen gets back the picked date along with the field's restored text.
        if (savedInstanceState != null) {
            birthDate = savedInstanceState.getString("birthDate");
        }
        binding.nameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on calendar's date, which is today at first and the last picked
                // date after that.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The upper limit is now, so no future date can be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();


            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first failing check reports an error: a blank name, then gender
                // position 0, then an empty date field.
                if (binding.secondInput.getText().toString().trim().equals("")){
                    binding.secondLayout.setErrorEnabled(true);
                    binding.secondLayout.setError("Type your name");
                } else if (binding.spinner.getSelectedItemPosition() == 0) {
                    FancyToast.makeText(getActivity(), "Please select the gender", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                } else if ("".equals(binding.nameInput.getText().toString().trim())) {
                    binding.nameLayout.setErrorEnabled(true);
                    binding.nameLayout.setError("Select date of birth");
                } else {
                    NumerologyRequest numerologyRequest = new NumerologyRequest();
                    // The name is sent untrimmed, even though the blank check above trims it.
                    numerologyRequest.fullName = binding.secondInput.getText().toString();
                    // The spinner position is sent as the gender code, for example 1 for the first
                    // real entry.
                    numerologyRequest.gender = (long) binding.spinner.getSelectedItemPosition();
                    // birthDate is yyyy-MM-dd, set by dateSetListener or restored. The non-empty
                    // date field checked above is the only guard that a date was picked.
                    numerologyRequest.dateOfBirth = birthDate;
                    requestNumerology(numerologyRequest);
                }

            }
        });

        binding.secondInput.addTextChangedListener(new ErrorClearingWatcher(binding.secondInput,binding.secondLayout));
        // BottomSheetBehavior.from needs rootLayout to be a direct child of a CoordinatorLayout
        // with this behavior.
        bottomSheet = BottomSheetBehavior.from(binding.includedLayout.rootLayout);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // Expanding as soon as a drag starts keeps the sheet from being dragged
                        // down.
                        NumerologyFragment.this.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

        });
        int peekHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek);
        //set Peek Height appropriately
        bottomSheet.setPeekHeight(peekHeight);
        bottomSheet.setState(BottomSheetBehavior.STATE_SETTLING);
        // Stays hidden until a reply makes it visible in requestNumerology.
        binding.includedLayout.rootLayout.setVisibility(View.GONE);

        items = new ArrayList<>();
        binding.includedLayout.numerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new NumerologyAdapter(getActivity(), items);
        binding.includedLayout.numerRecycler.setAdapter(itemAdapter);
        // With nested scrolling off, the list scrolls with the sheet instead of on its own.
        binding.includedLayout.numerRecycler.setNestedScrollingEnabled(false);

        binding.includedLayout.toolbarLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        AdMobHelper.initializeAds(getActivity(),binding.adView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the factory is set before onCreateView reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the request form of the date, which is null if none was picked.
        outState.putString("birthDate", birthDate);
    }


    @Override
    public void onNumberClick(String number) {
        // The grid path needs only a gender; no name or birth date is put in the request.
        if (binding.spinner.getSelectedItemPosition()==0){
            FancyToast.makeText(getActivity(), "Please select the gender", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
        }else {
            NumerologyRequest numerologyRequest = new NumerologyRequest();
            // Parses the tapped value, for example "7" gives birthNum 7.
            numerologyRequest.birthNum = Long.valueOf(number);
            numerologyRequest.gender = (long) binding.spinner.getSelectedItemPosition();
            requestNumerology(numerologyRequest);
        }

    }

    /**
     * Shared by the dialog, which opens on this date, and by the listener below, which writes the
     * picked date into it.
     */
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged: 2 means
            // March.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.nameLayout.setErrorEnabled(false);
            // Picking 5 March 1990 shows "05-03-1990" in the field and stores "1990-03-05" in
            // birthDate. The request form uses Locale.ENGLISH so its digits do not depend on the
            // device locale.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            binding.nameInput.setText(sdf.format(calendar.getTime()));
            birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                    calendar.getTime());
        }
    };

    /**
     * Sends the request through the view model and handles the reply by code: 200 fills the sheet,
     * the unauthorized code refreshes the token and retries, and 201 shows the server message in a
     * toast with the list hidden. Other codes do nothing.
     */
    private void requestNumerology(NumerologyRequest request) {
        viewModel.submit(new ReportRepository.ReportListener() {
            @Override
            public void onSuccess(NumerologyResponse response) {
                if (response.responseCode == 200) {
                    // Whichever state is set first, the sheet is made visible and expanded a few
                    // lines later, so after a 200 reply it always ends expanded.
                    if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    binding.includedLayout.rootLayout.setVisibility(View.VISIBLE);
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    if (response.responseCode==201){
                        binding.includedLayout.numerRecycler.setVisibility(View.GONE);
                    } else{
                        binding.includedLayout.numerRecycler.setVisibility(View.VISIBLE);
                        items.clear();
                        // Replaces the whole reading with the sections of this reply.
                        items.addAll(response.sections);
                        itemAdapter.notifyDataSetChanged();
                        if (response.numbers!=null){
                            NumerologyNumbers number = response.numbers;
                            // A null or empty number is shown as "--".
                            binding.includedLayout.birthChip.setText((number.birthNumber!=null && !"".equals(number.birthNumber)) ?number.birthNumber:"--");
                            binding.includedLayout.fateNumberChip.setText((number.fateNumber!=null && !"".equals(number.fateNumber)) ?number.fateNumber:"--");
                            binding.includedLayout.nameNumberChip.setText((number.nameNumber!=null && !"".equals(number.nameNumber)) ?number.nameNumber:"--");
                            binding.includedLayout.radicalRuralChip.setText((number.fateNumber!=null && !"".equals(number.fateNumber)) ?number.fateNumber:"--");
                        }
                    }

                }  else if (response.responseCode == ApiConstants.unauthorizedStatus) {
                    // The progress indicator stays on until the token refresh reports success or
                    // failure.
                    ObnevanApp.showProgress();
                    ObneVanService.startAccessToken(getActivity(), new ResultCallbackReceiver.ResultListener() {

                        @Override
                        public void onSuccess(long status) {
                            ObnevanApp.hideProgress();
                            if (status == 200) {
                                // The same request object is sent again only when the refresh
                                // reports 200; any other status ends with the progress hidden and
                                // no message.
                                requestNumerology(request);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ObnevanApp.hideProgress();
                            FancyToast.makeText(getActivity(), "Something Went Wrong!Please Try Again.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                        }

                    });
                }
                else if (response.responseCode == 201) {
                    // A null message is turned into an empty toast text.
                    FancyToast.makeText(getActivity(), response.message == null ? "" : response.message, Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                    // As in the 200 branch, the sheet ends visible and expanded, but here the list
                    // is hidden.
                    if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    binding.includedLayout.rootLayout.setVisibility(View.VISIBLE);
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    if (response.responseCode==201){
                        binding.includedLayout.numerRecycler.setVisibility(View.GONE);
                    } else{
                        binding.includedLayout.numerRecycler.setVisibility(View.VISIBLE);
                        items.clear();
                        items.addAll(response.sections);
                        itemAdapter.notifyDataSetChanged();
                        if (response.numbers!=null){
                            NumerologyNumbers number = response.numbers;
                            binding.includedLayout.birthChip.setText((number.birthNumber!=null && !"".equals(number.birthNumber)) ?number.birthNumber:"--");
                            binding.includedLayout.fateNumberChip.setText((number.fateNumber!=null && !"".equals(number.fateNumber)) ?number.fateNumber:"--");
                            binding.includedLayout.nameNumberChip.setText((number.nameNumber!=null && !"".equals(number.nameNumber)) ?number.nameNumber:"--");
                            binding.includedLayout.radicalRuralChip.setText((number.fateNumber!=null && !"".equals(number.fateNumber)) ?number.fateNumber:"--");
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // A transport failure only shows a toast; the sheet keeps its previous state.
                FancyToast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
            }
        }, request);
    }
}
