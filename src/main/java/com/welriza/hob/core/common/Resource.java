/*
 * Immutable pair of status and payload that a view model passes to its screen.
 */
package com.welriza.hob.core.common;

/**
 * What a view model posts to its screen: a status (or event kind) and the data that goes with it,
 * often the ApiResponse itself or a message to show.
 */
public class Resource<T> {

    /**
     * The status shares the RequestType codes used elsewhere, so the screen branches on it before
     * reading data.
     */
    private final RequestType status;
    private final T data;

    public Resource(RequestType status, T data) {
        this.status = status;
        this.data = data;
    }

    public RequestType getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
