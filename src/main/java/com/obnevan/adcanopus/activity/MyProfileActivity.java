/*
 * Screen that handles both first-time registration and later profile edits, choosing the mode by
 * whether the stored user id is nonzero. onCreate wires every listener; in edit mode it loads the
 * stored user through UserDataResource, fills the fields, and calls observeLists to fill the
 * state, profession and education spinners with the profile's ids preselected. Choosing a state
 * fetches cities over the network through loadCities and cityCallback. The save button checks the
 * fields in a fixed order, then sends updateUser or addUser, and saveCallback hands a successful
 * result to AuthPresenter.fetchProfile with this activity as its ProfileCallback. verifyAccess
 * syncs master data and refreshes the access token when the server reports unauthorized.
 */
package com.obnevan.adcanopus.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.RegistrationFormBinding;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.profile2.ProfileResponse;
import com.obnevan.adcanopus.model.profile2.ProfileUpdate;
import com.obnevan.adcanopus.model.profile2.UserProfile;
import com.obnevan.adcanopus.model.master.City;
import com.obnevan.adcanopus.model.master.CityRequest;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;
import com.obnevan.adcanopus.model.master.city.CityResponse;
import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.model.user.UserDataResponse;
import com.obnevan.adcanopus.model.user.UserIdRequest;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.presenter.AuthPresenter;
import com.obnevan.adcanopus.repository.LocalDataSource;
import com.obnevan.adcanopus.repository.UserDataResource;
import com.obnevan.adcanopus.resource.Resource;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.AppUtils;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.obnevan.adcanopus.utils.SpinnerUtils;
import com.obnevan.adcanopus.viewmodel2.UserViewModel;

import dagger.android.AndroidInjection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyProfileActivity extends AppCompatActivity implements View.OnClickListener,  TextWatcher, AuthPresenter.ProfileCallback {
    /**
     * Set by the spinner listeners and copied into the save request. selectedReligionId holds the
     * chosen Profession id and selectedCountryId the chosen Course id.
     */
    String selectedReligionId,selectedCountryId,selectedCityId,selectedStateId;
    /**
     * Empty until a gender radio is checked; "1" for Male and "2" for Female. An empty value
     * blocks saving.
     */
    String gender="";
    RegistrationFormBinding binding;
    /**
     * Shared by the date picker and dateSetListener, so the dialog reopens at the last picked
     * date, or at today if nothing was picked.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Null until UserDataResource delivers stored data; observeLists reads it to preselect the
     * profile's state, profession and education.
     */
    UserData profile;
    /**
     * Public and static, and replaced on each onCreate. A message with what == 0 finishes
     * whichever instance created it last.
     */
    public static Handler handler;
    AuthPresenter profileRepository;
    Boolean genderTouched=false;
    SharedPrefs prefs;
    /**
     * Read when the ViewModelProvider is built in onCreate, so it must be non-null by then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    UserViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dagger Android injection of an activity must run before super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        prefs = SharedPrefs.getInstance(this);
        viewModel=new ViewModelProvider(this,viewModelFactory).get(UserViewModel.class);
        ObnevanApp.attachContext(this);
        profileRepository=new AuthPresenter(getApplicationContext());
        Intent intent=getIntent();
        // An "email" extra prefills the email field; in edit mode the stored email later
        // overwrites it.
        if(intent!=null && getIntent().getExtras()!=null&&intent.getExtras().getString("email")!=null){
            binding.emailEditText.setText(intent.getExtras().getString("email"));
        }
        // The access check runs only while the extra-detail flag is unset. onSuccess clears
        // that flag after first registration.
        if(!prefs.getBoolean(SharedPrefKeys.profileExtraDetailKey)){
            verifyAccess();
        }
        // A nonzero stored user id means edit mode. Zero means registration: the family-member
        // entry is hidden and the lists are observed with no profile.
        if(prefs.getLong(SharedPrefKeys.userId)!=0){
            binding.registerText.setText("My Profile");
            Log.d("USER_ID",prefs.getLong(SharedPrefKeys.userId)+"");
            // In edit mode the email cannot be changed, because the field is neither focusable nor
            // clickable.
            binding.emailEditText.setFocusable(false);
            binding.emailEditText.setClickable(false);
            UserIdRequest request=new UserIdRequest();
            request.userId=prefs.getLong(SharedPrefKeys.userId);
            LocalDataSource repository = viewModel.repository;
            // Only a Resource that carries data fills the form; a Resource with null data leaves
            // the fields untouched.
            new UserDataResource(repository, repository.settings, request).result.observe(this,new Observer<Resource<UserData>>() {
                @Override
                public void onChanged(Resource<UserData> response) {
                    if(response.data!=null){
                        observeLists();
                        profile=response.data;
                        binding.nameEditText.setText(response.data.name);
                        binding.surnameEditText.setText(response.data.surname);
                        binding.mobileEditText.setText(response.data.phoneNumber);
                        binding.emailEditText.setText(response.data.email);
                        String dateOfBirth = response.data.dateOfBirth;
                        // Stored dates are yyyy-MM-dd, and showDate rewrites them as dd-MM-yyyy,
                        // so "1990-04-15" is shown as "15-04-1990". A string that fails to parse
                        // leaves the date field empty.
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date date = fmt.parse(dateOfBirth);
                            showDate(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        binding.birthPlaceEditText.setText(response.data.birthPlace);
                        // "1" checks Male and any other value checks Female. Checking a radio
                        // fires the group listener below if it is already registered, and that
                        // listener sets gender.
                        if (response.data.gender.equalsIgnoreCase("1")) {
                            binding.maleRadio.setChecked(true);

                        } else {
                            binding.femaleRadio.setChecked(true);

                        }
                    }
                }
            });
        }else {
            // The family-member entry is hidden for new users, so only existing users can open
            // FamilyMemberActivity.
            binding.addUserLayout.setVisibility(View.GONE);
            observeLists();
        }
        // Does the same as onBackPressed: it sends code 200 through AppUtils.sendReplaceFragment,
        // then closes the screen.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.sendReplaceFragment(MyProfileActivity.this, 200);
                finish();
            }
        });
        handler= new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==0) {
                    finish();
                }
            }
        };

        // Position 0 is the placeholder; its id is still stored, but save rejects position 0. Any
        // other position hides the profession error.
        binding.professionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
               Profession profession = (Profession)adapterView.getAdapter().getItem(i);
                           selectedReligionId = profession.id;
                           if(i!=0){
                               binding.professionErrorText.setVisibility(View.GONE);
                           }
           }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        binding.educationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                Course course = (Course)adapterView.getAdapter().getItem(i);
                selectedCountryId = course.id;
                if(i!=0){
                    binding.educationErrorText.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // A real state shows the city row, while the placeholder hides the row and its error. A
        // city fetch starts only for an id other than "0", so reselecting the placeholder makes no
        // request.
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                State state = (State)adapterView.getAdapter().getItem(i);
                selectedStateId = state.id;
                if(i!=0){
                    binding.stateErrorText.setVisibility(View.GONE);
                    binding.cityLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.cityLayout.setVisibility(View.GONE);
                    binding.cityErrorText.setVisibility(View.GONE);
                }
                if(!selectedStateId.equals("0")) {
                    CityRequest cityRequest = new CityRequest();
                    cityRequest.stateId = String.valueOf(state.id);
                    loadCities(cityRequest);
                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Returning false lets the touch continue to the spinner, so it still opens normally.
        binding.stateSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                genderTouched = true;
                return false;
            }
        });
        // The city id is stored even for the placeholder at position 0; save checks the position
        // separately.
        binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                City city = (City)adapterView.getAdapter().getItem(i);
               selectedCityId = city.id;
                if(i!=0){
                    binding.cityErrorText.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // Gender is taken from the checked button's label text. A label other than Male or Female
        // leaves gender unchanged.
        binding.genderRadioGroup
                .setOnCheckedChangeListener(
                        new RadioGroup
                                .OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(
                                    RadioGroup group,
                                    int checkedId)
                            {
                                binding.genderErrorText.setVisibility(View.GONE);
                                RadioButton radioSexButton = findViewById(checkedId);
                                if (radioSexButton.getText().toString().equalsIgnoreCase("Male")) {
                                    gender = "1";
                                } else if (radioSexButton.getText().toString().equalsIgnoreCase("Female")) {
                                    gender = "2";
                                }
                            }
                        });

        // Clicks are handled by onClick by view id, and each text field's edits are handled by
        // afterTextChanged, which clears that field's error.
        binding.saveButton.setOnClickListener(this);
        binding.dobEditText.setOnClickListener(this);
        binding.addUserLayout.setOnClickListener(this);
        binding.nameEditText.addTextChangedListener(this);
        binding.surnameEditText.addTextChangedListener(this);
        binding.mobileEditText.addTextChangedListener(this);
        binding.emailEditText.addTextChangedListener(this);
        binding.birthPlaceEditText.addTextChangedListener(this);
        binding.dobEditText.addTextChangedListener(this);
        // Turning off long-click removes the text-selection menu on the date field. A normal click
        // opens the date picker through onClick.
        binding.dobEditText.setLongClickable(false);
    }

    /**
     * Starts a master-data sync. An unauthorized code triggers a token refresh, and a refresh
     * status of 200 calls verifyAccess again, so the cycle repeats for as long as the sync stays
     * unauthorized and the refresh keeps succeeding. Any other sync code fills the spinners via
     * observeLists.
     */
    void verifyAccess() {
        ObneVanService.startMasterDataSync(MyProfileActivity.this, new ResultCallbackReceiver.ResultListener() {
            @Override
            public void onSuccess(long responseCode) {
                if(responseCode== ApiConstants.unauthorizedStatus){
                    ObneVanService.startAccessToken(MyProfileActivity.this, new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long status) {
                            // A refresh status other than 200 ends the cycle without loading the
                            // lists.
                            if(status== 200){
                                verifyAccess();
                            }
                        }

                        @Override
                        public void onError(String error) {


                        }
                    });
                }else {
                    // Each call here registers a further set of list observers on the same
                    // LiveData sources.
                    observeLists();
                }

            }

            // Hides the whole scroll view, so the form stays unusable until the activity is
            // recreated.
            @Override
            public void onError(String error) {
                Log.d("ACCESSMISMATCH_CODE",String.valueOf(error));
                binding.scrollView.setVisibility(View.GONE);
                FancyToast.makeText(getBaseContext(), "Something went wrong!Please try again",
                        0, FancyToast.ERROR).show();
            }
        });
    }
    /**
     * Called through AuthPresenter.ProfileCallback when fetching the saved profile fails after a
     * save.
     */
    @Override
    public void onError() {
        FancyToast.makeText(getBaseContext(), "Something went wrong!Please try again",
                0, FancyToast.ERROR).show();
    }



    /**
     * Turns the displayed dd-MM-yyyy date into the yyyy-MM-dd form the requests carry, so
     * "15-04-1990" becomes "1990-04-15". When parsing fails, it returns null and that null goes
     * into the request.
     */
    private static String convertDateFormat(String inputDateStr) {
        Date date = null;
        String outputDateStr = null;

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            date = inputFormat.parse(inputDateStr);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            outputDateStr = outputFormat.format(date);
            Log.d("dateforpayload",outputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDateStr;
    }




    /**
     * Shows the progress indicator; cityCallback hides it in both onResponse and onFailure.
     */
    public void loadCities(CityRequest request){
        ObnevanApp.showProgress();
        ApiClient.createService().getCityList(request).enqueue(cityCallback);
    }
    /**
     * Fills the city spinner from the server reply. An unauthorized responseCode inside an HTTP
     * success refreshes the token and asks again.
     */
    Callback<CityResponse> cityCallback =
            new Callback<CityResponse>() {
                @Override
                public final void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    ObnevanApp.hideProgress();
                    if(response.isSuccessful()){
                        // response.body() is read without a null check at this level.
                        if(response.body().responseCode.longValue()==ApiConstants.unauthorizedStatus){

                            ObneVanService.startAccessToken(MyProfileActivity.this, new ResultCallbackReceiver.ResultListener() {
                                @Override
                                public void onSuccess(long status) {
                                    // Retries with the current selectedStateId rather than the id
                                    // of the first request, so a state changed in the meantime is
                                    // used. The retry runs whatever status the refresh reports.
                                    CityRequest cityRequest = new CityRequest();
                                    cityRequest.stateId = selectedStateId;
                                    loadCities(cityRequest);
                                }

                                @Override
                                public void onError(String error) {
                                    FancyToast.makeText(getBaseContext(), "Something went wrong!Please try again",
                                            0, FancyToast.ERROR).show();
                                }
                            });
                        }else {
                            try {

                                // Only code 200 rebuilds the list. Any exception while building it
                                // is printed and otherwise ignored.
                                if(response.body().responseCode.longValue() == 200L){
                                    Context baseContext = getBaseContext();
                                    Spinner spinner = binding.citySpinner;
                                    // New users, or profiles not yet loaded, preselect "0", the
                                    // placeholder's id. Otherwise the profile's city is
                                    // preselected.
                                    String selectedId = profile==null?"0":profile.city;
                                    List<City> cities = response.body().data.cityList;
                                    // A placeholder entry comes first, followed by the fetched cities
                                    List list = new ArrayList<>();
                                    // The placeholder must stay at index 0, because save treats
                                    // position 0 as "no city chosen".
                                    City placeholder = new City();
                                    placeholder.id = "0";
                                    placeholder.name = "Select City";
                                    list.add(0, placeholder);
                                    list.addAll(cities);
                                    ArrayAdapter adapter = new ArrayAdapter<>(baseContext, R.layout.spinner_view, list);
                                    adapter.setDropDownViewResource(R.layout.spinner_item);
                                    spinner.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // The position comes from SpinnerUtils.findItemPosition for
                                    // selectedId within the combined list.
                                    spinner.setSelection(SpinnerUtils.findItemPosition(spinner, selectedId, list));
                                }else {
                                    // Hiding the city row here makes save show the connection
                                    // toast instead of the city error.
                                    binding.cityLayout.setVisibility(View.GONE);
                                }
                            }catch (Exception exception){
                                exception.printStackTrace();
                            }
                        }
                    } else {
                        ObnevanApp.showToast(response.message());
                        binding.cityLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onFailure(Call<CityResponse> call, Throwable t) {
                    // The network failure also hides the city row, with the same effect on save.
                    ObnevanApp.hideProgress();
                    ObnevanApp.getErrorText(t.getMessage());
                    binding.cityLayout.setVisibility(View.GONE);

                }
            };

    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Writing into the shared calendar makes the next dialog open at this date.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            showDate(calendar.getTime());
        }

    };
    /**
     * dd-MM-yyyy is the exact format that convertDateFormat parses back at save time.
     */
    void showDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        binding.dobEditText.setText(dateFormat.format(date));
    }
    /**
     * Success path of fetchProfile after a save. A stored user id of zero means this was the first
     * registration.
     */
    @Override
    public void onSuccess(UserDataResponse body) {
        DatingDatabase database = DatabaseFactory.getDatabase(getBaseContext());
        // Registration stores name, id and sign, resets the local database to just this user,
        // opens the dashboard and closes both this screen and LoginActivity if it is still open.
        if(prefs.getLong(SharedPrefKeys.userId)==0) {

            prefs.putString(SharedPrefKeys.usernameKey, body.userData.name);
            prefs.putLong(SharedPrefKeys.userId, body.userData.id);
            prefs.putString(SharedPrefKeys.zodiacNameKey, body.userData.userSign);
            // The tables are cleared before the insert; in the reverse order the new user row
            // would be wiped.
            database.clearAllTables();
            prefs.remove2(SharedPrefKeys.profileExtraDetailKey);
            database.studentDao().insert(body.userData);
            startActivity(new Intent(this, DashBoardActivity.class));
            // LoginActivity.currentActivity is a static reference; it is finished only when
            // non-null.
            if (LoginActivity.currentActivity != null) {
                LoginActivity.currentActivity.finish();
            }
            finish();
        }else {
            // In edit mode only the preferences are refreshed, and the screen stays open. The
            // success toast follows in both branches.
            prefs.putString(SharedPrefKeys.usernameKey, body.userData.name);
            prefs.putLong(SharedPrefKeys.userId, body.userData.id);
            prefs.putString(SharedPrefKeys.zodiacNameKey, body.userData.userSign);
        }
        FancyToast.makeText(getBaseContext(), "The profile is saved successfully",
                0, FancyToast.SUCCESS).show();
    }

    /**
     * Shared by addUser and updateUser, and always hides the progress indicator first.
     */
    Callback<ProfileResponse>
            saveCallback = new Callback<ProfileResponse>() {
        @Override
        public final void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
            String msg;
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    // On code 200 the new or updated profile is fetched by the returned userId,
                    // with this activity as the callback; onSuccess or onError then reports the
                    // outcome.
                    if(response.body().responseCode == 200) {
                        UserIdRequest profileRequest = new UserIdRequest();
                        profileRequest.userId = response.body().userId;
                        profileRepository.fetchProfile(MyProfileActivity.this,profileRequest);
                        return;
                    }

                    // A successful HTTP reply with another code shows the server's message.
                    msg = response.body().message;
                    ObnevanApp.showToast(msg);
                    return;

                } catch (Exception paramThrowable) {
                    // Any exception while reading the body, such as a null body, shows the generic
                    // ApiConstants.errorMessage.
                    paramThrowable.printStackTrace();
                    msg = ApiConstants.errorMessage;
                    ObnevanApp.showToast(msg);
                    return;

                }
            }else {
                // HTTP errors show the status message from Retrofit's Response.
                ObnevanApp.showToast(response.message());
            }
        }
        @Override
        public final void onFailure(Call<ProfileResponse> call, Throwable t) {
            // getErrorText receives the throwable's message, which may be null.
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }



    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Finds the edited field by comparing Editable instances by identity and clears only that
     * field's error. Each listener receives the same this, so the comparison is the only way to
     * tell the fields apart.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if(editable==binding.nameEditText.getEditableText()){
            binding.nameLayout.setError(null);
        }else if(editable==binding.surnameEditText.getEditableText()){
            binding.surnameLayout.setError(null);
        }else if(editable==binding.emailEditText.getEditableText()){
            binding.emailLayout.setError(null);
        }else if(editable==binding.mobileEditText.getEditableText()){
            binding.mobileLayout.setError(null);
        }else if(editable==binding.birthPlaceEditText.getEditableText()){
            binding.birthPlaceLayout.setError(null);
        }else if(editable==binding.dobEditText.getEditableText()){
            binding.dobLayout.setError(null);
        }
    }
    /**
     * Sends code 200 through AppUtils.sendReplaceFragment before closing, the same as the
     * toolbar's navigation button.
     */
    @Override
    public void onBackPressed() {
        AppUtils.sendReplaceFragment(this, 200);
        finish();
    }
    /**
     * Handles three views: save, the date field and the family-member entry.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Validation stops at the first failure, in this order: name, surname, gender, email,
            // mobile, birthplace, date, education, profession, state, city.
            case R.id.saveBtn:
                // Name and surname are trimmed, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(binding.nameEditText.getText().toString().trim())) {
                    binding.nameLayout.setError("Enter Your Name");
                    binding.scrollView.setSmoothScrollingEnabled(true);
                    binding.scrollView.scrollTo(0,0);
                    binding.nameEditText.requestFocus();
                    return;

                }else if (TextUtils.isEmpty(binding.surnameEditText.getText().toString().trim())) {
                    binding.surnameLayout.setError("Enter Your Surname");
                    binding.scrollView.setSmoothScrollingEnabled(true);
                    binding.scrollView.scrollTo(0,0);
                    binding.surnameEditText.requestFocus();
                    return;
                }else if(gender.equals("")){
                    // Gender has no text-field error, so a separate error label is shown instead.
                    binding.genderErrorText.setVisibility(View.VISIBLE);
                    binding.scrollView.setSmoothScrollingEnabled(true);
                    binding.scrollView.scrollTo(0,0);
                    binding.genderLayout.requestFocus();
                    return;
                }
                else {
                    String email = binding.emailEditText.getText().toString().trim();
                    Pattern pattern;
                    Matcher matcher;
                    final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
                    pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
                    matcher = pattern.matcher(email);
                    boolean matchFound = matcher.matches();
                     if(!matchFound){
                        binding.emailLayout.setError("Enter your valid Email Id");
                        binding.scrollView.setSmoothScrollingEnabled(true);
                         binding.scrollView.scrollTo(0,0);
                         binding.emailEditText.requestFocus();
                        return;
                    }else if(binding.mobileEditText.getText().length()!=10){
                         // The length is counted untrimmed and character by character, so any 10
                         // characters pass.
                         binding.mobileLayout.setError("Enter valid mobile number");
                         binding.scrollView.setSmoothScrollingEnabled(true);
                         binding.scrollView.scrollTo(0,5);
                         binding.mobileEditText.requestFocus();
                         return;
                     }else if(TextUtils.isEmpty(binding.birthPlaceEditText.getText().toString().trim())){
                         binding.birthPlaceLayout.setError("Enter Place of birth ");
                         binding.scrollView.setSmoothScrollingEnabled(true);
                         binding.scrollView.scrollTo(0,5);
                         binding.birthPlaceEditText.requestFocus();
                         return;
                     }else if(TextUtils.isEmpty(binding.dobEditText.getText().toString().trim())){
                         binding.dobLayout.setError("Select Date of birth ");
                         binding.nameEditText.requestFocus();
                         return;
                     }else if(binding.educationSpinner.getSelectedItemPosition()==0){
                         // Education, profession and state spinners use position 0 as the unchosen
                         // placeholder.
                         binding.educationErrorText.setVisibility(View.VISIBLE);
                         return;
                     }else if(binding.professionSpinner.getSelectedItemPosition()==0){
                         binding.professionErrorText.setVisibility(View.VISIBLE);
                         return;
                     }else if(binding.stateSpinner.getSelectedItemPosition()==0){
                         binding.stateErrorText.setVisibility(View.VISIBLE);
                         return;
                     }
                    else if(binding.citySpinner.getSelectedItemPosition()==0||binding.citySpinner.getSelectedItem()==null){
                         // A hidden city row at this point means the city fetch failed or returned
                         // no 200, because a placeholder state was already rejected above.
                         if(binding.cityLayout.getVisibility()==View.GONE){
                             FancyToast.makeText(getBaseContext(), "Check your internet connection.",
                                     0, FancyToast.ERROR).show();
                             return;
                         }
                         binding.cityErrorText.setVisibility(View.VISIBLE);
                         return;
                     }
                     else {
                        // Edit mode sends a UserProfile that carries the user id to updateUser.
                        // Registration sends a ProfileUpdate with appOs set to "android" to
                        // addUser. Both replies go to saveCallback.
                        if(prefs.getLong(SharedPrefKeys.userId)!=0) {
                            UserProfile profileRequest = new UserProfile();
                            profileRequest.id = String.valueOf(prefs.getLong(SharedPrefKeys.userId));
                            profileRequest.name = binding.nameEditText.getText().toString().trim();
                            profileRequest.surname = binding.surnameEditText.getText().toString().trim();
                            profileRequest.phoneNumber = binding.mobileEditText.getText().toString().trim();
                            profileRequest.email = binding.emailEditText.getText().toString().trim();
                            profileRequest.dateOfBirth = convertDateFormat(binding.dobEditText.getText().toString());
                            profileRequest.birthPlace = binding.birthPlaceEditText.getText().toString().trim();
                            profileRequest.profession = selectedReligionId;
                            profileRequest.education = String.valueOf(selectedCountryId);
                            profileRequest.state = String.valueOf(selectedStateId);
                            profileRequest.city = String.valueOf(selectedCityId);
                            profileRequest.gender = gender;
                            // A missing Firebase token is sent as an empty string instead of null.
                            String tokenKey = prefs.getString(SharedPrefKeys.firebaseTokenKey);
                            profileRequest.firebaseToken = tokenKey == null ? "" : prefs.getString(SharedPrefKeys.firebaseTokenKey);
                            Log.d("TAG", new Gson().toJson(profileRequest));
                            ObnevanApp.showProgress();
                            ApiClient.createService().updateUser(profileRequest).enqueue(saveCallback);
                        }else {
                            // No id is sent here; the server's reply supplies userId, which
                            // saveCallback uses to fetch the profile.
                            ProfileUpdate profileRequest = new ProfileUpdate();
                            profileRequest.name = binding.nameEditText.getText().toString().trim();
                            profileRequest.surname = binding.surnameEditText.getText().toString().trim();
                            profileRequest.phoneNumber = binding.mobileEditText.getText().toString().trim();
                            profileRequest.email = binding.emailEditText.getText().toString().trim();
                            profileRequest.dateOfBirth = convertDateFormat(binding.dobEditText.getText().toString().trim());
                            profileRequest.birthPlace = binding.birthPlaceEditText.getText().toString().trim();
                            profileRequest.profession = selectedReligionId;
                            profileRequest.education = selectedCountryId;
                            profileRequest.state = selectedStateId;
                            profileRequest.city = selectedCityId;
                            profileRequest.gender = gender;
                            String tokenKey = prefs.getString(SharedPrefKeys.firebaseTokenKey);
                            profileRequest.firebaseToken = tokenKey == null ? "" : prefs.getString(SharedPrefKeys.firebaseTokenKey);
                            profileRequest.appOs = "android";
                            ObnevanApp.showProgress();
                            ApiClient.createService().addUser(profileRequest).enqueue(saveCallback);
                        }
                          }

                }
                break;

            case R.id.dobInputEditText:
                // The dialog opens at the shared calendar date, and its maximum is the current
                // time, so future dates cannot be picked.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // prevent user to choose future date
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;

            // Reachable only in edit mode, because the entry is hidden for new users in onCreate.
            case R.id.addUserRelative:
                Intent intent = new Intent(this, FamilyMemberActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * Registers observers on three repository LiveData lists: states, professions and courses.
     * Each one fills its spinner whenever the list changes.
     */
    public void observeLists(){
        viewModel.repository.getItems().observe(this,new Observer<List<State>>() {
            @Override
            public void onChanged(List<State> states) {
                // With a loaded profile, the spinner preselects the profile's state id, even if
                // the list is null or empty.
                if(profile!=null) {
                    SpinnerUtils.setupStateSpinner(getBaseContext(), binding.stateSpinner, profile.state, states);
                }else {
                    // With no profile, only a new user with a non-empty list gets a spinner,
                    // preselected to "0". An existing user whose data has not arrived yet gets
                    // nothing here.
                    if(prefs.getLong(SharedPrefKeys.userId)==0) {
                        if(states!=null&&states.size()!=0){
                            SpinnerUtils.setupStateSpinner(getBaseContext(), binding.stateSpinner, "0", states);
                        }
                    }
                }
            }
        });
        // Same three cases as the state observer, applied to the profession spinner and
        // profile.profession.
        viewModel.repository.getSummaries().observe(this,new Observer<List<Profession>>() {
            @Override
            public void onChanged(List<Profession> professions) {
                if(profile!=null) {
                    SpinnerUtils.setupProfessionSpinner(getBaseContext(), binding.professionSpinner, profile.profession, professions);
                }else {
                    if(prefs.getLong(SharedPrefKeys.userId)==0) {
                        if(professions!=null&&professions.size()!=0){
                            SpinnerUtils.setupProfessionSpinner(getBaseContext(), binding.professionSpinner, "0",professions);
                        }
                    }
                }
            }
        });
        // Same three cases again, for the education spinner with profile.education.
        viewModel.repository.getDetails().observe(this,new Observer<List<Course>>() {
            @Override
            public void onChanged(List<Course> courses) {
                if(profile!=null) {
                    SpinnerUtils.setupEducationSpinner(getBaseContext(), binding.educationSpinner, profile.education, courses);
                }else {
                    if(prefs.getLong(SharedPrefKeys.userId)==0) {
                        if(courses!=null&&courses.size()!=0){
                            SpinnerUtils.setupEducationSpinner(getBaseContext(), binding.educationSpinner, "0", courses);
                        }
                    }
                }
            }
        });
    }
}
