/*
 * Shows one page of a report: the sign's image, name and date, an optional banner and impression
 * image, and a horizontal row of chips whose selection fills detailsText. newInstance stores the
 * page index, title, report and icon in the arguments, and onCreateView reads them back. After the
 * chip list is built, clickFirstWhenLaidOut posts a click on the first chip so that a section
 * shows at once. onChipClick then marks only the tapped section expanded and shows its paragraph
 * as text.
 */
package com.obnevan.adcanopus.horoscope;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.ChipAdapter;
import com.obnevan.adcanopus.databinding.HoroscopeDetailBaseBinding;
import com.obnevan.adcanopus.model.report.ReportResponse;
import com.obnevan.adcanopus.model.report.ReportSection;

import java.util.ArrayList;
import java.util.List;

public final class HoroscopePageFragment extends Fragment implements ChipAdapter.OnChipClickListener {

    /**
     * The sections of this page's detail, taken directly from the report.
     */
    List<ReportSection> reports;

    /**
     * The list given to ChipAdapter. It holds the same ReportSection objects as reports, in the
     * same order.
     */
    List<ReportSection> filteredReports;
    HoroscopeDetailBaseBinding binding;
    private int pageIndex;
    private String title;
    private ReportResponse horoscope;
    private ChipAdapter adapter;
    /**
     * Read from the "icon" argument, so each page keeps the icon passed to its own newInstance
     * call, also when it is restored.
     */
    private int signIconRes;

    public HoroscopePageFragment() {
    }

    /**
     * page indexes horoscope.data.details. The report travels as a Serializable in the arguments.
     */
    public static HoroscopePageFragment newInstance(int page, String title, int iconResource, ReportResponse horoscope) {
        HoroscopePageFragment fragment = new HoroscopePageFragment();
        Bundle bd = new Bundle();
        bd.putInt("page", page);
        bd.putString("title", title);
        bd.putSerializable("horoscope", horoscope);
        bd.putInt("icon", iconResource);

        fragment.setArguments(bd);
        return fragment;
    }

    /**
     * Builds filteredReports from reports with every section collapsed. The elements are shared,
     * not copied, so clearing expanded here also clears it on reports.
     */
    private void copyReports() {
        filteredReports = new ArrayList<>();
        for (int i = 0; i <= reports.size() - 1; i++) {
            filteredReports.add(reports.get(i));
            filteredReports.get(i).expanded = false;
            filteredReports.get(i).icon = reports.get(i).icon;
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (HoroscopeDetailBaseBinding) androidx.databinding.f.a(inflater, R.layout.fragment_horoscope_viewpager, container);
        View root = binding.b;
        // Any failure while reading the arguments or the report, such as a page index beyond
        // details, is printed. The view is then returned as far as it was filled.
        try {

            // page defaults to 0 when it is absent.
            pageIndex = getArguments().getInt("page", 0);
            title = getArguments().getString("title");
            horoscope = (ReportResponse) getArguments().getSerializable("horoscope");

            signIconRes = getArguments().getInt("icon");
            binding.signImage.setImageResource(signIconRes);

            binding.signName.setText(horoscope.data.zodiacName);
            binding.dateChip.setText(horoscope.data.zodiacDate);
            reports = new ArrayList<>();
            reports = horoscope.data.details.get(pageIndex).sections;
            String url = horoscope.data.details.get(pageIndex).impressionUrl;
            String bannerImg = horoscope.data.details.get(pageIndex).imageUrl;
            String bannerLink = horoscope.data.details.get(pageIndex).linkUrl;
            // The banner shows only when both its image and its link are non-empty. Otherwise it
            // is hidden and no load starts.
            if (bannerImg != null && bannerLink != null && !bannerLink.equals("") && !bannerImg.equals("")) {
                // Nothing is written to Glide's disk cache, so each load fetches the image again
                // unless it is still in memory.
                Glide.with(getActivity())
                        .asDrawable()
                        .load(bannerImg)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(binding.bannerImage);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }

            // An empty or null impression URL leaves impressionImage as laid out, with nothing
            // loaded.
            if (url != null && !url.equals("")) {


                Glide.with(getActivity())
                        .load(url)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(binding.impressionImage);
            }

            binding.bannerImage.setOnClickListener(new HoroscopeLinkListener(this, bannerLink));

            copyReports();
            adapter = new ChipAdapter(getActivity(), filteredReports, this);
            binding.categoryList.setLayoutManager(new LinearLayoutManager(getContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            binding.categoryList.setItemAnimator(new DefaultItemAnimator());
            binding.categoryList.setAdapter(adapter);


            // With no sections, the chips and details are hidden and the no-data text is set.
            // Otherwise noDataText is hidden.
            if (filteredReports.size() == 0) {
                binding.categoryList.setVisibility(View.GONE);
                binding.detailsText.setVisibility(View.GONE);
                binding.noDataText.setText("NO DATA AVAILABLE");
            } else {
                binding.categoryList.setVisibility(View.VISIBLE);
                binding.detailsText.setVisibility(View.VISIBLE);
                binding.noDataText.setVisibility(View.GONE);
            }
            // Created on the main thread in onCreateView, so the posted click runs there after the
            // current work in the queue.
            final Handler handler = new Handler();
            clickFirstWhenLaidOut(handler, binding.categoryList);


        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return root;
    }

    /**
     * Posts a task that clicks the chip at layout position 0. While the list is still computing
     * layout, the task posts itself again. When position 0 has no holder, as with an empty list,
     * the click throws, and the catch ends the attempt without retrying.
     */
    protected void clickFirstWhenLaidOut(final Handler handler, final androidx.recyclerview.widget.RecyclerView recyclerView) {


        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!recyclerView.isComputingLayout()) {
                        ChipAdapter.ChipViewHolder holder =
                                (ChipAdapter.ChipViewHolder) recyclerView.findViewHolderForLayoutPosition(0);
                        holder.itemView.performClick();
                    } else {

                        clickFirstWhenLaidOut(handler, recyclerView);
                    }
                } catch (Exception ex) {
                }

            }
        });

    }


    /**
     * Collapses every section in the adapter's list, then expands the tapped one and puts it back
     * at position, and the adapter redraws all chips. Html.fromHtml(...).toString() drops the
     * markup, so detailsText shows the paragraph's text without styling.
     */
    @Override
    public void onChipClick(ReportSection reportSection, int position) {

        for (int i = 0; i <= adapter.items.size() - 1; i++) {
            adapter.items.get(i).expanded = false;
        }
        reportSection.expanded = true;

        adapter.items.set(position, reportSection);
        adapter.notifyDataSetChanged();
        binding.detailsText.setText(Html.fromHtml(reportSection.paragraph).toString());

    }

}
