/*
 * Shows the result of a palm quiz: the topic image and heading from the intent extras, and a list
 * of the options collected in PalmQuestionFragment's static cache. Tapping an option opens a
 * dialog with its text. The toolbar arrow and the interest chip both close the screen.
 */
package com.obnevan.adcanopus.palmmodule;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.f;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.ProfileLayoutBinding;
import com.obnevan.adcanopus.palmmodule.adapter.PalmResultAdapter;
import com.obnevan.adcanopus.palmmodule.fragment.PalmQuestionFragment;
import com.obnevan.adcanopus.palmmodule.quiz.QuizOption;
import com.obnevan.adcanopus.utils.PhotoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PalmNewResultActivity extends AppCompatActivity implements PalmResultAdapter.ResultClickListener {
    private ProfileLayoutBinding binding;
    private List<QuizOption> results;
    private String palmType;
    private int imageType;
    private PalmResultAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.activity_palm_new_result);
        imageType = getIntent().getIntExtra("palm_image_type", 0);
        palmType = getIntent().getStringExtra("palm_type");

        // With image type 0 the layout keeps its default image and heading; otherwise the heading
        // reads, for example, "What your Head Line Says?".
        if (imageType != 0) {
            binding.profileImage.setImageResource(imageType);
            binding.palmLineText.setText("What your " + palmType + " Says?");
        }

        // Reads the static cache without a null check, so it must already exist. When it is empty
        // the list gets no adapter and stays blank.
        if (PalmQuestionFragment.cache.size() != 0) {
            results = new ArrayList<>();
            // Options are listed in the map's own iteration order, one per cached key.
            for (Map.Entry<Long, QuizOption> entry : PalmQuestionFragment.cache.entrySet()) {
                // Logs each key and option text to standard output.
                System.out.println(entry.getKey() + " : " + entry.getValue().text);
                results.add(entry.getValue());
            }
            adapter = new PalmResultAdapter(results,getBaseContext(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The interest chip only closes the screen, the same as the toolbar arrow.
        binding.interestChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onItemClick(QuizOption option) {
        new PhotoDialog();
        // Passes this activity and the tapped option's text to the static
        // PhotoDialog.showPhotoDialog.
        PhotoDialog.showPhotoDialog(this, option.text);
    }
}
