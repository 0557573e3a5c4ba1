/*
 * Immutable value pairing a Status with optional data, a message and a numeric code. It is the
 * element type of NetworkBoundResource's result stream.
 */
package com.obnevan.adcanopus.resource;

public final class Resource<T>
{
    public final Status status;

    public final T data;

    public final String message;

    public final int code;

    public Resource(Status status, T data, String message,int code)
    {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> loading(T data)
    {
        // Loading resources carry no message and code 0.
        return new Resource<>(Status.LOADING, data, null,0);
    }

    /**
     * Compares status, message and data only, leaving code out. hashCode uses the same three
     * fields so the two stay consistent.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        Resource<?> resource = (Resource<?>) o;
        if (status != resource.status)
        {
            return false;
        }
        if (message != null ?

                !message.equals(resource.message) : resource.message != null)
        {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public final int hashCode()
    {
        // For example, with a null message and null data the hash is status.hashCode() times 961,
        // since both added terms are 0.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ?

                data.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString()
    {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
