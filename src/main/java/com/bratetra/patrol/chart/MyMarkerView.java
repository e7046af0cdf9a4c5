package com.bratetra.patrol.chart;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.NameValueBean;

import c8.e_2;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import u4.a;

import uni.UNI9AFA6E4.R;

/**
 * des:自定义图表点击Marker
 */
public class MyMarkerView extends MarkerView{
    /**
     * Each row binds the item's name to v_name and its value to v_value in
     * R.layout.marker_view_item.
     */
    public final a<NameValueBean, u4.b_2> adapter;

    public final TextView tvContent;
    public final RecyclerView recyclerView;
    public MarkerSelectListener callBack;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id_2.v_marker_title);
        recyclerView = (RecyclerView) findViewById(R.id_2.v_marker_list);
        adapter = new a<NameValueBean, u4.b_2>(R.layout.marker_view_item) {
            @Override
            public void n(u4.b_2 helper, NameValueBean item) {
                helper.X(R.id_2.v_name, item.getName());
                helper.X(R.id_2.v_value, item.getValue());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshContent(Entry e, v7.d_2 highlight) {
        // The title is built only from the entry: candle entries use ce.t(), all others use e.o(),
        // both passed to c8.i_2.h with 0 and true.
        String title = "";
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            title += c8.i_2.h(ce.t(), 0, true);
        } else {
            title += c8.i_2.h(e.o(), 0,true);
        }
        // With no listener set, nothing is reported but the marker still refreshes.
        if (callBack != null) {
            callBack.onValueSelected(e.r(), title);
        }
        // Runs after the callback, so the listener sees the selection before the base refresh.
        super.refreshContent(e, highlight);
    }

    public a<NameValueBean, u4.b_2> getAdapter() {
        return adapter;
    }

    @Override
    public e_2 getOffset() {
        // Shifts the marker 20 to the right and up by its own height, so its bottom edge sits on
        // the touched point. A 120-high view gives (20, -120).
        return new e_2(20, -getHeight());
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
