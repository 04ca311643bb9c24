package app.span;

import androidx.recyclerview.widget.GridLayoutManager;

/** 列占用策略 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    /** Each item takes one column. */
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
