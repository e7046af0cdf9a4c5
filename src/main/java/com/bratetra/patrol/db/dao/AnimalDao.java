/*
 * Abstract BaseDao specialized for Animal, adding no members of its own.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.bean.Animal;

public abstract class AnimalDao extends BaseDao<Animal> {
}
