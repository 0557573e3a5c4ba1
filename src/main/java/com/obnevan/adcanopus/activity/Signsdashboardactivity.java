/*
 * Shows every zodiac sign from ZodiacUtils in a three-column grid. It uses the same adapter, item
 * spacing and animator as the sign sheet in MyHoroscopeActivity. Taps reach onHoroscopeClick,
 * which does nothing, so the grid is display-only.
 */
package com.obnevan.adcanopus.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.HoroscopeAdapter;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.databinding.RecyclerLayoutBinding;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.utils.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Signsdashboardactivity extends AppCompatActivity implements HoroscopeAdapter.OnHoroscopeClickListener {
    RecyclerLayoutBinding binding;
    List<SessionInfo> signs;
    private HoroscopeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signsdashboardactivity);
        // This empty list is replaced at once by the list from ZodiacUtils.
        signs = new ArrayList<SessionInfo>();
        ZodiacUtils zodiacutils = new ZodiacUtils();
        signs = zodiacutils.getZodiacList(getBaseContext());
        // This activity is passed as the click listener; the false flag is the same value
        // MyHoroscopeActivity passes.
        adapter = new HoroscopeAdapter(getBaseContext(), signs, this, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.recyclerView.setItemAnimator(itemAnimator);
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(spacing));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHoroscopeClick(SessionInfo info) {

    }

}
