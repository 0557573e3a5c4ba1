/*
 * Shows a success screen whose OK button first tells the host activity, through
 * IndexSelectionListener, that index 302 was chosen, then sends an in-app broadcast with action
 * "custom-event-name". onAttach takes the listener from the host context and fails at attach time
 * if the host lacks the interface.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.utils.IndexSelectionListener;

public final class SuccessFragment extends Fragment {

  private View view;

  private Button okButton;

  private IndexSelectionListener listener;

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.success_layout, container, false);
        okButton = view.findViewById(R.id.okBtn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the broadcast, so the host reacts first.
                listener.onIndexSelected(302);
                Log.d("sender", "Broadcasting message");
                Intent intent = new Intent("custom-event-name");
                intent.putExtra("message","This is my message!");
                // LocalBroadcastManager delivers only to receivers registered in this process for
                // that action.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        });

        return view;

    }

    @Override
    public final void onAttach( final Context context) {
        super.onAttach(context);
        try {
            listener = (IndexSelectionListener) context;
        } catch (ClassCastException e) {
            // The rethrown message joins the host's description to the original cast error.
            throw new ClassCastException(context.toString()
                    + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
