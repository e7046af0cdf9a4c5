/*
 * Declares, with no code of its own, operations on WildFaunaAndFlora records: four list-returning
 * lookups, a single insert returning a long, a list insert and an int-returning deleteAll.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.db.bean.WildFaunaAndFlora;

import java.util.List;

public interface WildFaunaAndFloraDao {


    List<WildFaunaAndFlora> getAll();

    List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundary(String boundary);

    List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundaryAndChineseName(String boundary,String chineseName);

    List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundaryAndSearch(String boundary,String chineseName);

    long insert(WildFaunaAndFlora wildFaunaAndFlora);

    void insert(List<WildFaunaAndFlora> wildFaunaAndFloras);

    int deleteAll();
}
