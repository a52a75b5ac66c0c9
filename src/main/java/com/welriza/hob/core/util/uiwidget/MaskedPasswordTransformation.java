/*
 * Masks password text by showing every character as an asterisk while keeping the real length, for
 * fields that opt in, such as a masked RPEditText.
 */
package com.welriza.hob.core.util.uiwidget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {

    private class MaskedCharSequence implements CharSequence{

        private CharSequence text;
        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        public char charAt(int index) {
            return '*';
        }

        public int length() {
            return text.length();
        }

        /**
         * Returns the unmasked slice of the source, so only charAt hides characters.
         */
        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence (source);
    }
}
