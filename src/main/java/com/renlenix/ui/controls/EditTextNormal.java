/*
 * An EditText that draws its text in a font loaded from the app's assets and filters out angle
 * brackets as they are typed or pasted.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextNormal extends EditText {

    public EditTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontPath = "fonts/fontNormal.ttf";
        // The font is loaded from assets for every instance; if the file is missing,
        // Typeface.createFromAsset throws.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(tf);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Installs the filter on each draw, replacing any other filters set on the field, such as
        // a length limit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = sanitizeFilter;
        setFilters(FilterArray);
    }

    public InputFilter sanitizeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Returning null accepts the input as typed, while "" rejects it. Pasting "a<b>"
            // yields "ab", and typing "<" alone is dropped.
            String result = null;

            if (source != null) {
                if (source.length() != 1) {
                    String oldString = source.toString();

                    result = oldString.replace("<", "");
                    result = result.replace(">", "");
                } else {
                    String specialChars = "><";
                    if (specialChars.contains(source + "")) {
                        result = "";
                    }
                }
            }

            return result;
        }
    };
}
