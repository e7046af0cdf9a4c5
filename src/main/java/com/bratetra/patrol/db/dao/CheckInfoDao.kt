/*
 * Typed data-access class for CheckInfo records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.CheckInfo

abstract class CheckInfoDao: BaseDao<CheckInfo>()
