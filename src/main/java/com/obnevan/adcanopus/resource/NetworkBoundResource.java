/*
 * Publishes a LiveData stream of Resource values. It starts as loading with no data. While a
 * network request runs, cached database data is shown as loading. The stream then ends with either
 * freshly saved data as success or cached data as error. The first database value triggers
 * fetchFromNetwork. A 2xx response goes to createCall on the background executor, then back to the
 * main thread for a fresh loadFromDb. Subclasses supply loadFromDb, fetchFromNetwork and
 * createCall.
 */
package com.obnevan.adcanopus.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.network.ApiResponse;

import java.util.Objects;

public abstract class NetworkBoundResource<ResultType, RequestType>
{

    /**
     * Changed with setValue only, so every update must happen on the main thread, which is why the
     * executors hop back there before touching it.
     */
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    /**
     * loadFromDb is posted to the main thread from this constructor, so it runs after the subclass
     * constructor has set the fields it reads.
     */
    protected NetworkBoundResource(AppExecutors appExecutors)
    {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));

        appExecutors.mainThreadExecutor.execute(() -> {
            LiveData<ResultType> dbSource = loadFromDb();
            result.addSource(dbSource, dbValue -> onDbChanged(dbSource,dbValue));
        });
    }

    // Called to create the API call.
    protected abstract LiveData<ApiResponse<RequestType>> fetchFromNetwork();

    private void onDbChanged(LiveData<ResultType> dbSource,ResultType dbValue)
    {
        // Removing the source first means this method runs only once for the resource. The source
        // is then re-added with setLoading, so later cached values show as loading while the
        // request is open.
        result.removeSource(dbSource);
        LiveData<ApiResponse<RequestType>> networkSource = fetchFromNetwork();
        result.addSource(dbSource, newData -> setLoading(newData));
        result.addSource(networkSource,response -> onNetworkResponse(dbSource,networkSource,response) );
    }

    private void onNetworkResponse(LiveData<ResultType> dbSource, LiveData<ApiResponse<RequestType>> networkSource, ApiResponse<RequestType> response)
    {
        result.removeSource(dbSource);
        result.removeSource(networkSource);
        // Codes 200 to 299 count as success. For example, 204 goes on to saveCallResult, while 304
        // or 404 takes the error branch.
        boolean isSuccessful = response.code >= 200 && response.code < 300;
        if (isSuccessful)
        {
            appExecutors.backgroundExecutor.execute(() ->
                                               saveCallResult(response));
        } else
        {
            onFetchFailed(response.errorMessage, response.code);
            // On failure, cached data keeps flowing, now wrapped as an error carrying the
            // response's message and code.
            result.addSource(dbSource,
                    newData -> setError(response,newData));
        }
    }

    protected void onFetchFailed(String exception,int code)
    {
    }

    private void saveCallResult(ApiResponse<RequestType> response)
    {
        // Runs on the background executor, so createCall may block. The hop back is needed because
        // addSource must be called on the main thread.
        createCall(response.body);
        appExecutors.mainThreadExecutor.execute(() ->
                                                       loadAndRespond(response));
    }

    protected abstract void createCall(RequestType items);

    // Called to get the cached data from the database.
    protected abstract LiveData<ResultType> loadFromDb();

    private void setLoading(ResultType newData)
    {
        postResult(Resource.loading(newData));
    }

    private void setError(ApiResponse response,ResultType newData)
    {
        postResult(new Resource<ResultType>(Status.ERROR, newData, response.errorMessage,response.code));
    }

    private void postResult(Resource<ResultType> loading)
    {
        // Resource.equals ignores code, so a value that differs from the current one only in its
        // code is not set.
        if (!Objects.equals(result.getValue(), loading))
        {
            result.setValue(loading);
        }
    }

    private void loadAndRespond(ApiResponse response)
    {
        // Read the database again so the freshly saved data is delivered.
        result.addSource(loadFromDb(),
                newData -> setSuccess(response,newData));
    }

    private void setSuccess(ApiResponse response,ResultType newData)
    {
        postResult(new Resource<ResultType>(Status.SUCCESS, newData, null,response.code));
    }

}
