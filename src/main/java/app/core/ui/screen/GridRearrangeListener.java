package app.core.ui.screen;

import com.renlenix.ui.activity.ReorderActivity;

/**
 * The reorder grid's rearrange listener: when a dragged tile is dropped, DraggableGridView moves
 * the host's item key the same way it moved the tile, so the keys stay in the tiles' order.
 */
public class GridRearrangeListener {

    public final ReorderActivity host;

    public GridRearrangeListener(ReorderActivity host) {
        this.host = host;
    }
}
