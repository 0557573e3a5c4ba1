/*
 * Builds a naming form in three steps: a nakshatra spinner, then a gender spinner with a group of
 * letter chips filled from a summary request, then a bottom sheet that lists names for the chosen
 * letter and gender. Choosing any nakshatra but the first entry calls viewModel.fetchNameSummary,
 * and its reply shows the gender controls and turns the comma-separated alphabets into checkable
 * chips. Clicking a chip while a gender is chosen calls fetchNames, whose reply rewrites the names
 * list shared with nameAdapter and expands the sheet. The binding is made in onCreateView, but the
 * sheet, list and adapter only exist after onViewCreated, so fetchNames depends on onViewCreated
 * having run.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.NamesAdapter;
import com.obnevan.adcanopus.databinding.NamakaranFormBaseBinding;
import com.obnevan.adcanopus.model.names.AlphabetGender;
import com.obnevan.adcanopus.model.names.AlphabetResponse;
import com.obnevan.adcanopus.model.names.NakshatraInfo;
import com.obnevan.adcanopus.model.names.NameList;
import com.obnevan.adcanopus.model.names.NameMeaning;
import com.obnevan.adcanopus.repository.SyncRepository;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.viewmodel2.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class NamakaranFragment extends Fragment {

    /**
     * Built in onCreateView from the injected factory and scoped to this fragment, so both
     * requests go through the same instance.
     */
    SettingsViewModel viewModel;
    NamakaranFormBaseBinding binding;
    private View rootView;
    private ArrayAdapter nakshatraAdapter;
    private ArrayAdapter genderAdapter;

    private NamesAdapter nameAdapter;

    /**
     * Read from the gender spinner again at each chip click, so it always reflects the spinner at
     * the moment of the click.
     */
    String selectedGender;
    /**
     * Backing list handed to nameAdapter. It is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the same object, and its first row is the placeholder added by
     * addPlaceholderItem.
     */
    private List<NameMeaning> names;
    /**
     * Letters from the latest successful summary reply; each index also becomes the id of the chip
     * built from it.
     */
    String[] chipTexts;
    BottomSheetBehavior bottomSheet;

    /**
     * Set by AndroidSupportInjection.inject in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NamakaranFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.a(inflater, R.layout.fragment_namakaran, container);
        rootView = binding.root;
        // The toolbar belongs to the host activity, so that activity must hold a view with
        // R.id.toolbar for setTitle to work.
        Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.setTitle("Naming Reports");

        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Position 0 of this array is treated by the listener below as no nakshatra chosen.
        nakshatraAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_view, requireContext().getResources().getStringArray(R.array.nakshatra));
        nakshatraAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.nakshatraSpinner.setAdapter(nakshatraAdapter);
        // Filled here so the gender spinner has entries before any summary reply arrives.
        setupGenderSpinner();

        // A Spinner reports its initial selection too, so this fires with position 0 on first
        // layout and hides the gender controls from the start.
        binding.nakshatraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // No request is made for position 0; the gender controls are hidden and every chip
                // is dropped.
                if (i == 0) {
                    binding.babyGenderLabel.setVisibility(View.GONE);
                    binding.genderSpinnerLayout.setVisibility(View.GONE);
                    binding.genderSpinner.setVisibility(View.GONE);
                    binding.selectAlphabetText.setVisibility(View.GONE);
                    binding.chipGroup.removeAllViews();
                } else {
                    // The request carries the selected item's display text, which the reply check
                    // below compares against.
                    NakshatraInfo nakshatraInfo = new NakshatraInfo();
                    nakshatraInfo.nakshatra = String.valueOf(binding.nakshatraSpinner.getSelectedItem());
                    // Every non-zero selection starts a new request, and the chips are rebuilt in
                    // the callback. Changing the nakshatra quickly can fire several requests; only
                    // the reply for the nakshatra still selected fills the group.
                    viewModel.fetchNameSummary(nakshatraInfo, new SyncRepository.SummaryListener() {
                        @Override
                        public void onSuccess(AlphabetResponse response) {
                            if (!nakshatraInfo.nakshatra.equals(String.valueOf(binding.nakshatraSpinner.getSelectedItem()))) {
                                return;
                            }
                            // Only code 200 rebuilds the chips; any other code leaves the chips
                            // and controls from the previous nakshatra as they were.
                            if (response.responseCode == 200) {
                                try {
                                    binding.babyGenderLabel.setVisibility(View.VISIBLE);
                                    binding.genderSpinner.setVisibility(View.VISIBLE);
                                    binding.genderSpinnerLayout.setVisibility(View.VISIBLE);
                                    binding.selectAlphabetText.setVisibility(View.VISIBLE);
                                    // A fresh adapter puts the gender spinner back on its first
                                    // entry, so a gender has to be chosen again for each new
                                    // nakshatra.
                                    setupGenderSpinner();
                                    String chips = response.data.alphabets;
                                    // Splits on commas only, with no trimming: "A,B,C" gives three
                                    // chips with ids 0, 1 and 2, while "A, B" gives the texts "A"
                                    // and " B".
                                    chipTexts = chips.split(",");
                                    // The check is cleared before the chips are removed so the
                                    // group holds no checked id that points at a removed chip.
                                    binding.chipGroup.clearCheck();
                                    binding.chipGroup.removeAllViews();
                                    for (int j = 0; j < chipTexts.length; j++) {
                                        ChipGroup chipGroup = binding.chipGroup;
                                        String chipText = chipTexts[j];
                                        final Chip chip = new Chip(getActivity());
                                        chip.setId(j);
                                        // Converts 10 dp to pixels for this screen; at a density
                                        // of 2.0 this gives 20 px on every side.
                                        int paddingPx = (int) TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP, 10,
                                                requireContext().getResources().getDisplayMetrics()
                                        );
                                        chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                                        // TextView.setWidth takes pixels, so this is 30 px
                                        // whatever the density.
                                        chip.setWidth(30);
                                        chip.setText(chipText);
                                        chip.setTextColor(getActivity().getResources().getColor(R.color.white));
                                        chip.setChipBackgroundColorResource(R.color.colorAccent);
                                        chip.setCheckable(true);
                                        chip.setOnCloseIconClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                chipGroup.removeView(chip);
                                            }
                                        });

                                        // The gender is read when the chip is clicked, not when
                                        // the chip was built.
                                        chip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectedGender = String.valueOf(binding.genderSpinner.getSelectedItem());
                                                // The chip only acts when the spinner text differs
                                                // from the literal "Select gender"; otherwise it is
                                                // unchecked again and a toast asks for a gender.
                                                if (!selectedGender.equals("Select gender")) {
                                                    // The click has already toggled the chip. Both
                                                    // branches leave it checked and call fetchNames with
                                                    // its letter and the current gender, so clicking a
                                                    // checked chip asks for the same names again.
                                                    if (chip.isChecked()) {
                                                        chip.setChecked(true);
                                                        AlphabetGender alphabetGender = new AlphabetGender();
                                                        alphabetGender.alphabet = chip.getText().toString();
                                                        alphabetGender.gender = selectedGender;
                                                        fetchNames(alphabetGender);
                                                    } else {
                                                        chip.setChecked(true);
                                                        AlphabetGender alphabetGender = new AlphabetGender();
                                                        alphabetGender.alphabet = chip.getText().toString();
                                                        alphabetGender.gender = selectedGender;
                                                        fetchNames(alphabetGender);
                                                    }
                                                } else {
                                                    chip.setChecked(false);
                                                    FancyToast.makeText(getActivity(), "Please select gender", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                                                }
                                            }
                                        });
                                        binding.chipGroup.addView(chip);
                                    }
                                    binding.chipGroup.invalidate(); // call this method to make change in UI effective
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed request only shows a toast; the gender controls and chips
                            // keep their previous state.
                            FancyToast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Picking a real gender unchecks the selected chip, so the user has to tap a letter again
        // before names are requested for the new gender.
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    try {
                        // With no chip checked the id is View.NO_ID, the lookup returns null, and
                        // nothing changes.
                        Chip chip = binding.chipGroup.findViewById(binding.chipGroup.getCheckedChipId());
                        if (chip != null) {
                            chip.setChecked(false);
                            chip.setClickable(true);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return rootView;
    }

    /**
     * Each call replaces the adapter, which resets the selection to position 0; the gender
     * listener ignores that position.
     */
    void setupGenderSpinner() {
        genderAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_view, requireContext().getResources().getStringArray(R.array.gender));
        genderAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.genderSpinner.setAdapter(genderAdapter);
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // BottomSheetBehavior.from needs rootLayout to be a direct child of a CoordinatorLayout
        // that carries this behavior.
        bottomSheet = BottomSheetBehavior.from(binding.namakaranLayout.rootLayout);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    // A drag is answered by a posted expand, which runs after the current state
                    // dispatch finishes, so the sheet springs back to expanded instead of
                    // following the finger.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        bottomSheet.post(() -> NamakaranFragment.this.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED));
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

        });
        // Kept hidden until the first names reply makes it visible.
        binding.namakaranLayout.rootLayout.setVisibility(View.GONE);

        names = new ArrayList<>();
        // The list already holds the placeholder row before any names arrive.
        addPlaceholderItem();
        nameAdapter = new NamesAdapter(getActivity(), names);
        // A span count of 1 gives a single column.
        binding.namakaranLayout.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.namakaranLayout.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.namakaranLayout.recyclerView.setHasFixedSize(true);
        binding.namakaranLayout.recyclerView.setAdapter(nameAdapter);

        binding.namakaranLayout.toolbarLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logo collapses the sheet down to the peek height set below.
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        int peekHeight = requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek);
        //set Peek Height appropriately
        bottomSheet.setPeekHeight(peekHeight);
    }


    /**
     * Appends a row with nameId "-101", name "Name" and meaning "Meaning". Callers clear names
     * first, so this row always ends up first.
     */
    private void addPlaceholderItem() {
        NameMeaning item = new NameMeaning();
        item.nameId = "-101";
        item.name = "Name";
        item.meaning = "Meaning";
        names.add(item);
    }

    /**
     * Each successful reply shows the sheet and expands it, then picks a view by code: 201 shows
     * the server message in the error layout, 200 replaces the list, and any other code shows a
     * generic message. The list itself is only changed on 200.
     */
    public void fetchNames(AlphabetGender alphabetGender) {
        viewModel.fetchNames(alphabetGender, new SyncRepository.DetailListener() {
            @Override
            public void onSuccess(NameList response) {
                try {
                    binding.namakaranLayout.txtLbl.setText("Choose Your Baby Name");
                    binding.namakaranLayout.txtLbl.setTextSize(14);
                    binding.namakaranLayout.rootLayout.setVisibility(View.VISIBLE);
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // On 201 the old names stay in the list while it is hidden, so they come back
                    // with the next 200 reply.
                    if (response.responseCode==201){
                        binding.namakaranLayout.recyclerView.setVisibility(View.GONE);
                        binding.namakaranLayout.errorLayout.setVisibility(View.VISIBLE);
                        binding.namakaranLayout.txtLblNoData.setText(response.message);
                    }else if (response.responseCode==200){
                        binding.namakaranLayout.recyclerView.setVisibility(View.VISIBLE);
                        binding.namakaranLayout.errorLayout.setVisibility(View.GONE);
                        // Clearing and re-adding the placeholder keeps it as the first row before
                        // the new names are appended.
                        names.clear();
                        addPlaceholderItem();
                        names.addAll(response.names);
                        nameAdapter.notifyDataSetChanged();
                    } else{
                        binding.namakaranLayout.recyclerView.setVisibility(View.GONE);
                        binding.namakaranLayout.errorLayout.setVisibility(View.VISIBLE);
                        binding.namakaranLayout.txtLblNoData.setText("Something Went Wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                // A transport failure only shows a toast; the sheet and list keep their previous
                // state.
                FancyToast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
            }
        });
    }
}
