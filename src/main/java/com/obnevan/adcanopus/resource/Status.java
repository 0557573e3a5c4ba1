package com.obnevan.adcanopus.resource;

/**
 * States the resource can have.
 */
public enum Status
{
    /**
     * Resource.loading only produces LOADING; NetworkBoundResource builds SUCCESS and ERROR.
     */
    SUCCESS,
    ERROR,
    LOADING
}
