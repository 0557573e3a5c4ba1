/*
 * Bottom sheet that collects a date of birth and asks the server for the matching zodiac sign.
 * Tapping the field opens a DatePickerDialog capped at the current time. The chosen date goes into
 * calendar, and updateLabel writes it to the field as dd-MM-yyyy and to dob as yyyy-MM-dd. Tapping
 * checksign sends dob through fetchZodiacSign, and DobResponseCallback handles the reply. dob is
 * saved in onSaveInstanceState and read back in onCreateView.
 */
package com.obnevan.adcanopus.horoscope;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.DobInputBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.repository.RequestRepository;
import com.obnevan.adcanopus.viewmodel2.ListViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DobBottomSheet extends BottomSheetDialogFragment {

    /**
     * Holds the picked date and seeds the picker. It starts at the current date and time until a
     * date is chosen.
     */
    final Calendar calendar = Calendar.getInstance();
    public ViewModelProvider.Factory viewModelFactory;
    ListViewModel viewModel;
    private DobInputBinding binding;
    /**
     * The date in yyyy-MM-dd form, as sent to the server. It is null until a date is picked or
     * restored.
     */
    private String dob;

    private AuthPresenter presenter;

    public DobBottomSheet() {
    }

    public static com.obnevan.adcanopus.horoscope.DobBottomSheet newInstance() {
        return new com.obnevan.adcanopus.horoscope.DobBottomSheet();
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored as is. Only year, month and
     * day are set; the time of day stays as it was, and the formats below ignore it.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            updateLabel();
        }

    };

    /**
     * Sets repository.jsonListener before sending, so the reply reaches this sheet's callback. The
     * repository comes from the shared view model, so a later caller replaces the listener.
     */
    private void fetchZodiacSign(String dob) {
        DobResponseCallback responseCallback = new DobResponseCallback(this);
        RequestRepository repository = viewModel.repository;
        HashMap<String, String> params = new HashMap<>();
        params.put("dob", dob);
        repository.jsonListener = responseCallback;
        ObnevanApp.showProgress();
        repository.api.generateSign(params).enqueue(repository.jsonCallback);
    }

    /**
     * Example: day 5 with monthOfYear 2 in year Y shows 05-03-Y and sets dob to Y-03-05. Turning
     * the error off here clears an earlier "Select date of birth" message once a date is chosen.
     */
    private void updateLabel() {
        Date myDate = calendar.getTime();
        binding.dobInputLayout.setErrorEnabled(false);
        // The field uses the device's default locale. dob is formatted with Locale.ENGLISH, so its
        // digits do not change with the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        binding.dobInputEditText.setText(sdf.format(myDate));
        dob = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(calendar.getTime());

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = (DobInputBinding) androidx.databinding.f.a(inflater, R.layout.dob_bottom_sheet, container);
        View view = binding.b;
        presenter = new AuthPresenter(getActivity());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ListViewModel.class);
        // A recreated sheet gets back the picked date along with the field's restored text.
        if (savedInstanceState != null) {
            dob = savedInstanceState.getString("dob");
        }
        binding.dobInputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the moment the dialog opens cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.checksign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field is written by updateLabel, which also sets dob, or restored with dob. A
                // non-empty field therefore means dob holds a date.
                if ("".equals(binding.dobInputEditText.getText().toString())) {
                    binding.dobInputLayout.setErrorEnabled(true);
                    binding.dobInputLayout.setError("Select date of birth");
                } else {
                    fetchZodiacSign(dob);
                }
            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Uses the same "dob" key as the restore in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dob", dob);
    }
}
