/*
 * Gson model for one quiz question and its answer list, nested inside Quiz.questions.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuizQuestion implements Serializable {

        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("quiz_id")
        private Integer quizId;
        @Expose
        @SerializedName("question_title")
        private String questionTitle;
        @Expose
        @SerializedName("tooltip")
        private String tooltip;
        @Expose
        @SerializedName("quiz_type")
        private Integer quizType;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("sort")
        private Integer sort;
        /**
         * The list stays null when the answers key is absent.
         */
        @Expose
        @SerializedName("answers")
        private List<QuizAnswer> answers = null;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries changes this
         * question.
         */
        public List<QuizAnswer> getAnswers() {
            return answers;
        }

        /**
         * Null when question_title is missing.
         */
        public String getQuestionTitle() {
            return questionTitle;
        }

    }
