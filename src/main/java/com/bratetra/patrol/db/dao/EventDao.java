/*
 * Room DAO for Event that declares nothing itself, so every operation comes from BaseDao.
 */
package com.bratetra.patrol.db.dao;

import androidx.room.Dao;

import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.bean.Event;

@Dao
public abstract class EventDao extends BaseDao<Event> {


}
