/*
 * Decodes an image from a content Uri into a Bitmap, re-encodes it as a base64 JPEG data URI, and
 * posts it as a form request to the try-on backend together with a customer id, age and question.
 * uploadImage drives this path. It runs loadBitmap and toBase64DataUri on the calling thread, then
 * enqueues the Retrofit call and reports the outcome to an UploadCallback. A successful body is
 * re-serialized to a JSON string with Gson. HTTP errors and transport failures both end in
 * onFailure with a message string.
 */
package com.garnevan.makeup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import com.google.gson.Gson;
import com.garnevan.makeup.models.AnalyzeResponse;
import com.garnevan.makeup.webservices.ApiClient;
import com.garnevan.makeup.webservices.SaveDataApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A dedicated helper to process images and build requests to analyze its content.
 */
public final class ImageUtils {

    /**
     * Transforms the given Bitmap to a Data Uri that will send inline the
     * image contents during the request.
     *
     * @param bitmap to transform.
     * @return Data Uri in base64 format.
     */
    public static final String toBase64DataUri(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 of 100 keeps the payload smaller, since the whole JPEG travels inline in a
        // single form field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // Base64.DEFAULT wraps its output with line breaks, so the encoded text can span several
        // lines.
        String data = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        // The MIME prefix matches the JPEG format chosen above, so the result is
        // "data:image/jpeg;base64," followed by the encoded bytes.
        return "data:image/jpeg;base64," + data;
    }

    /**
     * Loads a bitmap from the given Uri with the ContentResolver.
     */
    @SuppressWarnings("deprecation")
    public static final Bitmap loadBitmap(Context context, Uri imageUri) throws IOException {
        // ImageDecoder exists only from API 29 (Q), so older devices fall back to the deprecated
        // MediaStore call, which the SuppressWarnings annotation covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), imageUri);
            return ImageDecoder.decodeBitmap(source);
        } else {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
        }
    }

    /**
     * Creates a new HTTPS backend request to analyze the image content.
     */
    public static final void uploadImage(Context context, String customerId, String age, String question, Uri imageUri, UploadCallback callback) throws IOException {
        // A new Retrofit client and service are built on every upload, and nothing is kept between
        // calls.
        ApiClient client =new ApiClient();
        SaveDataApi api = client.createService();

                    // The bitmap is decoded and compressed here, before enqueue. That work runs on
                    // the caller's thread, and an IOException from loadBitmap reaches the caller
                    // rather than the callback.
                    Call<AnalyzeResponse> uploadCall = api.saveData(customerId, age, question, toBase64DataUri(loadBitmap(context, imageUri)));

                         // enqueue sends the request asynchronously, and Retrofit invokes exactly
                         // one of the two methods below for each call.
                         uploadCall.enqueue(new Callback<AnalyzeResponse>() {

                             @Override
                             public void onFailure(Call<AnalyzeResponse> call, Throwable throwable) {
                                 SilentLog.INSTANCE.getLogger().log("ImageUtils", "onFailure:- "+throwable.getMessage());

                                 // Concatenating with an empty string turns a null message into
                                 // the text "null" instead of passing null on.
                                 callback.onFailure(""+throwable.getMessage());
                             }

                             @Override
                             public void onResponse(Call<AnalyzeResponse> call, Response<AnalyzeResponse> response) {

                                 SilentLog.INSTANCE.getLogger().log("ImageUtils", "responce:- "+response);
                                 // isSuccessful covers HTTP codes 200 to 299. The parsed
                                 // AnalyzeResponse is turned back into JSON text, and a null body
                                 // becomes the text "null".
                                 if(response.isSuccessful()) {
                                     Gson gson = new Gson();

                                     String json = gson.toJson(response.body());
                                     callback.onSuccess(json);

                                 }else{
                                     // Non-2xx replies report the HTTP status message, again as a
                                     // string that is never null.
                                     callback.onFailure(""+response.message());
                                 }

                             }
                         });
    }
    }
