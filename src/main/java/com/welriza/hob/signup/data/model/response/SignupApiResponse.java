package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A numeric code plus an AuthResponseDetail, as the OTP send, resend and verify calls answer. code
 * is 0 and detail is null when their keys are absent from the JSON; status and data are the same
 * answer under the keys some of those calls use.
 */
public class SignupApiResponse implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("detail")
    private AuthResponseDetail detail;

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private AuthResponseDetail data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public AuthResponseDetail getData() {
        return data;
    }

    public AuthResponseDetail getDetail() {
        return detail;
    }

    public void setDetail(AuthResponseDetail detail) {
        this.detail = detail;
    }
}
