// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data, not served here): a bar
// value, or a stacked bar whose y is the sum of its stack values.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Drawable icon, Object data) {
        super(x, sum(vals), icon, data);
        setStack(vals);
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    private void setStack(float[] vals) {
        mYVals = vals;
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        if (vals == null) {
            return;
        }
        for (float v : vals) {
            if (v <= 0f) {
                mNegativeSum += Math.abs(v);
            } else {
                mPositiveSum += v;
            }
        }
    }

    @Override
    public BarEntry copy() {
        BarEntry copy = new BarEntry(getX(), getY(), getData());
        copy.setVals(mYVals);
        return copy;
    }

    /** The stack values, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }

    /** Replaces the stack; y becomes their sum. */
    public void setVals(float[] vals) {
        setY(sum(vals));
        setStack(vals);
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /** The sum of the stack values above stackIndex (the ones drawn on top of it). */
    public float getSumBelow(int stackIndex) {
        if (mYVals == null) {
            return 0;
        }
        float remainder = 0f;
        for (int index = mYVals.length - 1; index > stackIndex && index >= 0; index--) {
            remainder += mYVals[index];
        }
        return remainder;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    /** The absolute sum of the negative (and zero) stack values. */
    public float getNegativeSum() {
        return mNegativeSum;
    }
}
