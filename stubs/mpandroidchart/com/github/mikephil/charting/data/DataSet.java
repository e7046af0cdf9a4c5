// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data, not served here): a data
// set's entries with their x/y bounds and lookups by x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        super(label);
        this.mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** The entry whose x is nearest xValue; among equal x, the one nearest closestToY (NaN: first). */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        // Entries are scanned one by one, so their order does not matter in this stub; the library
        // finds the entry by binary search and expects the entries to be sorted by x.
        T best = null;
        for (T e : mValues) {
            if (best == null) {
                best = e;
                continue;
            }
            float d = Math.abs(e.getX() - xValue);
            float bestD = Math.abs(best.getX() - xValue);
            if (d < bestD || d == bestD && !Float.isNaN(closestToY)
                    && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mValues) {
            if (e.getX() == xValue) {
                entries.add(e);
            }
        }
        return entries;
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        return mValues.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null) {
            return false;
        }
        boolean removed = mValues.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public String toString() {
        return "DataSet, label: " + getLabel() + ", entries: " + mValues.size();
    }
}
