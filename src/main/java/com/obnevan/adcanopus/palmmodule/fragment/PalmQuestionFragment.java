/*
 * One page of the palm quiz. It reads its page index and the QuizResponse from its arguments,
 * shows that question's text, and lists its options through a PalmQuestionAdapter that reports
 * back to this fragment. Selections go into the static cache keyed by question id, which all pages
 * share and which keeps every answer after the pages are gone. Tapping an option image opens it in
 * a PhotoDialog.
 */
package com.obnevan.adcanopus.palmmodule.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.QuestionBinding;
import com.obnevan.adcanopus.palmmodule.adapter.PalmQuestionAdapter;
import com.obnevan.adcanopus.palmmodule.quiz.QuizOption;
import com.obnevan.adcanopus.palmmodule.quiz.QuizResponse;
import com.obnevan.adcanopus.utils.PhotoDialog;

import java.util.HashMap;
import java.util.Map;

public final class PalmQuestionFragment extends Fragment implements PalmQuestionAdapter.QuestionListener {
    /**
     * One entry per answered question; choosing again on the same question replaces the earlier
     * option, because HashMap.put overwrites an existing key.
     */
    public static Map<Long, QuizOption> cache = new HashMap<>();
    /**
     * Reassigned by each page's onCreateView, so it refers to the response from the most recently
     * created page.
     */
    public static QuizResponse palm;
    private QuestionBinding binding;
    private int page;

    /**
     * Page and response travel in the arguments Bundle, which the fragment keeps when it is
     * re-created; onCreateView reads them back from there.
     */
    public static PalmQuestionFragment newInstance(int page, QuizResponse palm) {
        PalmQuestionFragment fragment = new PalmQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putSerializable("palm", palm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.a(inflater, R.layout.fragment_palm_new, container);
        View view = binding.b;
        // If the arguments or the question are missing, the error is printed and the page is
        // returned without question text or options.
        try {
            page = getArguments().getInt("page", 0);
            palm = (QuizResponse) getArguments().getSerializable("palm");
            binding.questionText.setText(palm.questions.get(page).question);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireActivity(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
            // The question's imagePath becomes the base URL to which each option's appImage is
            // appended.
            final PalmQuestionAdapter adapter = new PalmQuestionAdapter(requireActivity(), palm.questions.get(page).options,
                    palm.questions.get(page).questionId, this, palm.questions.get(page).imagePath);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public final void onOptionSelected(QuizOption option, long palmId) {
        Log.d("questionId", option.text + "  onCreate");
        // Marks this page's question as answered in the shared palm object; palmId here is the
        // question's questionId.
        palm.questions.get(page).selected = true;
        cache.put(palmId, option);
    }

    @Override
    public final void showImage(String appImage) {
        new PhotoDialog();
        // Opens the full image URL built by the adapter in a dialog over the host activity.
        PhotoDialog.showPhotoDialog(requireActivity(), appImage);
    }

}
