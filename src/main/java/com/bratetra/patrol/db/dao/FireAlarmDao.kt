/*
 * Typed data-access class for FireAlarm records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.FireAlarm

abstract class FireAlarmDao: BaseDao<FireAlarm>()
