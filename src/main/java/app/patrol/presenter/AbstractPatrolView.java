/*
 * Base fragment for patrol screens that builds a PatrolPresenterImpl from the fragment's context
 * and gives the four PatrolView callbacks empty bodies, so subclasses override only what they
 * display.
 */
package app.patrol.presenter;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.entity.MenuBean;

import java.util.List;

import base.BaseFragment;

public abstract class AbstractPatrolView extends BaseFragment<PatrolPresenter> implements PatrolView {

    @Override
    public PatrolPresenter createPresenter() {
        return new PatrolPresenterImpl(context);
    }

    @Override public void onTaskCreated() {}
    @Override public void showBufferPoints(List<Point> points) {}
    @Override public void showTrackPoints(List<Point> points) {}
    @Override public void showMenus(List<MenuBean> data) {}
    public void refreshView() {}
}
