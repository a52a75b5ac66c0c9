/*
 * Abstract base for use cases. Subclasses supply the connectivity check and one handler per HTTP
 * outcome, each turning a response into an ApiResponse.
 */
package com.welriza.hob.core.network;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.Single;

/**
 * A use case that maps each HTTP outcome of its calls to an ApiResponse through its own handlers.
 */
public abstract class BaseUseCase extends NetworkBase {

    /**
     * The subclass decides how to check connectivity, for example with
     * ConnectivityChecker.isConnected.
     */
    public abstract Single<Boolean> checkConnection();

    public abstract ApiResponse handleSuccess(Object response);

    public abstract ApiResponse handleBadRequest(Object response);

    public abstract ApiResponse handleUnauthorized();

    public abstract ApiResponse handleNotFound(Object response);

    public abstract ApiResponse defaultError();
}
