/*
 * Typed data-access class for ResourceDestruction records; abstract, so callers need a subclass.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.ResourceDestruction

abstract class ResourceDestructionDao: BaseDao<ResourceDestruction>()
