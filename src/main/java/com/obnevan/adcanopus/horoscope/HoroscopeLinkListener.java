/*
 * On click, opens link with ACTION_VIEW from the given fragment. If parsing the link or starting
 * the activity throws, for instance when no app handles the link, it shows a message dialog
 * instead.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obnevan.adcanopus.utils.DeviceUtils;

final class HoroscopeLinkListener implements View.OnClickListener {

    final HoroscopePageFragment fragment;
    final String link;

    HoroscopeLinkListener(HoroscopePageFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            fragment.startActivity(i);
        } catch (Exception exception) {
            DeviceUtils.showMessageDialog(fragment.getActivity());
        }
    }
}
