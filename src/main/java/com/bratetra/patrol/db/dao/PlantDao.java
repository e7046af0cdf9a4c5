/*
 * Data access type for Plant that adds nothing to the operations it inherits from BaseDao.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.bean.Plant;

public abstract class PlantDao extends BaseDao<Plant> {
}
