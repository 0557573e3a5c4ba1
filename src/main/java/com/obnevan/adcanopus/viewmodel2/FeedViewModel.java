/*
 * ViewModel that keeps a RepositoryHolder in a private field and offers no methods that use it.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.repository.RepositoryHolder;

public class FeedViewModel extends ViewModel
{

    private final RepositoryHolder repository;

    public FeedViewModel(RepositoryHolder repository)
    {
        this.repository = repository;
    }
}
