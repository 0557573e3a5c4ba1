/*
 * Lists the signed-in user's family members in a two-column grid and opens a horoscope screen for
 * the member tapped. The user id stored in shared preferences goes to UserViewModel, and each
 * update of the returned observable data refills the members list, notifies the adapter and
 * toggles the empty-state title. Loading runs on create and again on every resume, so members
 * added through FamilyMemberActivity, which the root layout opens, appear on return. A local
 * broadcast with action "custom-event-name" closes the screen; its receiver is registered at the
 * end of onCreate and unregistered in onDestroy.
 */
package com.obnevan.adcanopus.activity;

import dagger.android.support.HasSupportFragmentInjector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.f;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.FamilyAdapter;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.databinding.ScreenBinding;
import com.obnevan.adcanopus.model.user.FamilyMember;
import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.utils.IndexSelectionListener;
import com.obnevan.adcanopus.utils.PaddingItemDecoration;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.obnevan.adcanopus.viewmodel2.UserViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.List;

public class FamilyListActivity extends AppCompatActivity implements HasSupportFragmentInjector, FamilyAdapter.OnFamilyClickListener,IndexSelectionListener {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    ScreenBinding binding;
    SharedPrefs preferences;
    public ViewModelProvider.Factory viewModelFactory;
    UserViewModel viewModel;
    public List<FamilyMember> members;
    FamilyAdapter adapter;
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before viewModelFactory is read below to build
        // the UserViewModel.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.activity_family_list);
        preferences = SharedPrefs.getInstance(getApplicationContext());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.black));

        }
        binding.toolbar.setTitle("Add User");
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-member flow. The grid catches up through the reload in onResume
                // when the user comes back.
                startActivity(new Intent(getBaseContext(),FamilyMemberActivity.class));
            }
        });
        // This is the list handed to the adapter. loadFamilyMembers changes this same list object
        // in place and then notifies the adapter.
        members = new ArrayList<>();
        adapter = new FamilyAdapter(getBaseContext(), members, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new PaddingItemDecoration(spacing));
        binding.recyclerView.setAdapter(adapter);
        loadFamilyMembers();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("custom-event-name"));
    }

    private void loadFamilyMembers() {
        // The observer is bound to this activity's lifecycle, so updates are delivered only while
        // the activity is started.
        viewModel.getUser(preferences.getLong(SharedPrefKeys.userId)).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserData user = (UserData) o;
                // A null member list leaves the grid and title as they were. An empty list clears
                // the grid and shows the no-family message, and a non-empty list hides the title.
                if (user.familyMembers != null) {
                    members.clear();
                    members.addAll(user.familyMembers);
                    adapter.notifyDataSetChanged();
                    if (members.size()==0){
                        binding.title.setVisibility(View.VISIBLE);
                        binding.title.setText(getString(R.string.nofamilyfound));
                    }else
                    binding.title.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFamilyClick(FamilyMember familyMember) {
        Log.d("familymember",""+familyMember.image+"   "+familyMember.sign);
        Intent intent = new Intent(getBaseContext(), MyHoroscopeActivity.class);
        // The sign and the drawable id that ZodiacUtils maps it to travel together as the extras
        // zodiac_sign and zodiac_signicon.
        intent.putExtra("zodiac_sign", familyMember.sign);
        intent.putExtra("zodiac_signicon", ZodiacUtils.getZodiacDrawable(familyMember.sign));
        startActivity(intent);
    }

    // Closes this screen when the local "custom-event-name" broadcast arrives.
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message extra is only logged; any broadcast with this action finishes the
            // screen.
            Log.d("receiver", "Got message: " + (intent.getStringExtra("message")));
            finish();

        }
    };

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFamilyMembers();
    }

    @Override
    public void onIndexSelected(int index) {

    }
}
