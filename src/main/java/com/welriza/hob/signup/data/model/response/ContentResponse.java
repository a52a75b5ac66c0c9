/*
 * Gson holder for one string read from a reply's "content" key and returned by getContent.
 */
package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentResponse {
    @Expose
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

}
