/*
 * A text view drawn in the regular font bundled in the app's assets, set as the view is inflated.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewNormal extends TextView {

    public TextViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontPath = "fonts/fontNormal.ttf";
        // The font is read from assets anew for each view, and a missing font file throws.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(tf);
    }
}
