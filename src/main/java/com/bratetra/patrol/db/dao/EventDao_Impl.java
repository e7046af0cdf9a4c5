/*
 * Stores and reads Event rows in the event table of a Room database. The constructor builds four
 * statement adapters: a replace-on-conflict insert, an ignore-on-conflict insert, a delete by id
 * and an update by id. Each adapter binds an Event's fields to numbered placeholders, and one
 * private reader turns a cursor row back into an Event. Write methods wrap an adapter call in a
 * transaction on the shared database. Read and count methods run a query object supplied by the
 * caller, then either map rows through the reader or take the first column of the first row.
 */
package com.bratetra.patrol.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.bratetra.patrol.db.ListStringConverter;
import com.bratetra.patrol.db.bean.Event;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete implementation of the abstract EventDao. Every method first asserts that the call is
 * not made inside a suspending transaction, then either uses one of the prepared adapters or runs
 * the query object it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Database handle passed to every adapter and used for all queries and transactions; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Adapter behind all three insert overloads; its statement replaces a conflicting row.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Adapter used only by insertIfNotExist; its statement leaves a conflicting row untouched.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  // Delete adapter; its statement matches the row on id alone.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Update adapter used by update(Event); it rewrites every column of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // One converter instance is shared by the three binders and the cursor reader, so the string
  // written for eventPhotosPathList is parsed back by the same converter on read.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names must stay in the same order as the bind indices below, so column N
        // takes bind index N. nullif(?, 0) turns a bound id of 0 into NULL, so such an Event is
        // inserted without an explicit key value. OR REPLACE means a row that conflicts on a
        // unique key is removed and the new row written in its place.
        return "INSERT OR REPLACE INTO `event` (`id`,`createTime`,`deptId`,`deptName`,`eventGrade`,`eventName`,`eventPhotosPathList`,`eventType`,`gatheringPlaceName`,`incidentDescription`,`isTask`,`latitude`,`longitude`,`altitude`,`eventArea`,`reportPersonnel`,`reportTime`,`taskId`,`taskName`,`theWeather`,`isUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Bound exactly as the Event holds it; nullif in the SQL decides whether a 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable String column gets bindNull when the getter returns null, because
        // bindString does not accept null. The same check repeats for every text field below.
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        // Primitive int fields such as eventGrade, eventType and isTask need no null check and are
        // widened to long for binding.
        stmt.bindLong(5, value.getEventGrade());
        if (value.getEventName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventName());
        }
        // The path list is flattened to one string by the converter; a null result is stored as
        // SQL NULL.
        final String _tmp = __listStringConverter.someObjectListToString(value.getEventPhotosPathList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getEventType());
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGatheringPlaceName());
        }
        if (value.getIncidentDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentDescription());
        }
        stmt.bindLong(11, value.getIsTask());
        // Coordinates, altitude and area are primitive doubles and are always bound as REAL
        // values, never NULL.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindDouble(14, value.getAltitude());
        stmt.bindDouble(15, value.getEventArea());
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReportPersonnel());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskName());
        }
        if (value.getTheWeather() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTheWeather());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The cursor
        // reader maps any non-zero value back to true.
        final int _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Same column list, nullif handling and binding as the first adapter, but with OR IGNORE.
        // A row that conflicts with an existing key is skipped instead of replacing the stored
        // one, and the database reports no new row for it.
        return "INSERT OR IGNORE INTO `event` (`id`,`createTime`,`deptId`,`deptName`,`eventGrade`,`eventName`,`eventPhotosPathList`,`eventType`,`gatheringPlaceName`,`incidentDescription`,`isTask`,`latitude`,`longitude`,`altitude`,`eventArea`,`reportPersonnel`,`reportTime`,`taskId`,`taskName`,`theWeather`,`isUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        stmt.bindLong(5, value.getEventGrade());
        if (value.getEventName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventName());
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getEventPhotosPathList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getEventType());
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGatheringPlaceName());
        }
        if (value.getIncidentDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentDescription());
        }
        stmt.bindLong(11, value.getIsTask());
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindDouble(14, value.getAltitude());
        stmt.bindDouble(15, value.getEventArea());
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReportPersonnel());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskName());
        }
        if (value.getTheWeather() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTheWeather());
        }
        final int _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; no other Event field is read by this binder.
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Sets all 21 columns, including id, then finds the row through the id in the WHERE
        // clause. OR ABORT makes a constraint violation fail this statement and undo its own
        // changes.
        return "UPDATE OR ABORT `event` SET `id` = ?,`createTime` = ?,`deptId` = ?,`deptName` = ?,`eventGrade` = ?,`eventName` = ?,`eventPhotosPathList` = ?,`eventType` = ?,`gatheringPlaceName` = ?,`incidentDescription` = ?,`isTask` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`eventArea` = ?,`reportPersonnel` = ?,`reportTime` = ?,`taskId` = ?,`taskName` = ?,`theWeather` = ?,`isUploaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Placeholders 1 to 21 follow the SET list in the same order as the insert binders.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        stmt.bindLong(5, value.getEventGrade());
        if (value.getEventName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventName());
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getEventPhotosPathList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getEventType());
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGatheringPlaceName());
        }
        if (value.getIncidentDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentDescription());
        }
        stmt.bindLong(11, value.getIsTask());
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindDouble(14, value.getAltitude());
        stmt.bindDouble(15, value.getEventArea());
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReportPersonnel());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskName());
        }
        if (value.getTheWeather() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTheWeather());
        }
        final int _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // Placeholder 22 is the WHERE id and gets the same value as placeholder 1, so the key is
        // rewritten to itself. For example, an Event with id 7 runs SET id = 7, … WHERE id = 7. If
        // no row has that id, nothing changes.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  // Builds one Event from the cursor's current row, and the caller must already have moved the
  // cursor onto a row. Column positions are looked up by name rather than assumed, so a query that
  // returns only some columns still works. For an absent column, getColumnIndex returns -1 and
  // that setter is skipped, leaving the field as new Event() set it.
  private Event __entityCursorConverter_comBratetraPatrolDbBeanEvent(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfDeptName = cursor.getColumnIndex("deptName");
    final int _cursorIndexOfEventGrade = cursor.getColumnIndex("eventGrade");
    final int _cursorIndexOfEventName = cursor.getColumnIndex("eventName");
    final int _cursorIndexOfEventPhotosPathList = cursor.getColumnIndex("eventPhotosPathList");
    final int _cursorIndexOfEventType = cursor.getColumnIndex("eventType");
    final int _cursorIndexOfGatheringPlaceName = cursor.getColumnIndex("gatheringPlaceName");
    final int _cursorIndexOfIncidentDescription = cursor.getColumnIndex("incidentDescription");
    final int _cursorIndexOfIsTask = cursor.getColumnIndex("isTask");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfEventArea = cursor.getColumnIndex("eventArea");
    final int _cursorIndexOfReportPersonnel = cursor.getColumnIndex("reportPersonnel");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfTheWeather = cursor.getColumnIndex("theWeather");
    final int _cursorIndexOfIsUploaded = cursor.getColumnIndex("isUploaded");
    final Event _item;
    _item = new Event();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final String _tmpCreateTime;
      // getString returns null for a SQL NULL, so null text columns come back as null fields.
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
      _item.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfDeptId != -1) {
      final String _tmpDeptId;
      _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
      _item.setDeptId(_tmpDeptId);
    }
    if (_cursorIndexOfDeptName != -1) {
      final String _tmpDeptName;
      _tmpDeptName = cursor.getString(_cursorIndexOfDeptName);
      _item.setDeptName(_tmpDeptName);
    }
    if (_cursorIndexOfEventGrade != -1) {
      final int _tmpEventGrade;
      _tmpEventGrade = cursor.getInt(_cursorIndexOfEventGrade);
      _item.setEventGrade(_tmpEventGrade);
    }
    if (_cursorIndexOfEventName != -1) {
      final String _tmpEventName;
      _tmpEventName = cursor.getString(_cursorIndexOfEventName);
      _item.setEventName(_tmpEventName);
    }
    if (_cursorIndexOfEventPhotosPathList != -1) {
      final List<String> _tmpEventPhotosPathList;
      final String _tmp;
      // The stored string, possibly null, is handed to the converter to rebuild the list; what a
      // null becomes is decided by the converter.
      _tmp = cursor.getString(_cursorIndexOfEventPhotosPathList);
      _tmpEventPhotosPathList = __listStringConverter.stringToSomeObjectList(_tmp);
      _item.setEventPhotosPathList(_tmpEventPhotosPathList);
    }
    if (_cursorIndexOfEventType != -1) {
      final int _tmpEventType;
      _tmpEventType = cursor.getInt(_cursorIndexOfEventType);
      _item.setEventType(_tmpEventType);
    }
    if (_cursorIndexOfGatheringPlaceName != -1) {
      final String _tmpGatheringPlaceName;
      _tmpGatheringPlaceName = cursor.getString(_cursorIndexOfGatheringPlaceName);
      _item.setGatheringPlaceName(_tmpGatheringPlaceName);
    }
    if (_cursorIndexOfIncidentDescription != -1) {
      final String _tmpIncidentDescription;
      _tmpIncidentDescription = cursor.getString(_cursorIndexOfIncidentDescription);
      _item.setIncidentDescription(_tmpIncidentDescription);
    }
    if (_cursorIndexOfIsTask != -1) {
      final int _tmpIsTask;
      _tmpIsTask = cursor.getInt(_cursorIndexOfIsTask);
      _item.setIsTask(_tmpIsTask);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _item.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _item.setLongitude(_tmpLongitude);
    }
    if (_cursorIndexOfAltitude != -1) {
      final double _tmpAltitude;
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
      _item.setAltitude(_tmpAltitude);
    }
    if (_cursorIndexOfEventArea != -1) {
      final double _tmpEventArea;
      _tmpEventArea = cursor.getDouble(_cursorIndexOfEventArea);
      _item.setEventArea(_tmpEventArea);
    }
    if (_cursorIndexOfReportPersonnel != -1) {
      final String _tmpReportPersonnel;
      _tmpReportPersonnel = cursor.getString(_cursorIndexOfReportPersonnel);
      _item.setReportPersonnel(_tmpReportPersonnel);
    }
    if (_cursorIndexOfReportTime != -1) {
      final String _tmpReportTime;
      _tmpReportTime = cursor.getString(_cursorIndexOfReportTime);
      _item.setReportTime(_tmpReportTime);
    }
    if (_cursorIndexOfTaskId != -1) {
      final String _tmpTaskId;
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
      _item.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfTaskName != -1) {
      final String _tmpTaskName;
      _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
      _item.setTaskName(_tmpTaskName);
    }
    if (_cursorIndexOfTheWeather != -1) {
      final String _tmpTheWeather;
      _tmpTheWeather = cursor.getString(_cursorIndexOfTheWeather);
      _item.setTheWeather(_tmpTheWeather);
    }
    if (_cursorIndexOfIsUploaded != -1) {
      final boolean _tmpIsUploaded;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsUploaded);
      // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false.
      _tmpIsUploaded = _tmp_1 != 0;
      _item.setUploaded(_tmpIsUploaded);
    }
    return _item;
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null passes no cancellation signal. The query runs as
    // given, and no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Event> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount presizes the list to the number of rows in the result.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Event> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Event> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getCoun(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertIfNotExist(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    // The order is beginTransaction, then setTransactionSuccessful, then endTransaction. If the
    // adapter throws, the success mark is never set, and endTransaction in finally rolls back
    // every row of the batch.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent_1.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Event doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Event _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanEvent(_cursor);
      }
      else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final Event event) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Event... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEvent.insertAndReturnIdsArray(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
