/*
 * Wraps Glide so that every image load goes through load. The public loadImage variants build
 * RequestOptions: a fixed decode size, the caller's options plus a bitmap transformation, or empty
 * options. load then adds the placeholder and, when asked, a centre crop before loading into the
 * view. The ratio constants and getWidthByRatio size image slots from the screen width, which is
 * read through UiUtils with the HobApp context.
 */
package com.welriza.hob.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.welriza.hob.core.application.HobApp;

/**
 * Loads remote images into views with Glide. The placeholder shows while loading and stays when
 * the image can't be had; crop fills the view (centre crop) instead of fitting the whole image.
 */
public final class ImageLoaderUtils {

    /**
     * Width-to-height ratios of the image slots: ratio191 is 1.91 : 1, ratio10 a square.
     */
    public static final double ratio05 = 0.5;
    public static final double ratio10 = 1.0;
    public static final double ratio142 = 1.42;
    public static final double ratio174 = 1.74;
    public static final double ratio191 = 1.91;
    public static final double ratio239 = 2.39;

    /**
     * This is the only type value named here; getTransformation returns a FitCenter whatever value
     * it receives.
     */
    public static final int DEFAULT_TRANSFORMATION = 0;

    private ImageLoaderUtils() {
    }

    public static int getScreenWidth() {
        return UiUtils.getScreenWidth(HobApp.getInstance());
    }

    /**
     * Height of a slot as wide as the screen with the given width-to-height ratio.
     */
    public static int getWidthByRatio(double ratio) {
        // The cast truncates: on a 1080-pixel-wide screen, ratio191 gives 1080 / 1.91 = 565.4, so
        // 565.
        return (int) (getScreenWidth() / ratio);
    }

    public static RequestOptions getDefaultOptions() {
        // Empty options, so Glide's defaults apply.
        return new RequestOptions();
    }

    /**
     * The bitmap transformation of the given kind; DEFAULT_TRANSFORMATION fits the image inside
     * the view.
     */
    public static Transformation<Bitmap> getTransformation(int type) {
        return new FitCenter();
    }

    /**
     * Decodes the image at width x height pixels.
     */
    public static void loadImage(ImageView view, String url, int width, int height, Drawable placeholder, boolean crop) {
        // Glide decodes at this size rather than at the view's measured size.
        load(view, url, new RequestOptions().override(width, height), placeholder, crop);
    }

    public static void loadImage(ImageView view, String url, RequestOptions options, Transformation<Bitmap> transformation, Drawable placeholder, boolean crop) {
        // The caller's options are extended with the transformation here; the placeholder and the
        // optional crop are added afterwards in load.
        load(view, url, options.transform(transformation), placeholder, crop);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeholder, boolean crop) {
        load(view, url, new RequestOptions(), placeholder, crop);
    }

    private static void load(ImageView view, String url, RequestOptions options, Drawable placeholder, boolean crop) {
        RequestOptions requestOptions = options.placeholder(placeholder);
        if (crop) {
            // The crop is added after any transformation already present in the options.
            requestOptions = requestOptions.centerCrop();
        }
        // The request is bound through the view's Context, and into(view) takes the place of any
        // earlier load targeting the same view.
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url).apply(requestOptions);
        request.into(view);
    }
}
