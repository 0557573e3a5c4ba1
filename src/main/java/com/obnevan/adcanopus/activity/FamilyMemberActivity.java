/*
 * Runs the add-family-member flow as a chain of fragments in one container, starting with
 * AddUserFragment under the tag "welcome". Fragments report progress through onIndexSelected, with
 * codes that open AddMemberFragment, show SuccessFragment after clearing the earlier steps, or go
 * to the family list. Each step shown under a new tag is pushed on the back stack. The toolbar
 * arrow and the back key then step back through those steps one at a time and close the screen
 * once the stack is empty.
 */
package com.obnevan.adcanopus.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.f;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.ToolbarContainerBinding;
import com.obnevan.adcanopus.horoscope.AddMemberFragment;
import com.obnevan.adcanopus.horoscope.AddUserFragment;
import com.obnevan.adcanopus.horoscope.SuccessFragment;
import com.obnevan.adcanopus.utils.IndexSelectionListener;

public class FamilyMemberActivity extends AppCompatActivity implements IndexSelectionListener {
    ToolbarContainerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f.a(this, R.layout.activity_family_member);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.black));

        }
        binding.toolbar.setTitle(getString(R.string.adduser));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
        // "welcome" is a new tag here, so the first step gets its own back stack entry. One back
        // press from it therefore closes the screen.
        showFragment(new AddUserFragment(), "welcome");
    }

    /**
     * Shared by the toolbar arrow and the back key. When the back stack is empty the screen closes and the
     * static form state on AddUserFragment and AddMemberFragment is reset, so the next add starts
     * blank.
     */
    final void navigateBack() {
        FragmentManager fm = getSupportFragmentManager();
        // Example: with welcome and offer on the stack, one back press pops offer and leaves one
        // entry, so the screen stays open. A second press pops welcome, the count reaches 0 and
        // the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        if (fm.getBackStackEntryCount() == 0) {
            super.onBackPressed();
            AddUserFragment.selectedMemberPosition=0;
            AddUserFragment.nameField.setText("");
            AddMemberFragment.memberName="";
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    private void showFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // Pops every entry above the topmost entry with this tag, keeping that entry, and returns
        // true only if something was popped.
        boolean isInBackStack = fm.popBackStackImmediate(tag, 0);
        // A tag seen before is not recorded again: the fragment goes in without a tag and without
        // the addToBackStack(tag) call.
        if (isInBackStack || fm.findFragmentByTag(tag) != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, null);
            ft.commit();
        } else {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, fragment, tag);
            {
                ft.addToBackStack(tag);
            }
            ft.commit();
        }
    }


    // 101 opens the member form, 202 shows the success screen, 302 returns to the family list.
    @Override
    public void onIndexSelected(int index) {
        switch (index) {
            case 101:
                showFragment(new AddMemberFragment(), "offer");
                break;

            case 202:
                // Both earlier tags are popped, newest first, before the success screen is shown.
                getSupportFragmentManager().popBackStack("offer", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getSupportFragmentManager().popBackStack("welcome", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FamilyMemberActivity.this.showFragment(new SuccessFragment(), "success");
                break;
            case 302:
                startActivity(new Intent(getBaseContext(), FamilyListActivity.class));
                finish();
                // The flow closes after the list is opened, and MyProfileActivity's static handler
                // is then sent message 0. Any exception from that send is ignored, so the
                // navigation still completes.
                try {
                    MyProfileActivity.handler.sendEmptyMessage(0);
                }catch(Exception e){}
                break;


        }
    }
}
