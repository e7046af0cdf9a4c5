/*
 * Typed data-access class for PoachInfo records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.PoachInfo

abstract class PoachInfoDao: BaseDao<PoachInfo>()
