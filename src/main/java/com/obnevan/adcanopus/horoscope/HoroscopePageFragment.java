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

import com.b.a.e_2;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.adapters.ChipAdapter;
import com.obnevan.adcanopus.databinding.HoroscopeDetailBaseBinding;
import com.obnevan.adcanopus.model.report.ReportResponse;
import com.obnevan.adcanopus.model.report.ReportSection;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a horoscope report: title, header image, optional banner, and a row of section
 * chips. Tapping a chip shows that section's paragraph.
 */
public final class HoroscopePageFragment extends Fragment implements ChipAdapter.OnChipClickListener {

    List<ReportSection> reports;

    List<ReportSection> filteredReports;
    HoroscopeDetailBaseBinding binding;
    private int pageIndex;
    private String title;
    private ReportResponse horoscope;
    private ChipAdapter adapter;
    /**
     * Static and not stored in the arguments. Every page therefore shows the icon passed to the
     * most recent newInstance call.
     */
    private static int sectionIconRes;

    public HoroscopePageFragment() {
    }

    /**
     * page indexes horoscope.data.pages. The report travels as a Serializable in the arguments.
     */
    public static HoroscopePageFragment newInstance(int page, String title, int iconResource, ReportResponse horoscope) {
        sectionIconRes = iconResource;
        HoroscopePageFragment fragment = new HoroscopePageFragment();
        Bundle bd = new Bundle();
        bd.putInt("page", page);
        bd.putString("title", title);
        bd.putSerializable("horoscope", horoscope);

        fragment.e(bd);
        return fragment;
    }

    /**
     * The new list holds the same ReportSection objects as reports. Collapsing them here also
     * collapses the originals, so every page starts with no section expanded.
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
        // Any failure in here, such as a page index past the end of pages, is only printed. The
        // view is still returned, bound as far as it got.
        try {

            // Defaults to page 0 when the argument is absent.
            pageIndex = r_2.getInt("page", 0);
            title = r_2.getString("title");
            horoscope = (ReportResponse) r_2.getSerializable("horoscope");

            binding.sectionIcon.setImageResource(sectionIconRes);

            binding.titleText.setText(horoscope.data.title);
            binding.descriptionText.setText(horoscope.data.description);
            reports = new ArrayList<>();
            reports = horoscope.data.pages.get(pageIndex).sections;
            String url = horoscope.data.pages.get(pageIndex).imageUrl;
            String bannerImg = horoscope.data.pages.get(pageIndex).bannerImage;
            String bannerLink = horoscope.data.pages.get(pageIndex).bannerLink;
            // The banner is shown only when both the image and the link are non-empty; otherwise
            // it is removed from layout.
            if (bannerImg != null && bannerLink != null && !bannerLink.equals("") && !bannerImg.equals("")) {
                e_2.a(q())
                        .e()
                        .a(bannerImg)
                        .a(com.b.a.g.e.a())
                        .a(com.b.a.g.e.a(com.b.a.c.b.i.b))
                        .a(binding.bannerImage);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }

            // With no url, the header image keeps whatever the layout gives it.
            if (url != null && !url.equals("")) {


                e_2.a(q())
                        .a(url)
                        .a(com.b.a.g.e.a())
                        .a(com.b.a.g.e.a(com.b.a.c.b.i.b))
                        .a(binding.headerImage);
            }

            // Set even when the banner is hidden; a GONE view receives no clicks.
            binding.bannerImage.setOnClickListener(new HoroscopeLinkListener(this, bannerLink));

            copyReports();
            adapter = new ChipAdapter(q(), filteredReports, this);
            binding.chipList.setLayoutManager(new LinearLayoutManager(androidx.recyclerview.widget.RecyclerView.HORIZONTAL));
            binding.chipList.setItemAnimator(new DefaultItemAnimator());
            binding.chipList.setAdapter(adapter);


            // With no sections, the chips and paragraph are hidden and only the empty message
            // shows.
            if (filteredReports.size() == 0) {
                binding.chipList.setVisibility(View.GONE);
                binding.paragraphText.setVisibility(View.GONE);
                binding.emptyText.setText("NO DATA AVAILABLE");
            } else {
                binding.chipList.setVisibility(View.VISIBLE);
                binding.paragraphText.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            }
            final Handler handler = new Handler();
            clickFirstWhenLaidOut(handler, binding.chipList);


        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return root;
    }

    /**
     * Opens the first section once the chip list can be touched. While the RecyclerView is
     * mid-layout, it posts itself again and retries on the next pass. With no holder at position
     * 0, for example an empty list, the exception is swallowed and nothing is clicked.
     */
    protected void clickFirstWhenLaidOut(final Handler handler, final androidx.recyclerview.widget.RecyclerView recyclerView) {


        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!recyclerView.isComputingLayout()) {
                        ChipAdapter.ChipViewHolder holder =
                                (ChipAdapter.ChipViewHolder) recyclerView.findViewHolderForLayoutPosition(0);
                        holder.a.performClick();
                    } else {

                        clickFirstWhenLaidOut(handler, recyclerView);
                    }
                } catch (Exception ex) {
                }

            }
        });

    }


    /**
     * Keeps at most one section expanded: all are collapsed, then the tapped one is marked and the
     * whole list is refreshed.
     */
    @Override
    public void onChipClick(ReportSection reportSection, int position) {

        for (int i = 0; i <= adapter.items.size() - 1; i++) {
            adapter.items.get(i).expanded = false;
        }
        reportSection.expanded = true;

        adapter.items.set(position, reportSection);
        adapter.a.b();
        // fromHtml(...).toString() drops the markup, so the paragraph shows as plain text.
        binding.paragraphText.setText(Html.fromHtml(reportSection.paragraph).toString());

    }

}
