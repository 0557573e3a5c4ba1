/*
 * Entry screen for palm reading. It inflates its layout, sets the host activity's toolbar title
 * and back icon, and starts the PalmDetails activity from its button. Back taps are reported to
 * the host through a BooleanCallback taken in onAttach, which runs before onCreateView, so
 * listener is set before either click handler can fire.
 */
package com.obnevan.adcanopus.palmmodule.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.callbacks.BooleanCallback;
import com.obnevan.adcanopus.databinding.PalmDetailsBinding;
import com.obnevan.adcanopus.palmmodule.PalmDetails;

public final class PalmMainFragment extends Fragment {
    PalmDetailsBinding binding;
    View rootView;
    BooleanCallback listener;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.a(inflater, R.layout.fragment_palm_main, container);
        rootView = binding.b;

        // The toolbar belongs to the host activity, so the host layout must contain a view with id
        // toolbar, or the next line fails on a null toolbar.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("Palm Reading");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Always passes true; what happens next depends on the host's BooleanCallback.
                listener.onResult(true);
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(requireActivity(), PalmDetails.class));
            }
        });

        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement BooleanCallback; otherwise attaching fails with a
            // ClassCastException that carries the host's string form.
            listener = (BooleanCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


}
