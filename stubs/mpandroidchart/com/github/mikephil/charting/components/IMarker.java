// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.components, not served here):
// what a chart asks of the marker it shows at a highlighted value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Where the marker's top-left goes relative to the highlighted point. */
    MPPointF getOffset();

    /** The offset to use at this point, moved so the marker stays inside the chart. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Called with the highlighted entry each time before the marker is shown. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
