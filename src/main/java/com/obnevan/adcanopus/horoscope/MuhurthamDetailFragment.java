/*
 * Shows the results for the event named by the "title" argument in a month picked from a spinner.
 * The spinner starts at the current month, and each selection builds an EventRequest and calls
 * loadReport. loadReport puts a listener on the view model's repository and enqueues the request.
 * The listener either fills resultsAdapter and shows the list, or replaces the screen with a
 * nothing-found or error panel through showEmptyState. An unauthorized reply refreshes the access
 * token and sends the same request again.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.MuhurthamAdapter;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.databinding.MuhurthamFormBaseBinding;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.panchang.EventRequest;
import com.obnevan.adcanopus.model.panchang.PanchangResponse;
import com.obnevan.adcanopus.repository.FormRepository;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.viewmodel2.DetailViewModel;

import java.util.Calendar;

public class MuhurthamDetailFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    MuhurthamFormBaseBinding binding;
    private DetailViewModel viewModel;
    private String title;
    private String icon;
    ArrayAdapter monthAdapter;
    /**
     * Indexed like Calendar.MONTH, which counts from 0, and the selected name itself is what the
     * server receives as the month.
     */
    String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    MuhurthamAdapter resultsAdapter;
    View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MuhurthamFormBaseBinding) f.a(inflater, R.layout.fragment_muhurthamdetail, container);
        root = binding.rootView;
        // title drives the toolbar, the heading and the event key sent with each request.
        Bundle args = this.getArguments();
        if (args != null) {
            title = args.getString("title");
            icon = args.getString("icon");
        }
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setTitle(title + " Reports");
        // The heading puts the title above the current year in brackets, such as "House Warming"
        // then "(YYYY)" on a second line.
        binding.muhurthamTitle.setText(title + "\n(" + Calendar.getInstance().get(Calendar.YEAR) + ")");
        int monthOfYear = Calendar.getInstance().get(Calendar.MONTH);
        monthAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_view, monthNames);
        monthAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.monthSpinner.setAdapter(monthAdapter);
        // Calendar.MONTH is 0-based like monthNames, so month 2 selects "March".
        binding.monthSpinner.setSelection(monthOfYear);
        // 8 is View.GONE: the error panel stays hidden until showEmptyState shows it.
        binding.errorLayout.relativeLayout2.setVisibility(8);
        resultsAdapter = new MuhurthamAdapter(getActivity());
        // A grid with a span of 1 lays the results out as a single column.
        binding.muhurthamRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.muhurthamRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.muhurthamRecycler.setAdapter(resultsAdapter);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DetailViewModel.class);
        // Spinner reports its first selection once it is laid out, so the current month's report
        // loads without a tap; each later pick sends a new request.
        binding.monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                EventRequest eventRequest = new EventRequest();
                // The event key is the title with its spaces removed and lower-cased, for example
                // "House Warming" becomes "housewarming".
                eventRequest.events = title.replace(" ", "").toLowerCase();
                eventRequest.month = String.valueOf(binding.monthSpinner.getSelectedItem());
                loadReport(eventRequest);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return root;
    }

    /**
     * Swaps the form, the divider and the list for the error panel, showing the given drawable and
     * string resources; a later load that returns rows hides the panel again.
     */
    public void showEmptyState(int image, int message) {
        binding.errorLayout.relativeLayout2.setVisibility(0);
        binding.errorLayout.sigrImg.setImageResource(image);
        binding.errorLayout.wentWrongText.setText(message);
        binding.divider.setVisibility(8);
        binding.formLayout.setVisibility(8);
        binding.muhurthamRecycler.setVisibility(8);
    }

    @Override
    public void onAttach(Context context) {
        // Injection before super.onAttach fills viewModelFactory, which onCreateView needs to
        // build the view model.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void loadReport(EventRequest eventRequest) {
        ObnevanApp.showProgress();
        FormRepository.FormListener listener = new FormRepository.FormListener() {
            @Override
            public void onError() {
                showEmptyState(R.drawable.went_wrong, R.string.wrongmsg);
                ObnevanApp.hideProgress();
            }

            @Override
            public void onSuccess(PanchangResponse response) {
                // responseCode is read through longValue, so it is a boxed number. A 200 with rows
                // fills the list, while a 200 without rows and a 201 both clear it and show the
                // nothing-found panel. Any other code leaves the screen as it was.
                if (response.responseCode.longValue() == 200) {
                    if (response.panchangs != null && response.panchangs.size() > 0) {
                        binding.errorLayout.relativeLayout2.setVisibility(8);
                        binding.divider.setVisibility(8);
                        binding.formLayout.setVisibility(8);
                        binding.muhurthamRecycler.setVisibility(0);
                        // Items are replaced in place and the whole adapter is refreshed, so rows
                        // from a previous month never remain.
                        resultsAdapter.items.clear();
                        resultsAdapter.items.addAll(response.panchangs);
                        resultsAdapter.notifyDataSetChanged();
                    } else {
                        resultsAdapter.items.clear();
                        resultsAdapter.notifyDataSetChanged();
                        showEmptyState(R.drawable.nothing_found, R.string.nodata);
                    }
                } else if (response.responseCode.longValue() == ApiConstants.unauthorizedStatus) {
                    // Unauthorized: a new token with result 200 sends the same eventRequest again;
                    // any other result ends quietly, and an error shows a toast.
                    ObnevanApp.showProgress();
                    ObneVanService.startAccessToken(getActivity(), new ResultCallbackReceiver.ResultListener() {
                        @Override
                        public void onSuccess(long resultCode) {
                            ObnevanApp.hideProgress();
                            if (resultCode == 200) {
                                loadReport(eventRequest);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ObnevanApp.hideProgress();
                            FancyToast.makeText(getActivity(), "Something Went Wrong!Please Try Again.", Toast.LENGTH_SHORT, FancyToast.ERROR).show();
                        }
                    });
                } else if (response.responseCode.longValue() == 201) {
                    resultsAdapter.items.clear();
                    resultsAdapter.notifyDataSetChanged();
                    showEmptyState(R.drawable.nothing_found, R.string.nodata);
                }
            }
        };
        FormRepository repository = viewModel.repository;
        // Replaces the repository's listener, so the reply to this request is handled by the
        // listener built above.
        repository.listener = listener;
        ObnevanApp.showProgress();
        repository.api.getMuhurtham(eventRequest).enqueue(repository.callback);
    }
}
