/*
 * Immutable result of one field check, read by the caller to decide whether to show the message.
 */
package com.welriza.hob.core.common;

/**
 * Outcome of checking one input: valid, or the message to show and the code of the failed check.
 */
public class FieldValidateStatus {

    /**
     * When valid is true, the message and request type are whatever the creator passed, possibly
     * null.
     */
    private final boolean valid;
    private final String message;
    private final RequestType requestType;

    public FieldValidateStatus(boolean valid, String message, RequestType requestType) {
        this.valid = valid;
        this.message = message;
        this.requestType = requestType;
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }

    public RequestType getRequestType() {
        return requestType;
    }
}
