/*
 * Gson model for one analysis entry: a concern area, a score held as a string, and product SKUs.
 * Missing keys stay null.
 */
package com.garnevan.makeup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyzedModel(
    @Expose @SerializedName("concernArea") val concernArea: String? = null,
    @Expose @SerializedName("score") val score: String? = null,
    @Expose @SerializedName("products_sku") val productsSku: List<String>? = null
)
