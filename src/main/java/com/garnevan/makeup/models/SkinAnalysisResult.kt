/*
 * Gson model for an analysis response. It holds image references, the image width and height,
 * landmarks and analysis data, all as nullable strings. The dimensions must be parsed before any
 * numeric use, and absent keys stay null.
 */
package com.garnevan.makeup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SkinAnalysisResult(
     @Expose @SerializedName("img") val img: String? = null,
    @Expose @SerializedName("analyze_img") val analyzeImg: String? = null,
    @Expose @SerializedName("dir") val dir: String? = null,
    @Expose @SerializedName("imgwidth") val imgwidth: String? = null,
    @Expose @SerializedName("imgheight") val imgheight: String? = null,
    @Expose @SerializedName("landmarks") val landmarks: String? = null,
    @Expose @SerializedName("analyze") val analyze: String? = null
)
