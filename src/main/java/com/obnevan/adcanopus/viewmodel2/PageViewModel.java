/*
 * ViewModel whose load forwards a listener and a SignPair to SubmitRepository.submit. Results
 * arrive through the listener, not a return value.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.model.compatibility.SignPair;
import com.obnevan.adcanopus.repository.SubmitRepository;

public class PageViewModel extends ViewModel
{

    public final SubmitRepository repository;

    public PageViewModel(SubmitRepository repository)
    {
        this.repository = repository;
    }

    public final void load(SubmitRepository.SubmitListener listener,SignPair form)
    {
        repository.submit(listener,form);
    }
}
