/*
 * Turns service results into ResultListener calls. Code 1100 becomes onSuccess with the long under
 * response_code; any other code becomes onError with the string under exception.
 */
package com.obnevan.adcanopus.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver
{

    /**
     * Set by ObneVanService after construction. While it is null, every result is dropped.
     */
    ResultListener listener;

    public ResultCallbackReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData)
    {
        if (listener != null)
        {
            if (resultCode == 1100)
            {
                // Bundle.getLong returns 0 when the key is absent.
                long code = resultData.getLong("response_code");
                resultData.getString("access_token");
                listener.onSuccess(code);
            } else
            {
                listener.onError(resultData.getString("exception"));
            }
        }
    }

    public interface ResultListener
    {
        void onSuccess(long code);
        void onError(String error);
    }
}
