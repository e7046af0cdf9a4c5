/*
 * Abstract DAO for `LocationPoint` that inherits all its operations from `BaseDao`.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.bean.LocationPoint;

public abstract class LocationPointDao extends BaseDao<LocationPoint> {

}
