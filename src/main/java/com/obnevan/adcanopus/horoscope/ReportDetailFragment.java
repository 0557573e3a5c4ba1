/*
 * Shows one report passed in through the fragment arguments: its icon, its title, and its text,
 * which it reads from the key "report.png". A text equal to "no data", ignoring case, shows the
 * empty-state layout and hides the report view instead.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.ErrorReportBinding;

public final class ReportDetailFragment extends Fragment {

    ErrorReportBinding binding;
    View rootView;


    public ReportDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.a(inflater, R.layout.fragment_reportdetail, container);
        rootView = binding.root;
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Arguments must be set with "report_title" and "report_icon"; the toolbar title is the
        // report title followed by " Reports".
        toolbar.setTitle(getArguments().getString("report_title") + " Reports");
        binding.reportIcon.setImageResource(getArguments().getInt("report_icon"));
        binding.reportTitle.setText(getArguments().getString("report_title"));

        // equalsIgnoreCase is false for null, so a missing "report.png" value goes to the else
        // branch and the report view shows no text.
        if ("no data".equalsIgnoreCase(getArguments().getString("report.png"))) {
            binding.errorLayout.relativeLayout2.setVisibility(View.VISIBLE);
            binding.errorLayout.sigrImg.setImageResource(R.drawable.nothing_found);
            binding.errorLayout.wentWrongText.setText(R.string.nodata);
            binding.report.setVisibility(View.GONE);
        } else {
            binding.report.setText(getArguments().getString("report.png"));
            binding.errorLayout.relativeLayout2.setVisibility(View.GONE);
            binding.report.setVisibility(View.VISIBLE);
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
