package com.renlenix.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandedListView extends ListView {
    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int lastCount = 0;
    public ViewGroup.LayoutParams params;

    @Override
    public void onDraw(Canvas canvas) {
        // Resizes only when the count changes, to at most six rows, each the height of the first
        // child plus 1 px (none when the list is empty).
        if(getCount()!=lastCount) {
            final int itemHeight = getChildCount() > 0 ? getChildAt(0).getHeight() + 1 : 0;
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

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measures against a large AT_MOST bound so every row is measured. The shift keeps the
        // value within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,    MeasureSpec.AT_MOST));

        // Set height
        getLayoutParams().height = getMeasuredHeight();



    }
}
