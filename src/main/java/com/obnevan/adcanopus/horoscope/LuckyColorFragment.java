/*
 * Collects a name and date of birth, asks the server for that person's lucky colors, and shows
 * them as a wheel that the user spins to reveal the color the server chose. The date is kept in
 * two places, the shared calendar field and dob. The date picker, the stored profile and saved
 * state all feed them. The field shows the date as dd-MM-yyyy, while dob keeps the yyyy-MM-dd form
 * that is sent. Pressing the fetch button checks both inputs, then loadLuckyColor puts a listener
 * on the view model's repository and enqueues the request. A successful reply fills wheelItems and
 * wires the play button and the wheel's selection listener to those slots.
 */
package com.obnevan.adcanopus.horoscope;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.LuckyWheelBinding;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.luckywheel.model.PrizeSlot;
import com.obnevan.adcanopus.model.luckycolor.LuckyColorResponse;
import com.obnevan.adcanopus.repository.RequestRepository;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.AdMobHelper;
import com.obnevan.adcanopus.utils.ErrorClearingWatcher;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.obnevan.adcanopus.viewmodel2.ListViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class LuckyColorFragment extends Fragment {
    private DatingDatabase database;
    /**
     * Filled by the Dagger injection in onAttach; onCreateView needs it to build the view model,
     * so injection must run first.
     */
    public ViewModelProvider.Factory viewModelFactory;
    ListViewModel viewModel;
    LuckyWheelBinding binding;
    /**
     * Date of birth in yyyy-MM-dd form as sent to the server; it is set only by updateDobText or
     * from saved state, never parsed from the shown text.
     */
    private String dob;
    BooleanCallback activityListener;
    /**
     * Slots built from the server's colors; the play button and the selection listener both look
     * up entries here by index.
     */
    List<PrizeSlot> wheelItems = new ArrayList<>();
    /**
     * Date the picker opens at and the single source of both dob and the shown text; it holds
     * today's date until something sets it.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Runs after a pick: writes the chosen day into calendar, then shows it and refreshes dob, so
     * the shown text and the sent value come from one date. Example: 5 March 1990 (monthOfYear 2)
     * shows 05-03-1990 and stores 1990-03-05.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        binding.dobInputLayout.setHint("dd-mm-yyyy");
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        showDate(calendar.getTime());
        updateDobText();
    };
    private View root;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LuckyWheelBinding) f.a(inflater, R.layout.lucky_color_fragment, container);
        root = binding.rootView;
        // Uses the injected factory, so onAttach must already have run.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ListViewModel.class);
        interstitialAd = AdMobHelper.createInterstitialRequest(getActivity());
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("Lucky Color");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The back arrow hands true to the host through the callback set in onAttach.
        toolbar.setNavigationOnClickListener(view -> activityListener.onResult(true));
        AdMobHelper.initializeAds(getActivity(), binding.adView);
        database = DatabaseFactory.getDatabase(getActivity());
        // A non-zero stored user id means a saved profile exists, so its name and date of birth
        // prefill the form.
        if (SharedPrefs.getInstance(getActivity()).getLong(SharedPrefKeys.userId) != 0) {
            try {
                String dob = database.studentDao().getDetail().dateOfBirth;
                String name = database.studentDao().getDetail().name;
                // A missing or empty stored date leaves both fields blank, the name included; any
                // failure reading or parsing the profile goes to the catch below and leaves the
                // form as it was.
                if (!(dob == null || "".equals(dob))) {
                    binding.dobInputLayout.setHint("dd-mm-yyyy");
                    // The stored date is read as yyyy-MM-dd, for example 1990-03-05; moving
                    // calendar here also makes the picker open on that day.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob));
                    showDate(calendar.getTime());
                    updateDobText();
                    binding.nameInputEditText.setText(name == null ? "" : name);
                }
            } catch (Exception e) {
            }
        }
        // A recreated screen gets back the picked date along with the field's restored text.
        if (savedInstanceState != null) {
            dob = savedInstanceState.getString("dob");
        }
        // Each tap builds a new dialog seeded from calendar, so it reopens on the last chosen or
        // prefilled date.
        binding.dobInputEditText.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Stops the user from picking any date after the present moment.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        // Checks the name first and then the date text, so only one error shows at a time; the
        // request goes out only when both are filled, with the trimmed name and dob.
        binding.getLuckyColorButton.setOnClickListener(view -> {
            String name = binding.nameInputEditText.getText().toString().trim();
            if (name.equals("")) {
                binding.nameInputLayout.setError("Type your name");
            } else if (binding.dobInputEditText.getText().toString().trim().equals("")) {
                binding.dobInputLayout.setError("Select date of birth");
            } else {
                loadLuckyColor(binding.nameInputEditText.getText().toString().trim(), dob);
            }
        });
        // Only the name field gets a watcher; the date error is cleared by showDate once a date is
        // set.
        binding.nameInputEditText.addTextChangedListener(new ErrorClearingWatcher(binding.nameInputEditText, binding.nameInputLayout));
        return root;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any view is
        // created.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The host must implement BooleanCallback; otherwise attaching fails with a
            // ClassCastException that carries a fixed message.
            activityListener = (BooleanCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only dob is stored; calendar is not saved, so after recreation the picker opens on today
        // unless the profile prefill sets it again.
        outState.putString("dob", dob);
    }

    private void showDate(Date date) {
        // Removes any "Select date of birth" error once a date is shown.
        binding.dobInputLayout.setErrorEnabled(false);
        // Display form, day first; the form sent to the server is kept apart in dob.
        binding.dobInputEditText.setText(new SimpleDateFormat("dd-MM-yyyy").format(date));
    }

    private void updateDobText() {
        dob = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * The listener keeps name and dob, so a token refresh can resend the same request.
     */
    private void loadLuckyColor(String name, String dob) {
        RequestRepository.ProfileListener listener = new RequestRepository.ProfileListener() {
            @Override
            public void onSuccess(LuckyColorResponse response) {
                // Both the numeric code and the status flag must pass; a 200 with an empty color
                // list changes nothing on screen.
                if (response.responseCode == 200 && response.status) {
                    if (!(response.luckyColors == null || response.luckyColors.size() == 0)) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the form is swapped out for the
                        // wheel.
                        binding.dataLayout.setVisibility(8);
                        binding.wheelLayout.setVisibility(0);
                        for (int i = 0; i < response.luckyColors.size(); i++) {
                            PrizeSlot prize = new PrizeSlot();
                            prize.slotId = response.luckyColors.get(i).colorId;
                            // The color name is shown upper-cased as the result.
                            prize.colorName = response.luckyColors.get(i).colorName;
                            // Color.parseColor takes codes such as #RRGGBB and throws
                            // IllegalArgumentException for a code it cannot read.
                            prize.color = Color.parseColor(response.luckyColors.get(i).colorCode);
                            wheelItems.add(prize);
                        }
                        binding.luckyWheel.setData(wheelItems);
                        // Touch is turned off so the wheel turns only through the play button; the
                        // cursor image stays at 0 until a press sets a real drawable.
                        binding.luckyWheel.setRound(5);
                        binding.luckyWheel.setLuckyWheelCursorImage(0);
                        binding.luckyWheel.setTouchEnabled(false);
                        // Each press hides the previous result (4 is View.INVISIBLE, which keeps
                        // the layout space) before spinning toward the server's choice.
                        binding.playButton.setOnClickListener(view -> {
                            try {
                                binding.luckyWheel.setLuckyWheelCursorImage(R.drawable.ic_cursor);
                                binding.luckyTextLabel.setVisibility(4);
                                binding.luckyTextColor.setVisibility(4);
                                binding.luckyTextColor.setText("");
                                // Find the wheel slot of the color picked by the server
                                int index = -1;
                                if (!(wheelItems == null || wheelItems.size() == 0)) {
                                    for (int i = 0; i < wheelItems.size(); i++) {
                                        if (wheelItems.get(i).slotId == response.selectedColor) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }
                                // If selectedColor matches no slot, the wheel does not move and
                                // the result stays hidden.
                                if (index != -1) {
                                    // nextInt() times 3, modulo 2, gives -1, 0 or 1, because
                                    // Java's remainder keeps the sign of a negative product.
                                    binding.luckyWheel.wheelView.rotateTo(index, new Random().nextInt() * 3 % 2, true);
                                }
                            } catch (Exception e) {
                            }
                        });
                        // Called with the index of the slot where the wheel stops: it reveals that
                        // slot's color, hides the play button so the wheel spins only once, and
                        // shows the interstitial only when it has finished loading.
                        binding.luckyWheel.setLuckyRoundItemSelectedListener(index -> {
                            if (index != -1) {
                                binding.luckyTextColor.setVisibility(0);
                                binding.luckyTextLabel.setVisibility(0);
                                binding.luckyTextColor.setText(wheelItems.get(index).colorName.toUpperCase());
                                binding.playButton.setVisibility(8);
                                if (interstitialAd != null) {
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }
                                }
                            }
                        });
                    }
                } else if (response.responseCode == ApiConstants.unauthorizedStatus) {
                    // On an unauthorized code a new access token is fetched; a result of 200
                    // resends the same name and dob, any other result ends quietly, and an error
                    // shows a toast.
                    ObnevanApp.showProgress();
                    ObneVanService.startAccessToken(getActivity(), new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long resultCode) {
                            ObnevanApp.hideProgress();
                            if (resultCode == 200) {
                                loadLuckyColor(name, dob);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ObnevanApp.hideProgress();
                            FancyToast.makeText(getActivity(), "Something Went Wrong!Please Try Again.", Toast.LENGTH_SHORT, FancyToast.ERROR).show();
                        }
                    });
                } else {
                    ObnevanApp.showToast("Opps!Something Went Wrong.");
                }
            }

            @Override
            public void onError() {
                ObnevanApp.showToast("Opps!Something Went Wrong.");
            }
        };
        // Setting profileListener replaces whatever listener the repository held before, so the
        // reply is handled by the listener built above.
        RequestRepository repository = viewModel.repository;
        repository.profileListener = listener;
        // The server receives two fields: the trimmed name and dob in yyyy-MM-dd form.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("dob", dob);
        ObnevanApp.showProgress();
        // The response arrives in repository.profileCallback, which passes it to profileListener.
        repository.api.getLuckyColor(params).enqueue(repository.profileCallback);
    }
}
