package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.names.AlphabetGender;
import com.obnevan.adcanopus.model.names.NakshatraInfo;
import com.obnevan.adcanopus.repository.SyncRepository;

/**
 * Callers reach SyncRepository through the public repository field or the two request methods.
 */
public class SettingsViewModel extends ViewModel
{

    public final SyncRepository repository;

    public SettingsViewModel(SyncRepository repository)
    {
        this.repository = repository;
    }

    /**
     * Requests the syllables of a nakshatra; the reply reaches listener through
     * repository.summaryCallback, which also hides the progress dialog.
     */
    public final void fetchNameSummary(NakshatraInfo info, SyncRepository.SummaryListener listener)
    {
        repository.summaryListener = listener;
        ObnevanApp.showProgress();
        repository.api.getNakshatraName(info).enqueue(repository.summaryCallback);
    }

    /**
     * Requests the names for a syllable and gender; the reply reaches listener through
     * repository.detailCallback.
     */
    public final void fetchNames(AlphabetGender gender, SyncRepository.DetailListener listener)
    {
        repository.detailListener = listener;
        ObnevanApp.showProgress();
        repository.api.getAlphaName(gender).enqueue(repository.detailCallback);
    }
}
