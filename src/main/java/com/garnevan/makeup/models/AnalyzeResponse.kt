/*
 * Gson models for the skin analysis answer: AnalyzeResponse holds the result, ids, age,
 * recommended products and an AnalysisSummary read from the "summary" key. Every field is nullable
 * and defaults to null, so Kotlin also generates a no-argument constructor, and keys missing from
 * the JSON stay null.
 */
package com.garnevan.makeup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills recommendations, so the Kotlin names can change freely but the
 * SerializedName strings must match the server's keys.
 */
data class AnalyzeResponse(
    @Expose @SerializedName("skin_analysis_result") val skinAnalysisResult: SkinAnalysisResult? = null,
    @Expose @SerializedName("user_id") val userId: String? = null,
    @Expose @SerializedName("age") val age: String? = null,
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("brower_session_id") val browerSessionId: String? = null,
    @Expose @SerializedName("data") val recommendations: List<AnalyzedModel>? =  null,
    @Expose @SerializedName("summary") val summary: AnalysisSummary? = null
)

/**
 * Title and description of the analysis, shown above the concerns when a title is present.
 */
data class AnalysisSummary(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("description") val description: String? = null
)
