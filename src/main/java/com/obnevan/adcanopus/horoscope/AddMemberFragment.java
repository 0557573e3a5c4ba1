/*
 * Collects a relation, a name and a date of birth for a new family member, checks them on submit
 * and posts them as a UserProfile to the server. A successful post leads to a fresh profile fetch
 * through AuthPresenter, whose result lands in onSuccess or onError of this fragment. The spinner
 * position and the typed name live in static fields shared with AddUserFragment, so a re-created
 * form starts from the last relation and name, and both are cleared after a successful add. The
 * date picker and its listener share one Calendar and fill both the visible date field and the
 * dateOfBirth string that submit sends.
 */
package com.obnevan.adcanopus.horoscope;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.SpinnerItemAdapter;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.AddUserBinding;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.profile.UserProfile;
import com.obnevan.adcanopus.model.user.NamedOption;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.IndexSelectionListener;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class AddMemberFragment extends Fragment
        implements AuthPresenter.ProfileCallback {

    /**
     * Read for the current user id on submit and when building the profile fetch request, and
     * overwritten with the returned id in onSuccess.
     */
    SharedPrefs userPrefs;

    AddUserBinding binding;

    private ArrayAdapter<NamedOption> relationAdapter;

    /**
     * Set in onAttach, which throws if the host activity does not implement
     * IndexSelectionListener.
     */
    private IndexSelectionListener hostListener;

    /**
     * Static, so it outlives any one fragment instance; it follows every keystroke in the name
     * field, takes the trimmed name on submit and is reset to "" after a successful add.
     */
    public static String memberName;

    /**
     * Reports the profile fetch back through this fragment's ProfileCallback methods, onSuccess
     * and onError.
     */
    AuthPresenter memberService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.f.a(inflater, R.layout.fragment_add_user_without_sign, container);
        rootView = binding.b;
        ObnevanApp.attachContext(getActivity());
        userPrefs = SharedPrefs.getInstance(getActivity());
        memberService = new AuthPresenter(getActivity());

        // The sign section is hidden on this form; submit sends the sign as "" in the JSON and 0
        // in the profile.
        binding.signLayout.setVisibility(View.GONE);
        binding.signError.setVisibility(View.GONE);

        // Each option's id equals its list position, so id 0 and position 0 both mean the "Select
        // Member" placeholder; submit tests the id while the listener tests the position.
        final List<NamedOption> relations = new ArrayList<>();
        relations.add(new NamedOption(0, "Select Member"));
        relations.add(new NamedOption(1, "Father"));
        relations.add(new NamedOption(2, "Mother"));
        relations.add(new NamedOption(3, "Sister"));
        relations.add(new NamedOption(4, "Brother"));
        relations.add(new NamedOption(5, "Friends"));
        relationAdapter = new SpinnerItemAdapter(getActivity(), relations);
        binding.relationSpinner.setAdapter(relationAdapter);
        // Restores the relation kept in the static AddUserFragment.selectedMemberPosition, so
        // returning to the form shows the last choice.
        binding.relationSpinner.setSelection(AddUserFragment.selectedMemberPosition, true);
        binding.relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both branches store the position so the shared static always matches the
                // spinner; only a real relation hides the relation error.
                if (position != 0) {
                    relationAdapter.getItem(position);
                    AddUserFragment.selectedMemberPosition = position;
                    binding.relationError.setVisibility(View.GONE);
                } else {
                    AddUserFragment.selectedMemberPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, relation, then name, then date, and only the first
                // failing check shows its error; each error is hidden again by the spinner
                // listener, the name watcher or onDateSet.
                NamedOption relation = (NamedOption) binding.relationSpinner.getSelectedItem();
                if (relation.id == 0) {
                    binding.relationError.setVisibility(View.VISIBLE);
                } else if (binding.nameField.getText().toString().trim().equals("")) {
                    binding.nameError.setVisibility(View.VISIBLE);
                } else if (binding.dobField.getText().toString().trim().equals("")) {
                    binding.dobError.setVisibility(View.VISIBLE);
                } else {
                    int selectedMemberId = ((NamedOption) binding.relationSpinner.getSelectedItem()).id;
                    memberName = binding.nameField.getText().toString().trim();

                    Log.d("members", "Id: " + selectedMemberId + "  Name: " + binding.nameField.getText().toString().trim());
                    try {

                        JSONObject jsonParam = new JSONObject();
                        jsonParam.put("user_id", userPrefs.getLong(SharedPrefKeys.userId));
                        jsonParam.put("name", binding.nameField.getText().toString().trim());
                        jsonParam.put("relation", relation.id);
                        jsonParam.put("dob", dateOfBirth);
                        jsonParam.put("sign", "");

                        Log.d("members", jsonParam.toString());

                        // This profile is the body of the add request; relation is the option id
                        // from 1 to 5 and the birth date is in yyyy-MM-dd form.
                        UserProfile profile = new UserProfile();
                        profile.userId = userPrefs.getLong(SharedPrefKeys.userId);
                        profile.name = binding.nameField.getText().toString().trim();
                        profile.relation = relation.id;
                        profile.dateOfBirth = dateOfBirth;
                        profile.zodiacSign = 0;

                        Log.d("members", profile.toString());

                        try {
                            // Both callbacks below hide the progress again, whether the call
                            // returns a response or fails.
                            ObnevanApp.showProgress();
                            // On success the profile is fetched again. That result arrives in
                            // onSuccess or onError.
                            ApiClient.createService().addFamilyMember(profile).enqueue(new Callback<Object>() {
                                @Override

                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    ObnevanApp.hideProgress();
                                    // A non-2xx reply shows the server's status message as a
                                    // toast; a 2xx reply does not finish here but goes on to fetch
                                    // the profile for the same stored user id.
                                    if (response.isSuccessful()) {
                                        try {
                                            UserIdRequest userIdRequest = new UserIdRequest();
                                            userIdRequest.userId = userPrefs.getLong(SharedPrefKeys.userId);

                                            memberService.fetchProfile(AddMemberFragment.this, userIdRequest);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        ObnevanApp.showToast(response.message());
                                    }
                                }

                                @Override

                                public void onFailure(Call<Object> call, Throwable t) {
                                    ObnevanApp.hideProgress();
                                    ObnevanApp.getErrorText(t.getMessage());
                                }
                            });
                        } catch (Exception e) {

                        }

                    } catch (Exception e) {
                        // Reached when building the JSON object or the profile throws; the form
                        // keeps its input so the user can submit again.
                        Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the prefill below, hides the name error and copies the raw,
                // untrimmed text into memberName.
                binding.nameError.setVisibility(View.GONE);
                memberName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs after the watcher is added, so this prefill from AddUserFragment's name field also
        // updates memberName.
        binding.nameField.setText(AddUserFragment.nameField.getText().toString().trim());
        binding.dobField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens at the calendar's current value: today on first use, and the last chosen
                // date afterwards, because onDateSet writes into the same calendar field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE)
                );
                // Capping the picker at the current time keeps birth dates from lying in the
                // future.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        return rootView;
    }

    /**
     * Shared between the picker's starting date and dateSetListener, so the last chosen date is
     * kept across openings.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * The month arrives zero-based, as Calendar.MONTH expects; picking 5 March 1990 gives month 2,
     * shows "05-03-1990" in the field and stores "1990-03-05" in dateOfBirth.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            binding.dobError.setVisibility(View.GONE);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The display format uses the device's default locale, while the stored value uses a
            // fixed English locale so the digits the server receives do not depend on device
            // settings.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            binding.dobField.setText(simpleDateFormat.format(calendar.getTime()));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            dateOfBirth = simpleDateFormat.format(calendar.getTime());
        }
    };

    /**
     * Null until a date is picked; submit sends it as the profile's date of birth.
     */
    private String dateOfBirth;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement IndexSelectionListener; otherwise a
            // ClassCastException is thrown whose message starts with the context's string form.
            hostListener = (IndexSelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(UserDataResponse userDataResponse) {
        DatingDatabase datingDatabase = DatabaseFactory.getDatabase(getContext());

        // Replaces the stored user id with the id from the fetched profile before the user data is
        // saved to the local database.
        userPrefs.putLong(SharedPrefKeys.userId, userDataResponse.userData.id);

        datingDatabase.studentDao().insert(userDataResponse.userData);
        FancyToast.makeText(getActivity(), "Added the member successfully", Toast.LENGTH_SHORT, FancyToast.TYPE_SUCCESS).show();
        // As after the back key, the next add starts blank.
        AddUserFragment.selectedMemberPosition = 0;
        memberName = "";
        // Closes the host activity, so the add screen is left only after the member is saved
        // locally.
        getActivity().finish();
    }

    @Override
    public void onError() {
        // The form keeps its entries, so the user can submit again.
        FancyToast.makeText(getActivity(), "Something went wrong!Please try again", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
    }
}
