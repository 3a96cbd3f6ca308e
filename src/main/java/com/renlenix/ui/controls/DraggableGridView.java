/*
 * A vertically scrolling grid of square tiles, two per row, whose tiles can be dragged to a new
 * position after a long press. onTouch records the finger, scrolls the content through
 * scrollOffset and scrollVelocity, and runs a drag through dragIndex, dropIndex and childOrder.
 * scrollTask ticks every 25 ms to apply fling or edge scrolling, clamp the offset and run onLayout
 * again. onLayout sets cellSize, gap and columnCount, which getCellPoint, getRowIndex and
 * getPositionAt all use, so hit-testing only works after a layout pass. On release, the dragged
 * child and the rearrange listener's key list are both moved to the drop slot.
 */
package com.renlenix.ui.controls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;

import app.common.view.util.ClickUtils;
import app.core.ui.screen.GridRearrangeListener;

import java.util.ArrayList;
import java.util.Collections;

public class DraggableGridView extends ViewGroup implements View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {

    public View.OnClickListener clickListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public GridRearrangeListener rearrangeListener;

    public int cellSize;
    public int gap;
    /**
     * Pixels the content is shifted upward. It is negative, or above getMaxScroll, only while
     * overscrolled, and clampScroll pulls it back.
     */
    public int scrollOffset=0;
    /**
     * The last move's vertical delta, in pixels per tick, which scrollTask replays as a fling once
     * the finger is up.
     */
    public float scrollVelocity = 0;
    public int columnCount;
    public Handler handler = new Handler();

    /**
     * Child index of the tile being dragged, or -1 when no drag is running; most touch, layout and
     * drawing paths branch on it.
     */
    public int dragIndex = -1;
    /**
     * Last touch point in view coordinates, without scroll. It picks the tile for clicks and long
     * presses, and the edge for drag scrolling.
     */
    public int touchX = -1;
    public int touchY = -1;
    /**
     * Slot the drag currently previews, or -1; it lets a move skip the reshuffle when the target
     * is unchanged.
     */
    public int dropIndex = -1;

    /**
     * Cleared once a move scrolls more than 2 px, so that a scroll gesture is not also taken as a
     * click or a long press.
     */
    public boolean clickEnabled=true;
    /**
     * True between down and up; while set, scrollTask applies no fling and clampScroll does not
     * ease back overscroll.
     */
    public boolean touchActive = false;

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        // super is needed because this class's own setOnClickListener only stores the outside
        // listener in clickListener.
        super.setOnClickListener(this);
        this.setOnLongClickListener(this);
        handler.removeCallbacks(scrollTask);
        // Starts the scroll-and-layout loop half a second after construction; it reposts itself
        // from then on.
        handler.postAtTime(scrollTask, SystemClock.uptimeMillis() + 500);
        this.setChildrenDrawingOrderEnabled(true);

        // The context must be an Activity, or the cast throws; the density read here sizes the dp
        // arithmetic in onLayout.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        densityDpi = metrics.densityDpi;
    }

    /** The grid's screen is gone: the scroll and layout loop stops with it. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scrollTask);
    }

    public void setOnRearrangeListener(GridRearrangeListener rearrangeListener) {
        this.rearrangeListener = rearrangeListener;
    }

    @Override
    public void onClick(View view) {
        ClickUtils.throttleClick(view, false, view, 1000L);
        if(clickEnabled) {
            if(clickListener!=null) clickListener.onClick(view);
            // The tile comes from the last recorded touch point, and the id argument carries its
            // row number (index divided by columnCount).
            if(itemClickListener!=null && getLastIndex()!=-1) itemClickListener.onItemClick(null, this.getChildAt(this.getLastIndex()), this.getLastIndex(), this.getLastIndex() / columnCount);
        }

    }

    @Override
    public boolean onLongClick(View view) {
        if(!clickEnabled) return false;

        // Uses the point of the last ACTION_DOWN, so a press on a gap or past the last child gives
        // -1 and no drag.
        int positionIndex = this.getLastIndex();

        if(positionIndex!=-1) {
            dragIndex = positionIndex;

            View child=getChildAt(dragIndex);

            Point touchCell = getCellPoint(dragIndex);
            int touchedX = touchCell.x + cellSize /2;
            int touchedY = touchCell.y + cellSize /2;

            // With cellSize 200, the tile becomes 300 px square and is centred on its old cell,
            // its top-left 150 px above and left of the cell centre.
            touchedX-=cellSize*3/4;
            touchedY-=cellSize*3/4;

            int newCellSize = cellSize *3/2;
            child.layout(touchedX, touchedY, newCellSize +touchedX, newCellSize +touchedY);

            AnimationSet animationSet = new AnimationSet(true);
            // Starting at two thirds around the 1.5x tile's centre, the scale first shows the tile
            // at its normal size and then grows it.
            Animation zoomAnimation = new ScaleAnimation(0.667f, 1, 0.667f, 1, cellSize *3/4, cellSize *3/4);
            zoomAnimation.setDuration(150);
            Animation alphaAnimation = new AlphaAnimation(1f, 0.5f);
            alphaAnimation.setDuration(150);
            animationSet.addAnimation(zoomAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setFillEnabled(true);
            // Fill-after keeps the tile enlarged and half transparent until ACTION_UP clears the
            // animation.
            animationSet.setFillAfter(true);

            child.clearAnimation();
            child.startAnimation(animationSet);

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Masking drops the pointer index, so pointer-specific variants of down and up match these
        // cases too.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                clickEnabled=true;

                touchX = (int)motionEvent.getX();
                touchY = (int)motionEvent.getY();
                touchActive=true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which raises scrollOffset and brings later
                // rows into view.
                int velocity = touchY-(int)motionEvent.getY();

                if(dragIndex!=-1) {

                    int hoverX = (int)motionEvent.getX();
                    int hoverY = (int)motionEvent.getY();

                    // Keeps the enlarged tile centred under the finger, 3/4 of a cell from its
                    // top-left corner.
                    int positionX = hoverX-cellSize*3/4;
                    int positionY = hoverY-cellSize*3/4;
                    getChildAt(dragIndex).layout(positionX, positionY, positionX + (cellSize * 3 / 2), positionY + (cellSize * 3 / 2));

                    int toIndex=-1;

                    boolean inBounds = getRowIndex(scrollOffset+hoverY)!=-1;

                    if(inBounds) {
                        // Two probes a quarter cell either side of the finger give a target only
                        // near a cell edge; inside one cell both probes match and nothing changes.
                        int moveToIndex1 = getPositionAt(hoverX-cellSize/4, hoverY);
                        int moveToIndex2 = getPositionAt(hoverX+cellSize/4, hoverY);

                        if((moveToIndex1!=-1 || moveToIndex2!=-1) && moveToIndex1!=moveToIndex2) {
                            // The right-hand cell is preferred; if only the left probe hits, the
                            // finger is past a cell, so the slot after it is taken.
                            if(moveToIndex2>-1) {
                                toIndex=moveToIndex2;
                            } else if(moveToIndex1>-1) {
                                toIndex=moveToIndex1+1;
                            }
                            // When moving forward, the dragged tile's old slot empties. For
                            // example, with dragIndex 0 and the right probe on cell 3, the target
                            // becomes 2.
                            if(dragIndex<toIndex) {
                                toIndex--;
                            }
                        }
                    }

                    if(dropIndex!=toIndex && toIndex!=-1) {
                        for(int i=0; i<getChildCount(); i++) {
                            View child = getChildAt(i);
                            if(i!=dragIndex) {
                                int iModded = i;

                                // iModded is the slot this tile takes if the drag ends at toIndex:
                                // tiles between the two slots shift one place toward the vacated
                                // one.
                                if(dragIndex<toIndex && i>=dragIndex+1 && i<=toIndex) {
                                    iModded--;
                                } else if(toIndex<dragIndex && i>=toIndex && i<dragIndex) {
                                    iModded++;
                                }

                                // childOrder holds the slot the tile is already animated into; -1
                                // means it still sits in its own index.
                                int iCurrent;
                                if(childOrder.get(i)!=-1) {
                                    iCurrent = childOrder.get(i);
                                } else {
                                    iCurrent = i;
                                }


                                if(iCurrent!=iModded) {
                                    Point oldXY = getCellPoint(iCurrent);
                                    Point newXY = getCellPoint(iModded);

                                    // Offsets are relative to the child's real layout position, so
                                    // the animation carries it from its shown slot to the new one.
                                    Point oldOffset = new Point(oldXY.x-child.getLeft(), oldXY.y-child.getTop());
                                    Point newOffset = new Point(newXY.x-child.getLeft(), newXY.y-child.getTop());

                                    Animation swapAnimation = new TranslateAnimation(
                                            Animation.ABSOLUTE, oldOffset.x,
                                            Animation.ABSOLUTE, newOffset.x,
                                            Animation.ABSOLUTE, oldOffset.y,
                                            Animation.ABSOLUTE, newOffset.y
                                    );

                                    swapAnimation.setDuration(150);
                                    swapAnimation.setFillEnabled(true);
                                    swapAnimation.setFillAfter(true);
                                    child.clearAnimation();
                                    child.startAnimation(swapAnimation);
                                    // Records the shown slot so the next target change animates
                                    // from here rather than from the child's layout slot.
                                    childOrder.set(i, iModded);
                                }
                            }
                        }

                        dropIndex=toIndex;
                    }
                } else {

                    // With no drag, the move scrolls the grid; the layout is run at once so the
                    // tiles follow the finger.
                    scrollOffset+=velocity;
                    clampScroll();

                    if(Math.abs(velocity)>2) clickEnabled=false;
                    onLayout(true, this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
                }
                touchX = (int)motionEvent.getX();
                touchY = (int)motionEvent.getY();
                scrollVelocity = velocity;
                break;
            case MotionEvent.ACTION_UP:

                if(dragIndex!=-1) {
                    View reposition = getChildAt(dragIndex);

                    if (dropIndex != -1) {
                        if (rearrangeListener != null) {
                            // Move the backing item to its new position as well.
                            // Its host list is moved the same way as the views, so it must
                            // match the children in order and size.
                            String item = rearrangeListener.host.itemKeys.remove(dragIndex);
                            rearrangeListener.host.itemKeys.add(dropIndex, item);
                        }

                        ArrayList<View> children = new ArrayList<View>();

                        // Animations are cleared first so each view drops its previewed offset
                        // before being re-added in its real order.
                        for (int i = 0; i < this.getChildCount(); i++) {
                            getChildAt(i).clearAnimation();
                            children.add(getChildAt(i));
                        }

                        this.removeAllViews();

                        // Adjacent swaps move the dragged view to dropIndex and keep the other
                        // views in order, the same result as the key list's remove and insert.
                        while (dragIndex != dropIndex) {
                            if (dropIndex == children.size()) {
                                children.add(children.remove(dragIndex));
                                dragIndex = dropIndex;
                            } else if (dragIndex < dropIndex) {
                                Collections.swap(children, dragIndex, dragIndex + 1);
                                dragIndex++;
                            } else if (dragIndex > dropIndex) {
                                Collections.swap(children, dragIndex, dragIndex - 1);
                                dragIndex--;
                            }
                        }

                        // Each reset marks the slot as laid out at its own index again, since the
                        // real order now matches the preview.
                        for (int i = 0; i < children.size(); i++) {
                            childOrder.set(i, -1);
                            this.addView(children.get(i));
                        }

                        this.onLayout(true, this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
                    } else {
                        // Without a target, the tile snaps back to its own 1x cell.
                        Point original = getCellPoint(dragIndex);
                        reposition.layout(original.x, original.y, original.x + cellSize, original.y + cellSize);
                    }


                    // Removes the scale and fade that fill-after kept from the long press.
                    reposition.clearAnimation();
                    if (reposition instanceof ImageView)
                        ((ImageView) reposition).setAlpha(255);

                    dropIndex = -1;
                    dragIndex = -1;
                }

                touchActive=false;
                break;
        }
        // True only mid-drag; consuming those events keeps View's own click and long-press
        // detection out of the drag, while other touches reach it.
        return dragIndex!=-1;
    }

    public void clampScroll() {

        // Overscroll up to half the view height is allowed past either end. Without a finger down,
        // each call takes back a third of the excess, and it snaps once within 3 px.
        int stretch = 3, overreach = getHeight()/2;
        int max = getMaxScroll();
        max = Math.max(max, 0);

        if (scrollOffset < -overreach) {
            scrollOffset = -overreach;
            scrollVelocity=0;
        } else if (scrollOffset > max + overreach) {
            scrollOffset = max + overreach;
            scrollVelocity=0;
        } else if (scrollOffset < 0) {
            if (scrollOffset >= -stretch) {
                scrollOffset = 0;
            } else if(touchActive==false) {
                // For example, -30 becomes -20, -14, -10, -7, -5, -4, -3, and then snaps to 0.
                scrollOffset-=scrollOffset / stretch;
            }
        } else if (scrollOffset > max) {
            if (scrollOffset <= max + stretch) {
                scrollOffset = max;
            } else if(touchActive==false) {
                scrollOffset+=(max-scrollOffset) / stretch;
            }
        }
    }

    public ArrayList<Integer> childOrder = new ArrayList<Integer>();

    @Override
    public void addView(View child) {
        super.addView(child);
        childOrder.add(-1);
    }

    /**
     * Maps a coordinate on either axis to a cell index by stepping past a leading gap and then
     * each cell plus gap. Points on a gap or at 0 give -1, and there is no upper limit. With gap
     * 20 and cellSize 200, 250 gives 1 and 230 gives -1.
     */
    public int getRowIndex(int y) {
        y-=gap;
        int index = 0;
        while (y>0) {
            if(y<cellSize) {
                return index;
            }
            y-=cellSize;
            y-=gap;
            index++;
        }
        return -1;
    }

    /**
     * With two columns, cellSize 200 and gap 20, index 3 is row 1, column 1, so it lies at x 240
     * and y 240 minus scrollOffset.
     */
    public Point getCellPoint(int cellIndex) {
        int row = cellIndex/columnCount;
        int col = cellIndex%columnCount;
        int x = 0, y = 0;
        y = gap + row * (cellSize + gap);
        y -= scrollOffset;
        x = gap + col * (cellSize + gap);
        return new Point(x, y);
    }

    /**
     * x is used as-is and y has the scroll added; the result is -1 on a gap or past the last
     * child.
     */
    public int getPositionAt(int x, int y) {
        int col = getRowIndex(x);
        int row = getRowIndex(y + scrollOffset);
        if (col == -1 || row == -1) {
            return -1;
        }
        int index = row * columnCount + col;
        if(index>=this.getChildCount()) return -1;
        return index;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // During a drag the dragged child is drawn last, on top, and the rest shift down. With 4
        // children and dragIndex 1, the order is 0, 2, 3, 1.
        if(dragIndex==-1) return i;
        else {
            if(i==childCount-1) return dragIndex;
            return i>=dragIndex?i+1:i;
        }
    }

    public int densityDpi;

    public int getLastIndex() {
        return getPositionAt(touchX, touchY);
    }

    public int getMaxScroll() {
        // Content height is rows times cellSize plus one gap more than rows, minus the view
        // height. With 5 children, cell 200, gap 20 and height 500, this is 680 - 500 = 180; a
        // negative result means it all fits.
        return (int) (Math.ceil((double)this.getChildCount()/(double)columnCount) * cellSize) + (gap*(((int) Math.ceil((double)this.getChildCount()/(double)columnCount))+1)) - this.getHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right-left;

        // Converts the pixel width to dp using the density captured in the constructor.
        float dp_cellSize = width / (densityDpi/160f);

        int min_width = 240;
        int min_increase = 40;
        columnCount=2;
        // The column count stays fixed at two; this loop does not change it
        dp_cellSize -= 280;
        while(dp_cellSize>0) {
            dp_cellSize-=min_width;
            min_width+=min_increase;
        }

        // Each tile is 90% of half the width, and the rest splits into three equal gaps; 1080 px
        // gives cellSize 486 and gap 36.
        cellSize = width/columnCount;
        cellSize = Math.round(cellSize * 0.9f);
        gap = (width-(cellSize*columnCount))/(columnCount+1);

        for(int i=0;i<this.getChildCount();i++) {
            // The dragged tile is skipped so the per-tick layout does not pull it out from under
            // the finger.
            if(i!=dragIndex) {
                Point xy = getCellPoint(i);
                View child = getChildAt(i);
                child.layout(xy.x, xy.y, xy.x + cellSize, xy.y + cellSize);
            }
        }
    }

    @Override
    public void removeViewAt(int index) {
        // Keeps childOrder indexed the same as the children.
        super.removeViewAt(index);
        childOrder.remove(index);
    }

    /**
     * During a drag, scrolls 20 px per tick while the finger is within three gaps of the top or
     * bottom edge. Otherwise, after release, it applies the fling velocity, decays it by 10% per
     * tick and stops it below 0.25. The task reposts itself every 25 ms until the grid leaves its
     * window.
     */
    public Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if(dragIndex!=-1) {
                // touchY only changes on a move, so holding the finger still near an edge keeps
                // scrolling every tick.
                if(touchY<gap*3 && scrollOffset>0) {
                    scrollOffset-=20;
                } else if (touchY>DraggableGridView.this.getBottom()-DraggableGridView.this.getTop()-gap*3 && scrollOffset<getMaxScroll()) {
                    scrollOffset+=20;
                }
            } else if(scrollVelocity!=0 && !touchActive) {
                // A 20 px fling moves 20, 18, 16.2 and so on, stopping after 42 ticks, about a
                // second.
                scrollOffset+=scrollVelocity;
                scrollVelocity*=0.9;
                if(Math.abs(scrollVelocity)<0.25) scrollVelocity=0;
            }
            clampScroll();
            onLayout(true, getLeft(), getTop(), getRight(), getBottom());
            handler.postDelayed(this, 25);
        }
    };

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only stores the listener; the view keeps itself as the registered click handler so
        // onClick can filter and forward.
        clickListener=l;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener=listener;
    }
}
