/*
 * ViewModel whose submit hands a ReportSign and a result listener straight to
 * RequestRepository.submitReport. The repository is also public for direct use.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.model.report.ReportSign;
import com.obnevan.adcanopus.repository.RequestRepository;

public class ListViewModel extends ViewModel
{

    public final RequestRepository repository;

    public ListViewModel(RequestRepository repository)
    {
        this.repository = repository;
    }

    public final void submit(ReportSign sign,RequestRepository.ResultListener listener)
    {
        repository.submitReport(sign,listener);
    }
}
