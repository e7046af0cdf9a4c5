/*
 * Callbacks the presenter uses to hand results to the patrol screen: task created, map point lists
 * and task menus.
 */
package app.patrol.presenter;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.entity.MenuBean;

import java.util.List;

import base.BaseView;

public interface PatrolView extends BaseView {
    void onTaskCreated();

    void showBufferPoints(List<Point> result);

    void showTrackPoints(List<Point> result);

    void showMenus(List<MenuBean> result);
}
