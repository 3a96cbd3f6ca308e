/*
 * A GridView that measures at the full height of its content, so it can sit inside a scrolling
 * parent without scrolling itself.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandedGridView extends GridView {
    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int lastCount = 0;

    @Override
    public void onDraw(Canvas canvas) {
        // When the item count changes, the height becomes the first child's height plus 1 px,
        // times the count, capped at six items.
        if(getCount()!=0 && getCount()!=lastCount) {
            final int itemHeight = getChildAt(0).getHeight() + 1;
            lastCount=getCount();

            params = getLayoutParams();

            if(getCount() > 6) {
                params.height = itemHeight * 6;
            } else {
                params.height = getCount() * itemHeight;
            }

            setLayoutParams(params);
        }

        super.onDraw(canvas);
    }

    public ViewGroup.LayoutParams params;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, so AT_MOST lets every
        // row be measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,    MeasureSpec.AT_MOST));

        // Set height
        getLayoutParams().height = getMeasuredHeight();



    }
}
