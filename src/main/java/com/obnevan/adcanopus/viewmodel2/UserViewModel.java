/*
 * ViewModel whose getUser returns the LiveData that LocalDataSource.getItemById gives for the id.
 * The caller observes it rather than receiving a single value.
 */
package com.obnevan.adcanopus.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.repository.LocalDataSource;

public class UserViewModel extends ViewModel
{

    public final LocalDataSource repository;

    public UserViewModel(LocalDataSource repository)
    {
        this.repository = repository;
    }

    public final LiveData<UserData> getUser(long id)
    {
        return repository.getItemById(id);
    }
}
