/*
 * Holds the map screen's shared state in public fields with plain getters and setters: the
 * MapView, two graphics overlays, a point, a label, a scale and a string history. Two helpers also
 * drive the activity's bottom navigation. setActivity must run before openDetail or
 * setBottomNavVisible, since both dereference activity. openDetail starts the fragment, hides the
 * bottom navigation and appends the fragment's tag to the history that getPageStack returns.
 */
package app.config;

import android.view.View;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.bratetra.patrol.ui.main.MainActivity;

import app.ui.BaseFragment;

import java.util.LinkedList;

public final class MapState {
    public MapView mapView;
    public GraphicsOverlay overlay;
    public GraphicsOverlay secondOverlay;
    public LinkedList<String> history = new LinkedList<>();
    public String label;
    public Point location;
    public MainActivity activity;

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Returns null instead of throwing while no MapView has been set.
     */
    public ArcGISMap getMap() {
        if (mapView != null)
            return mapView.getMap();
        return null;
    }

    public void setGraphicsOverlay(GraphicsOverlay overlay) {
        this.overlay = overlay;
    }

    public void setOtherOverlay(GraphicsOverlay overlay) {
        this.secondOverlay = overlay;
    }

    public GraphicsOverlay getGraphicsOverlay() {
        return overlay;
    }

    public GraphicsOverlay getOtherOverlay() {
        return secondOverlay;
    }

    public void setPoint(Point location) {
        this.location = location;
    }

    public Point getPoint() {
        return location;
    }

    /**
     * Returns the history field itself, so a caller that adds or removes entries changes the list
     * that openDetail appends to.
     */
    public LinkedList<String> getPageStack() {
        return history;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void openDetail(BaseFragment fragment) {
        activity.start(fragment);
        activity.bottomNavigationView.setVisibility(View.GONE);
        // The tag is added after the fragment is started, so a failure in start leaves the history
        // unchanged.
        history.add(fragment.tag);
    }

    public void setBottomNavVisible(boolean visible) {
        if (visible) {
            activity.bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            activity.bottomNavigationView.setVisibility(View.GONE);
        }
    }

    public double scale;
}
