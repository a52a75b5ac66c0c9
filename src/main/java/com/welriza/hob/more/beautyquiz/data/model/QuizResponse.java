/*
 * Gson envelope for the result call, carrying a success flag, a message and the nested QuizResult.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizResponse implements Serializable {

    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * getResult returns null when the JSON lacks a result object.
     */
    @Expose
    @SerializedName("result")
    private QuizResult result;


    public String getMessage() {
        return message;
    }

    public QuizResult getResult() {
        return result;
    }
}
