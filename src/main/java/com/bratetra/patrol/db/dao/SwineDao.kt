/*
 * Typed data-access class for Swine records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.Swine

abstract class SwineDao: BaseDao<Swine>()
