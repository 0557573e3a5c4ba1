/*
 * Collects feedback made of a mood chosen from five smiley rows, a mobile number, an email and
 * message text, and sends it through ApiClient's sendFeedback call. Tapping a smiley row tints
 * only that icon black and writes its preset word into the feedback text; onCreate clicks the Like
 * row so the form opens with it selected. Submit checks the fields in a fixed order and stops at
 * the first failure, focusing that field and showing a toast. A valid form hides the submit button
 * and shows progress until the asynchronous Retrofit reply or failure arrives, and those callbacks
 * either close the screen or restore the button.
 */
package com.obnevan.adcanopus.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.f;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.FeedbackBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.feedback.FeedbackRequest;
import com.obnevan.adcanopus.model.feedback.FeedbackResponse;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;

public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    FeedbackBinding binding;
    SharedPrefs preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.feedback_layout);
        preferences = SharedPrefs.getInstance(getApplicationContext());
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.black));

        }
        binding.backIconFeedback.setOnClickListener(this);
        binding.submitFeedback.setOnClickListener(this);
        binding.sadrelative.setOnClickListener(this);
        binding.badrelative.setOnClickListener(this);
        binding.likerelative.setOnClickListener(this);
        binding.goodrelative.setOnClickListener(this);
        binding.loverelative.setOnClickListener(this);
        binding.likerelative.performClick();

         // A non-zero stored user id only prints a marker to standard output here.
         if (preferences.getLong(SharedPrefKeys.userId)!=0){
             System.out.println("directlogin");
        }
        else
         binding.mobileFeedback.getText().toString().length();


    }
    /**
     * Greys all five icons first and then tints the chosen one black. The chosen icon is one of
     * the five, so this order matters: reversing it would leave every icon grey.
     */
    private void highlightSmiley(ImageView smiley) {
        DrawableCompat.setTint(binding.sadimage.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.greysmiley));
        DrawableCompat.setTint(binding.badimage.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.greysmiley));
        DrawableCompat.setTint(binding.likeimage.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.greysmiley));
        DrawableCompat.setTint(binding.goodimage.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.greysmiley));
        DrawableCompat.setTint(binding.loveimage.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.greysmiley));
        DrawableCompat.setTint(smiley.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.black));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon_feedback:
                finish();
                break;
            case R.id.sadrelative:
                highlightSmiley(binding.sadimage);
                binding.feedbackText.setText("Sad");
                break;
            case R.id.badrelative:
                highlightSmiley(binding.badimage);
                binding.feedbackText.setText("Bad");
                break;
            case R.id.likerelative:
                highlightSmiley(binding.likeimage);
                binding.feedbackText.setText("Like");
                break;
            case R.id.goodrelative:
                highlightSmiley(binding.goodimage);
                binding.feedbackText.setText("Good");
                break;
            case R.id.loverelative:
                highlightSmiley(binding.loveimage);
                binding.feedbackText.setText("Love it");
                break;
            case R.id.submit_feedback:
                try {
                    String feedbackemail = binding.emailFeedback.getText().toString().trim();
                    // Mobile is checked by raw length before trimming. "98765" (5 characters)
                    // fails, while any text of 10 or more characters passes, whatever those
                    // characters are.
                    if (binding.mobileFeedback.getText().toString().length() < 10) {
                        binding.mobileFeedback.requestFocus();
                        Toast.makeText(FeedbackActivity.this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
                    } else if (!feedbackemail.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+")) {
                        binding.emailFeedback.requestFocus();
                        Toast.makeText(FeedbackActivity.this, "Enter valid email", Toast.LENGTH_SHORT).show();
                    } else if (binding.feedbackText.getText().toString().length() < 3 || binding.feedbackText.getText().toString().trim().matches("")) {
                        // Reached when the text is under 3 characters or blank. Each preset smiley
                        // word has at least 3 characters ("Sad", "Bad"), so an unedited smiley
                        // choice always passes this check.
                        binding.feedbackText.requestFocus();
                        Toast.makeText(FeedbackActivity.this, "Please enter your feedback", Toast.LENGTH_SHORT).show();
                    } else {
                        FeedbackRequest feedbackRequest = new FeedbackRequest();
                        feedbackRequest.email = binding.emailFeedback.getText().toString().trim();
                        // The name comes from the stored username when it is set and non-empty;
                        // otherwise an empty name is sent.
                        if (preferences.getString(SharedPrefKeys.usernameKey)!=null && !preferences.getString(SharedPrefKeys.usernameKey).equals("")){
                            feedbackRequest.name = preferences.getString(SharedPrefKeys.usernameKey);
                        }else
                            feedbackRequest.name="";
                        feedbackRequest.message = binding.feedbackText.getText().toString().trim();
                        feedbackRequest.phoneNumber = binding.mobileFeedback.getText().toString().trim();
                        Log.e("***Feedback***PAy", feedbackRequest.toString());
                        // The submit button stays hidden while the request is in flight, so it
                        // cannot be tapped again until a reply or failure arrives. The error paths
                        // below bring it back.
                        binding.submitFeedback.setVisibility(View.GONE);
                        binding.progressBarFeedback.setVisibility(View.VISIBLE);
                        ObnevanApp.showProgress();
                        // enqueue runs the call in the background, and on Android Retrofit
                        // delivers these callbacks on the main thread, which lets them update
                        // views.
                        ApiClient.createService().sendFeedback(feedbackRequest).enqueue(new Callback<FeedbackResponse>() {
                            @Override
                            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                                // Any reply hides the progress; a code of 200 shows the server's
                                // message and closes the screen.
                                // Any other reply shows its message as an error and brings the submit
                                // button back.
                                if (response.body() != null && Long.valueOf(200L).equals(response.body().responseCode)) {
                                    binding.progressBarFeedback.setVisibility(View.GONE);
                                    ObnevanApp.hideProgress();
                                    FancyToast.makeText(FeedbackActivity.this.getBaseContext(), response.body().message, 0,
                                            FancyToast.TYPE_SUCCESS).show();
                                    finish();
                                } else {
                                    binding.progressBarFeedback.setVisibility(View.GONE);
                                    binding.submitFeedback.setVisibility(View.VISIBLE);
                                    ObnevanApp.hideProgress();
                                    // When there is no parsed body, the HTTP status message from
                                    // the response is shown instead.
                                    FancyToast.makeText(FeedbackActivity.this.getBaseContext(),
                                            response.body() != null ? response.body().message : response.message(), 0,
                                            FancyToast.TYPE_ERROR).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                                // On a network or conversion failure, the throwable's text is
                                // shown as the error message.
                                ObnevanApp.hideProgress();
                                binding.progressBarFeedback.setVisibility(View.GONE);
                                binding.submitFeedback.setVisibility(View.VISIBLE);
                                FancyToast.makeText(FeedbackActivity.this.getBaseContext(), t.toString(), 0,
                                        FancyToast.TYPE_ERROR).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while validating or building the request is printed and
                    // swallowed, so the click does nothing further.
                    e.printStackTrace();
                }
                break;
        }
    }
}
