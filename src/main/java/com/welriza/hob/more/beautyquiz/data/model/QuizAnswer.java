/*
 * Gson model for one answer option of a quiz question, plus a selected flag the app changes
 * locally.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizAnswer {

        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("question_id")
        private Integer questionId;
        @Expose
        @SerializedName("answer_title")
        private String answerTitle;
        /**
         * Declared as Object, so Gson fills it with whatever the JSON holds: a string stays a
         * String, a number becomes a Double, an object becomes a Map, and null stays null.
         */
        @Expose
        @SerializedName("answer_image")
        private Object answerImage;
        @Expose
        @SerializedName("point")
        private Integer point;
        @Expose
        @SerializedName("sort")
        private Integer sort;

    // Local selection state, not part of the JSON payload
    private boolean selected;

        /**
         * Callers must check the runtime type before casting the returned value.
         */
        public Object getAnswerImage() {
            return answerImage;
        }

        public String getAnswerTitle() {
            return answerTitle;
        }

        public Integer getId() {
            return id;
        }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this answer; nothing here clears the flag on sibling answers, so any
     * single-choice rule is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
