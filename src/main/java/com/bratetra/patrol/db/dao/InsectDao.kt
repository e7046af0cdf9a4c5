/*
 * Typed data-access class for Insect records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.Insect

abstract class InsectDao: BaseDao<Insect>()
