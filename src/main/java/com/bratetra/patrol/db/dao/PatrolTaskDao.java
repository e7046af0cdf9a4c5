/*
 * Data access type for PatrolTask that adds nothing to the operations it inherits from BaseDao.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.bean.PatrolTask;

public abstract class PatrolTaskDao extends BaseDao<PatrolTask> {
}
