package com.bratetra.patrol.ui.bench;

import com.bratetra.patrol.entity.AnimalCareBean;
import com.bratetra.patrol.entity.BayonetBean;
import com.bratetra.patrol.entity.FireGrade;
import com.bratetra.patrol.entity.FirePoint;
import com.bratetra.patrol.entity.TodayAnimalCare;

import java.util.List;

import app.patrol.overview.PatrolView;

/**
 * The workbench shows the badges of PatrolView (attendance requests, fire alarms, patrol alerts);
 * the overview's other results have no place on it.
 */
public interface BenchView extends PatrolView {

    @Override
    default void showFireGrade(FireGrade data) {
    }

    @Override
    default void showFirePoints(List<FirePoint> data) {
    }

    @Override
    default void showTodayAnimalCare(TodayAnimalCare data) {
    }

    @Override
    default void showBayonets(List<BayonetBean> rows) {
    }

    @Override
    default void showAnimalCare(List<AnimalCareBean> rows) {
    }

    @Override
    default void refresh() {
    }
}
