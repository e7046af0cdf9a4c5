package com.bratetra.patrol.util;

import com.esri.arcgisruntime.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track: repeated fixes are dropped, and each inner point moves to the mean of
 * itself and its two neighbours; the first and last points stay.
 */
public class PathSmoothTool {
    public List<Point> pathOptimize(List<Point> points) {
        List<Point> distinct = new ArrayList<>();
        for (Point point : points) {
            Point last = distinct.isEmpty() ? null : distinct.get(distinct.size() - 1);
            if (last == null || last.getX() != point.getX() || last.getY() != point.getY()) {
                distinct.add(point);
            }
        }
        List<Point> smooth = new ArrayList<>();
        for (int i = 0; i < distinct.size(); i++) {
            if (i == 0 || i == distinct.size() - 1) {
                smooth.add(distinct.get(i));
            } else {
                Point a = distinct.get(i - 1);
                Point b = distinct.get(i);
                Point c = distinct.get(i + 1);
                smooth.add(new Point((a.getX() + b.getX() + c.getX()) / 3, (a.getY() + b.getY() + c.getY()) / 3,
                        b.getSpatialReference()));
            }
        }
        return smooth;
    }
}
