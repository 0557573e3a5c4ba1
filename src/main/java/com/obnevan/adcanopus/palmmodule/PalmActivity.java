/*
 * Shows the palm-reading intro screen with a toolbar, a back arrow that closes it and a button
 * that opens the PalmDetails menu. The public static current field exposes the latest live
 * instance to other classes and is cleared again in onDestroy.
 */
package com.obnevan.adcanopus.palmmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obnevan.adcanopus.R;

public class PalmActivity extends AppCompatActivity {
    private Button detailsButton;
    private ImageView backButton;
    /**
     * Set to each new instance in onCreate and cleared when that instance is destroyed.
     */
    public static Activity current;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.palm_reading_layout);
        // On API 21 and later the window draws its own status bar background, which lets the
        // status bar be painted black.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        Toolbar toolbar = findViewById(R.id.toolbar_palm);
        // The title is blanked before setSupportActionBar, so the action bar does not fall back to
        // the activity label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        detailsButton = findViewById(R.id.palm_details);
        // current is set only after the layout and toolbar are in place.
        current = this;
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PalmActivity.this, PalmDetails.class));
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older instance's late onDestroy from wiping out a newer instance that
        // has already set itself.
        if (current == this) {
            current = null;
        }
    }
}
