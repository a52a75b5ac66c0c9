/*
 * Gson model for one quiz, holding its questions, which in turn hold their answers. Numeric fields
 * are boxed Integers, so a missing key leaves null, and unboxing that null throws
 * NullPointerException.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Quiz implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("quiz_title")
    private String quizTitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("menu_image")
    private String menuImage;
    @Expose
    @SerializedName("quiz_type")
    private Integer quizType;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("sort")
    private Integer sort;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * Null if the questions key is absent; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("questions")
    private List<QuizQuestion> questions = null;

    public Integer getId() {
        return id;
    }

    public List<QuizQuestion> getQuestions() {
        return questions;
    }

    /**
     * Value comes from the quiz_title key.
     */
    public String getTitle() {
        return quizTitle;
    }
}
