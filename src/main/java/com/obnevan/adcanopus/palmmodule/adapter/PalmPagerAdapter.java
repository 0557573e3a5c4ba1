/*
 * Supplies one PalmQuestionFragment page per question in a QuizResponse, handing each page its
 * index and the whole response so the page can pick out its own question.
 */
package com.obnevan.adcanopus.palmmodule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obnevan.adcanopus.palmmodule.fragment.PalmQuestionFragment;
import com.obnevan.adcanopus.palmmodule.quiz.QuizResponse;

public final class PalmPagerAdapter extends FragmentStateAdapter {
    private QuizResponse palm;

    public PalmPagerAdapter(FragmentManager fm, Lifecycle lifecycle, QuizResponse palm) {
        super(fm, lifecycle);
        this.palm = palm;
    }


    @Override
    public final int getItemCount() {
        // Read on each call, so the page count follows the questions list; an empty list yields no
        // pages.
        return palm.questions.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return PalmQuestionFragment.newInstance(position, palm);
    }
}
