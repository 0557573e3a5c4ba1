/*
 * Handles the server's reply to the sign request sent by DobBottomSheet. A reply with
 * response_code 200 and status true opens MyHoroscopeActivity with the sign name and its drawable.
 * Any other reply shows its message as an error toast. onError and any exception while reading the
 * reply show a message dialog.
 */
package com.obnevan.adcanopus.horoscope;

import android.content.Intent;
import android.widget.Toast;

import com.obnevan.adcanopus.activity.MyHoroscopeActivity;
import com.obnevan.adcanopus.constants.ZodiacUtils;
import com.obnevan.adcanopus.repository.RequestRepository;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.FancyToast;

import org.json.JSONObject;

final class DobResponseCallback implements RequestRepository.JsonListener {

    /**
     * Supplies the activity for dialogs and toasts and starts the next activity.
     */
    final DobBottomSheet sheet;

    DobResponseCallback(DobBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onError() {

        DeviceUtils.showMessageDialog(sheet.getActivity());
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {

            if (response.getInt("response_code") == 200 && response.getBoolean("status"))

            {
                Intent intent = new Intent(sheet.getActivity(), MyHoroscopeActivity.class);
                intent.putExtra("zodiac_sign", response.getString("sign"));
                intent.putExtra("zodiac_signicon", ZodiacUtils.getZodiacDrawable(response.getString("sign")));
                sheet.startActivity(intent);

            } else {
                FancyToast.makeText(sheet.getActivity(), response.getString("message"), Toast.LENGTH_SHORT, FancyToast.ERROR).show();
            }
        } catch (Exception e) {
            // An exception, such as a missing key in the reply, shows the same dialog as onError.
            DeviceUtils.showMessageDialog(sheet.getActivity());
        }
    }
}
