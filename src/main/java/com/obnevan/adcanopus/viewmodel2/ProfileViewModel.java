/*
 * ViewModel whose fetch passes a HoroscopeSign and a LongCallback to ResourceLoader.load and
 * returns the LiveData it gives back. Callers observe Resource values carrying a Status, while the
 * callback is handed on unchanged.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.callbacks.LongCallback;
import com.obnevan.adcanopus.model.horoscope.HoroscopeData;
import com.obnevan.adcanopus.model.horoscope.HoroscopeSign;
import com.obnevan.adcanopus.repository.ResourceLoader;
import com.obnevan.adcanopus.resource.Resource;

public class ProfileViewModel extends ViewModel
{

    private final ResourceLoader repository;

    public ProfileViewModel(ResourceLoader repository)
    {
        this.repository = repository;
    }

    public final LiveData<Resource<HoroscopeData>> fetch(HoroscopeSign form,LongCallback onSuccess)
    {
        return repository.load(form,onSuccess);
    }
}
