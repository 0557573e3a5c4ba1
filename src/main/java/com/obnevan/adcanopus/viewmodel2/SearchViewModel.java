/*
 * ViewModel that forwards a ReportListener and a NumerologyRequest to ReportRepository.submit. It
 * keeps the repository private, so submit is its only use here.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.model.numerology.NumerologyRequest;
import com.obnevan.adcanopus.repository.ReportRepository;

public class SearchViewModel extends ViewModel
{

    private final ReportRepository repository;

    public SearchViewModel(ReportRepository repository)
    {
        this.repository = repository;
    }

    public final void submit(ReportRepository.ReportListener listener,NumerologyRequest form)
    {
        repository.submit(listener,form);
    }
}
