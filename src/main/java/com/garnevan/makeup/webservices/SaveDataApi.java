/*
 * Declares one form-encoded POST to save_data_api.php that sends the customer id, age, question
 * and image data URI as fields and parses the reply into AnalyzeResponse.
 */
package com.garnevan.makeup.webservices;

import com.garnevan.makeup.models.AnalyzeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SaveDataApi {

    @FormUrlEncoded
    @POST("save_data_api.php")
    Call<AnalyzeResponse> saveData(@Field("customer_id") String custId, @Field("age") String age, @Field("Question") String question, @Field("fileToUpload") String encoded);

}
