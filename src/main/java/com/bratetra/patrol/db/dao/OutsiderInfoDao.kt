/*
 * Typed data-access class for OutsiderInfo records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.OutsiderInfo

abstract class OutsiderInfoDao: BaseDao<OutsiderInfo>()
