/*
 * Shows a form for adding a related member with a relation spinner, a name field and a sign
 * spinner, each paired with an error view that the add button reveals and that a real choice or
 * any edit hides. A valid form is sent as a UserProfile through addFamilyMember. On success,
 * addMemberCallback asks AuthPresenter to reload the profile for the stored userId, and onSuccess
 * then saves it locally, resets the shared static state and finishes the host activity. The static
 * selectedMemberPosition and nameField, with AddMemberFragment.memberName, keep the chosen
 * relation and name across screen changes.
 */
package com.obnevan.adcanopus.horoscope;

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
import android.widget.EditText;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"deprecation", "ConstantConditions"})

public final class AddUserFragment extends androidx.fragment.app.Fragment implements AuthPresenter.ProfileCallback {

    // Set in onAttach from the host activity; the next button sends it index 101.
    private IndexSelectionListener listener;
    View rootView;
    private ArrayAdapter<NamedOption> memberAdapter;
    AddUserBinding binding;
    // Static, so the chosen relation index outlives this fragment's view. The next button writes
    // it, onCreateView restores it on the spinner, and onSuccess resets it to 0.
    public static int selectedMemberPosition = 0;
    SharedPrefs preferences;
    AuthPresenter presenter;
    // Static reference to the name input, reassigned on each onCreateView; its text is refilled
    // from AddMemberFragment.memberName once the view is laid out.
    public static EditText nameField;
    ArrayAdapter<NamedOption> signAdapter;

    // ProfileCallback failure for the fetchProfile call made after a successful add; only a toast
    // is shown and the screen stays open.
    @Override
    public void onError() {
        FancyToast.makeText(getActivity(), "Something went wrong!Please try again", Toast.LENGTH_SHORT, FancyToast.ERROR).show();
    }

    // Profile reload result: the returned user's id replaces the stored userId, the user record is
    // inserted into the local database, and the host activity is closed.
    @Override
    public void onSuccess(UserDataResponse userDataResponse) {
        DatingDatabase database = DatabaseFactory.getDatabase(getContext());
        preferences.putLong(SharedPrefKeys.userId, userDataResponse.userData.id);
        database.studentDao().insert(userDataResponse.userData);
        FancyToast.makeText(getActivity(), "Added the member successfully", Toast.LENGTH_SHORT, FancyToast.SUCCESS).show();
        // As after the back key, the next add starts blank.
        selectedMemberPosition = 0;
        AddMemberFragment.memberName = "";
        getActivity().finish();
    }


    /**
     * Add Member Callback
     */

    Callback<Object> addMemberCallback = new Callback<Object>() {
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            try {
                ObnevanApp.hideProgress();
                // One branch reloads the profile for the stored userId; the other shows
                // response.message() as an error toast.
                if (response.isSuccessful()) {
                    try {
                        UserIdRequest idRequest = new UserIdRequest();
                        // The profile is looked up with the same stored userId that was sent as
                        // userProfile.userId in the add request.
                        idRequest.userId = preferences.getLong(SharedPrefKeys.userId);
                        presenter.fetchProfile(AddUserFragment.this, idRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ObnevanApp.showToast( response.message());
                }

            } catch (Exception ignored) {

            }
        }

        @Override
        public void onFailure(Call<Object> call, Throwable throwable) {
            ObnevanApp.hideProgress();
            ObnevanApp.showToast(ObnevanApp.getErrorText(throwable.getMessage()));
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AddUserBinding) androidx.databinding.f.a(inflater, R.layout.fragment_add_user_without_sign, container);
        rootView = binding.b;

        // Points ObnevanApp's static context at this activity, so its progress dialog and toasts
        // attach to this screen's window.
        ObnevanApp.attachContext(getActivity());
        preferences = SharedPrefs.getInstance(getActivity());
        presenter = new AuthPresenter(getActivity());
        nameField = rootView.findViewById(R.id.editTextName);

        binding.hiddenLayout.setVisibility(View.GONE);

        // Relation options: id 0 is a placeholder that the add button rejects, and ids 1 to 5 are
        // sent as userProfile.relation.
        List<NamedOption> dataList = new ArrayList<>();
        dataList.add(new NamedOption(0, "Select Member"));
        dataList.add(new NamedOption(1, "Father"));
        dataList.add(new NamedOption(2, "Mother"));
        dataList.add(new NamedOption(3, "Sister"));
        dataList.add(new NamedOption(4, "Brother"));
        dataList.add(new NamedOption(5, "Friends"));

        memberAdapter = new SpinnerItemAdapter(getActivity(), dataList);
        binding.memberSpinner.setAdapter(memberAdapter);

        // Posted so the selection is applied after the spinner is laid out, restoring the relation
        // saved by the last next-button press; e.g. Mother saved as position 2 reopens on Mother.
        binding.memberSpinner.post(new Runnable() {
            @Override
            public void run() {
                binding.memberSpinner.setSelection(selectedMemberPosition);
            }
        });

        // Sign options: ids 1 to 12 are sent as userProfile.zodiacSign, and id 0 is the
        // placeholder.
        List<NamedOption> surveyCategories = new ArrayList<>();
        surveyCategories.add(new NamedOption(0, "Select Sign"));
        surveyCategories.add(new NamedOption(1, "Aries"));
        surveyCategories.add(new NamedOption(2, "Taurus"));
        surveyCategories.add(new NamedOption(3, "Gemini"));
        surveyCategories.add(new NamedOption(4, "Cancer"));
        surveyCategories.add(new NamedOption(5, "Leo"));
        surveyCategories.add(new NamedOption(6, "Virgo"));
        surveyCategories.add(new NamedOption(7, "Libra"));
        surveyCategories.add(new NamedOption(8, "Scorpio"));
        surveyCategories.add(new NamedOption(9, "Sagittarius"));
        surveyCategories.add(new NamedOption(10, "Capricorn"));
        surveyCategories.add(new NamedOption(11, "Aquarius"));
        surveyCategories.add(new NamedOption(12, "Pisces"));

        signAdapter = new SpinnerItemAdapter(getActivity(), surveyCategories);
        binding.signSpinner.setAdapter(signAdapter);


        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Save the member selection and notify the host*/
                selectedMemberPosition = binding.memberSpinner.getSelectedItemPosition();
                // The host's IndexSelectionListener decides what index 101 selects.
                listener.onIndexSelected(101);

            }
        });


        binding.memberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so picking it leaves a shown error visible; any
                // real choice hides it.
                if (position != 0) {

                    binding.memberError.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.signSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the relation spinner: only a real sign hides signError.
                if (position != 0) {

                    binding.signError.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Checks run in the order relation, name, sign and stop at the first failure, so one press
        // reveals only one error view; e.g. no relation and an empty name shows only memberError.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NamedOption memberItem = (NamedOption) binding.memberSpinner.getSelectedItem();
                NamedOption signItem = (NamedOption) binding.signSpinner.getSelectedItem();

                if (memberItem.id == 0) {

                    binding.memberError.setVisibility(View.VISIBLE);
                    return;
                } else if (nameField.getText().toString().trim().equals("")) {

                    binding.nameError.setVisibility(View.VISIBLE);
                    return;

                } else if (signItem.id == 0) {


                    binding.signError.setVisibility(View.VISIBLE);
                    return;

                } else {

                    try {
                        UserProfile userProfile = new UserProfile();
                        userProfile.userId = preferences.getLong(SharedPrefKeys.userId);
                        userProfile.name = nameField.getText().toString().trim();
                        userProfile.relation = memberItem.id;
                        // This form collects no date of birth, so an empty string is sent.
                        userProfile.dateOfBirth = "";
                        userProfile.zodiacSign = signItem.id;

                        Log.d("members", userProfile.toString());

                        // The dialog stays up until addMemberCallback hides it in onResponse or
                        // onFailure.
                        ObnevanApp.showProgress();
                        ApiClient.createService().addFamilyMember(userProfile).enqueue(addMemberCallback);


                    } catch (Exception ex) {

                        // Exceptions raised while building or enqueuing the request end here with
                        // a generic toast.
                        Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit hides the name error, even one that leaves the field empty; the add
                // button checks again.
                binding.nameError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nameField.post(new Runnable() {
            @Override
            public void run() {

                // Writes the name carried over from AddMemberFragment. This setText also fires the
                // watcher above, which hides nameError.
                nameField.setText(AddMemberFragment.memberName);

            }
        });

        return rootView;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement IndexSelectionListener. Otherwise the cast fails,
            // and the rethrown exception names the context.
            listener = (IndexSelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


}
