/*
 * Password display transformation that shows every character of the text as an asterisk while
 * keeping the real length, shared through one lazily created instance.
 */
package app.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformation extends PasswordTransformationMethod {

    public static AsteriskPasswordTransformation instance;

    public static PasswordTransformationMethod getInstance() {
        if (instance != null)
            return instance;
        return instance = new AsteriskPasswordTransformation();
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Returns a masked view over the source rather than a copy, so the masked length follows
        // later edits to the source.
        return new MaskedCharSequence(source);
    }

    public static class MaskedCharSequence implements CharSequence {

        public CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Substrings stay masked because they are wrapped again.
            return new MaskedCharSequence(source.subSequence(start, end));
        }

        @Override
        public char charAt(int index) {
            return '*';
        }
    }
}
