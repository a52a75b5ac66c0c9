package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A numeric code plus an AuthResponseDetail. code is 0 and detail is null when their keys are
 * absent from the JSON.
 */
public class SignupApiResponse implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("detail")
    private AuthResponseDetail detail;

    public int getCode() {
        return code;
    }

    public AuthResponseDetail getDetail() {
        return detail;
    }

    public void setDetail(AuthResponseDetail detail) {
        this.detail = detail;
    }
}
