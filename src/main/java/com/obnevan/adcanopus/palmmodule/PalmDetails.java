/*
 * Lists six palm topics in a two-column grid and, when one is tapped, opens PalmNewActivity with
 * that topic's title, icon resource and numeric id as extras. The activity is its own click
 * listener: PalmMenuAdapter calls onItemClick with the tapped MenuItem2. Those extras drive both
 * the quiz request and the result screen that follows.
 */
package com.obnevan.adcanopus.palmmodule;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.f;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractRecyclerToolbarBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.palmmodule.adapter.PalmMenuAdapter;
import com.obnevan.adcanopus.model.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class PalmDetails extends AppCompatActivity implements PalmMenuAdapter.OnMenuItemClickListener {

    private AbstractRecyclerToolbarBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.palm_option_layout);
        // On API 21 and later the status bar is painted in the primary colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        ObnevanApp.attachContext(this);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The ids 1 to 6 are what PalmNewActivity sends to the server as palm_menu, so each must
        // match a topic the server knows.
        List<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(1, R.drawable.ic_hand_type, "Hand Type"));
        items.add(new MenuItem2(2, R.drawable.ic_finger_size, "Finger Size"));
        items.add(new MenuItem2(3, R.drawable.ic_head_line, "Head Line"));
        items.add(new MenuItem2(4, R.drawable.ic_heart_line, "Heart Line"));
        items.add(new MenuItem2(5, R.drawable.ic_fate_line,"Fate Line"));
        items.add(new MenuItem2(6, R.drawable.ic_life_line, "Life Line"));
        PalmMenuAdapter palmMenuAdapter = new PalmMenuAdapter(items, getBaseContext(), this);
        // Two columns with six items gives three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(palmMenuAdapter);
    }

    /**
     * The icon resource id travels on as the image type, and PalmNewResultActivity shows it as the
     * header image; its value 0 means no image.
     */
    @Override
    public void onItemClick(MenuItem2 menuItem) {
        Intent intent = new Intent(getBaseContext(), PalmNewActivity.class);
        intent.putExtra("palm_type", menuItem.title);
        intent.putExtra("palm_image_type", menuItem.icon);
        intent.putExtra("palm_menu_id", menuItem.id);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
