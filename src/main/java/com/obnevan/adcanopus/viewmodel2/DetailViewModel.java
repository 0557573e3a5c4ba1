/*
 * ViewModel that only holds a FormRepository and exposes it through a public field for callers to
 * use directly.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.repository.FormRepository;

public class DetailViewModel extends ViewModel
{

    public final FormRepository repository;

    public DetailViewModel(FormRepository repository)
    {
        this.repository = repository;
    }
}
