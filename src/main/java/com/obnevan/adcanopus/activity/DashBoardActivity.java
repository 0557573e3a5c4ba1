package com.obnevan.adcanopus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.AbstractLoginBinding;
import com.obnevan.adcanopus.databinding.DrawerLayoutBinding;
import com.obnevan.adcanopus.horoscope.CurrentYearFragment;
import com.obnevan.adcanopus.horoscope.DashboardFragment;
import com.obnevan.adcanopus.horoscope.HoroscopeFragment;
import com.obnevan.adcanopus.horoscope.LuckyColorFragment;
import com.obnevan.adcanopus.horoscope.MuhurthamDetailFragment;
import com.obnevan.adcanopus.horoscope.NamakaranFragment;
import com.obnevan.adcanopus.horoscope.NumerologyFragment;
import com.obnevan.adcanopus.horoscope.ReportDetailFragment;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.palmmodule.fragment.PalmMainFragment;
import com.obnevan.adcanopus.utils.AppUtils;
import com.obnevan.adcanopus.utils.SharedPrefs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The host after login (or skip): a drawer with the screens nothing else opens, and the frame in
 * which the dashboard and its feature fragments replace one another. The fragments ask for a
 * screen with the local "replace-fragment" broadcast (extras "code" and "bundle") and report
 * their toolbar back arrow through BooleanCallback.
 */
public class DashBoardActivity extends AppCompatActivity implements HasSupportFragmentInjector, BooleanCallback,
        NavigationView.OnNavigationItemSelectedListener {
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    DrawerLayoutBinding binding;
    AbstractLoginBinding headerBinding;
    ActionBarDrawerToggle drawerToggle;
    SharedPrefs preferences;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ObnevanApp.setAppContext(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        preferences = SharedPrefs.getInstance(getApplicationContext());
        setSupportActionBar(binding.contentLayout.toolbar);

        binding.navigationView.inflateMenu(R.menu.activity_dash_board_drawer);
        binding.navigationView.setNavigationItemSelectedListener(this);
        headerBinding = DataBindingUtil.a(getLayoutInflater(), R.layout.nav_header_dash_board, binding.navigationView);
        binding.navigationView.addHeaderView(headerBinding.root);
        headerBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, LoginActivity.class));
            }
        });
        headerBinding.registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, MyProfileActivity.class));
            }
        });

        if (savedInstanceState == null) {
            showFragment(new DashboardFragment(), false);
        }
    }

    /**
     * The receiver is only registered while this screen is in front, so a dashboard left further
     * down the task never changes its fragments while stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        ObnevanApp.setAppContext(this);
        showUser();
        LocalBroadcastManager.getInstance(this).registerReceiver(replaceReceiver, new IntentFilter("replace-fragment"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(replaceReceiver);
        super.onPause();
    }

    /**
     * A signed-in user sees the name and the account items; a guest sees login and register.
     */
    private void showUser() {
        boolean signedIn = preferences.getLong(SharedPrefKeys.userId) != 0;
        String name = preferences.getString(SharedPrefKeys.usernameKey);
        headerBinding.loginNameText.setText(signedIn && name != null ? name : "");
        headerBinding.loginLayout.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        binding.navigationView.getMenu().findItem(R.id.nav_family).setVisible(signedIn);
        binding.navigationView.getMenu().findItem(R.id.nav_logout).setVisible(signedIn);
    }

    /**
     * Features opened from the dashboard replace it; screens opened from a feature go on the back
     * stack above it.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        if (!addToBackStack) {
            // A screen left on the back stack (a report, a muhurtham) would otherwise come back
            // over the new one when the dashboard clears the stack.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private Fragment withArguments(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        return fragment;
    }

    private final BroadcastReceiver replaceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int code = intent.getIntExtra("code", 0);
            Bundle bundle = intent.getBundleExtra("bundle");
            if (code == 100) {
                showFragment(new CurrentYearFragment(), false);
            } else if (code == ApiConstants.horoscopeScreenCode) {
                showFragment(new HoroscopeFragment(), false);
            } else if (code == ApiConstants.palmScreenCode) {
                showFragment(new PalmMainFragment(), false);
            } else if (code == ApiConstants.luckyColorScreenCode) {
                showFragment(new LuckyColorFragment(), false);
            } else if (code >= 101 && code <= 104) {
                showFragment(withArguments(new MuhurthamDetailFragment(), bundle), true);
            } else if (code == 105) {
                showFragment(new NamakaranFragment(), true);
            } else if (code == 106) {
                showFragment(new NumerologyFragment(), true);
            } else if (code == 201) {
                showFragment(withArguments(new ReportDetailFragment(), bundle), true);
            } else if (code == 200) {
                showUser();
            }
            // dashboardScreenCode (150) only tells that the dashboard is showing; onResult(false)
            // restores its toolbar.
        }
    };

    /**
     * true: a feature's toolbar back arrow, which returns to a new dashboard. false: the
     * dashboard was created, so the toolbar gets back its title and the icon that opens the drawer.
     */
    @Override
    public void onResult(boolean result) {
        if (result) {
            showFragment(new DashboardFragment(), false);
            return;
        }
        binding.contentLayout.toolbar.setTitle(getString(R.string.app_name));
        if (drawerToggle != null) {
            binding.drawerLayout.removeDrawerListener(drawerToggle);
        }
        // A new toggle takes back the toolbar's navigation click from the feature that set it.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.contentLayout.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showFragment(new DashboardFragment(), false);
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, MyProfileActivity.class));
        } else if (id == R.id.nav_family) {
            startActivity(new Intent(this, FamilyListActivity.class));
        } else if (id == R.id.nav_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutUs.class));
        } else if (id == R.id.nav_terms) {
            startActivity(new Intent(this, AboutUs.class).putExtra("terms", true));
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(this, AboutUs.class).putExtra("privacy", true));
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, AboutUs.class).putExtra("contact", true));
        } else if (id == R.id.nav_logout) {
            AppUtils.logout(this);
        }
        return false;
    }

    /**
     * Back closes the drawer first, then leaves a screen on the back stack, then a feature for the
     * dashboard; only the dashboard itself closes the app.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fm.getBackStackEntryCount() == 0 && !(fm.findFragmentById(R.id.frame) instanceof DashboardFragment)) {
            showFragment(new DashboardFragment(), false);
        } else {
            super.onBackPressed();
        }
    }
}
