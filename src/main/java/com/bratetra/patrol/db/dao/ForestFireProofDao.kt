/*
 * Typed data-access class for ForestFireProof records; its empty body adds no members.
 */
package com.bratetra.patrol.db.dao

import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.db.bean.ForestFireProof

abstract class ForestFireProofDao : BaseDao<ForestFireProof>() {

}
