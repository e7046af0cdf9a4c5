/*
 * Supplies a chart marker that shows a formatted value and a list of name/value rows when a chart
 * point is highlighted. The constructor looks up the title and list views in the given layout and
 * wires a list adapter whose rows are filled by callers through getAdapter. Each highlight passes
 * through refreshContent, which formats the selected entry, reports it to an optional listener and
 * lets the base marker redraw; getOffset then positions the marker beside the point.
 */
package com.bratetra.patrol.chart;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.NameValueBean;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import uni.UNI9AFA6E4.R;

/**
 * des:自定义图表点击Marker
 */
public class MyMarkerView extends MarkerView{
    public final BaseQuickAdapter<NameValueBean, BaseViewHolder> adapter;

    public final TextView tvContent;
    public final RecyclerView recyclerView;
    public MarkerSelectListener callBack;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.v_marker_title);
        recyclerView = (RecyclerView) findViewById(R.id.v_marker_list);
        // Each row copies the bean's name and value into the two text views of the item layout;
        // the row data comes from whoever fills this adapter.
        adapter = new BaseQuickAdapter<NameValueBean, BaseViewHolder>(R.layout.marker_view_item) {
            @Override
            public void convert(BaseViewHolder helper, NameValueBean item) {
                helper.setText(R.id.v_name, item.getName());
                helper.setText(R.id.v_value, item.getValue());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String title = "";
        // Candle entries report their high instead of the y value; both paths format with zero
        // decimals and grouping separators.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            title += Utils.formatNumber(ce.getHigh(), 0, true);
        } else {
            title += Utils.formatNumber(e.getY(), 0,true);
        }
        if (callBack != null) {
            callBack.onValueSelected(e.getX(), title);
        }
        super.refreshContent(e, highlight);
    }

    public BaseQuickAdapter<NameValueBean, BaseViewHolder> getAdapter() {
        return adapter;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker 20 pixels right and up by its full height, so it sits just above and
        // to the right of the touched point.
        return new MPPointF(20, -getHeight());
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(MarkerSelectListener callBack) {
        this.callBack = callBack;
    }

    public interface MarkerSelectListener {
        void onValueSelected(float num, String time);
    }
}
