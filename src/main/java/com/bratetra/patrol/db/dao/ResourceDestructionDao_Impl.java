/*
 * Stores ResourceDestruction records in a SQLite table through Room and reads them back. The
 * constructor builds four statement adapters once: a replacing insert, an ignoring insert, a
 * delete by id and an update by id. Each adapter binds an entity's fields in the table's column
 * order. The photos list is turned into one text column by a shared ListStringConverter on writes
 * and turned back on reads. Each write method wraps one adapter call in a transaction. Each read
 * method runs a SupportSQLiteQuery supplied by the caller and maps rows through one private cursor
 * converter.
 */
package com.bratetra.patrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratetra.patrol.db.ListStringConverter;
import com.bratetra.patrol.db.bean.ResourceDestruction;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method works through the single RoomDatabase passed to the constructor; the adapters hold
 * the same database and prepare their SQL from it.
 */
public final class ResourceDestructionDao_Impl extends ResourceDestructionDao {
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict adapter used by the insert overloads.
   */
  private final EntityInsertionAdapter<ResourceDestruction> __insertionAdapterOfResourceDestruction;

  /**
   * Ignore-on-conflict adapter used only by insertIfNotExist.
   */
  private final EntityInsertionAdapter<ResourceDestruction> __insertionAdapterOfResourceDestruction_1;

  /**
   * Deletes by primary key; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceDestruction> __deletionAdapterOfResourceDestruction;

  /**
   * Rewrites every column of the row matched by id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceDestruction> __updateAdapterOfResourceDestruction;

  /**
   * One instance shared by all three writing adapters and the cursor converter, so the photos text
   * written and read uses the same conversion.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public ResourceDestructionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceDestruction = new EntityInsertionAdapter<ResourceDestruction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id
        // such as 42 is kept, and OR REPLACE deletes any existing row with id 42 before inserting
        // this one.
        return "INSERT OR REPLACE INTO `ResourceDestruction` (`id`,`lat`,`lon`,`altitude`,`weather`,`temperature`,`whether`,`condition`,`messageType`,`deptId`,`reportTime`,`xuId`,`reportPerson`,`origin`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceDestruction value) {
        // The raw id is bound here; the nullif in the query decides whether 0 means a fresh row.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindDouble(4, value.getAltitude());
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        stmt.bindDouble(6, value.getTemperature());
        if (value.getWhether() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhether());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCondition());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeptId());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportTime());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportPerson());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrigin());
        }
        final List<String> _tmp;
        _tmp = value.getPhotos();
        final String _tmp_1;
        // The photos list becomes a single string for the TEXT column; a null result from the
        // converter is stored as NULL.
        _tmp_1 = __listStringConverter.someObjectListToString(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskName());
        }
        final int _tmp_2;
        // The boolean is stored as INTEGER 1 or 0; the cursor converter reads any nonzero value
        // back as true.
        _tmp_2 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
      }
    };
    this.__insertionAdapterOfResourceDestruction_1 = new EntityInsertionAdapter<ResourceDestruction>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched. Android's executeInsert
        // then reports -1 for that entity instead of a rowid.
        return "INSERT OR IGNORE INTO `ResourceDestruction` (`id`,`lat`,`lon`,`altitude`,`weather`,`temperature`,`whether`,`condition`,`messageType`,`deptId`,`reportTime`,`xuId`,`reportPerson`,`origin`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceDestruction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindDouble(4, value.getAltitude());
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        stmt.bindDouble(6, value.getTemperature());
        if (value.getWhether() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhether());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCondition());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeptId());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportTime());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportPerson());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrigin());
        }
        final List<String> _tmp;
        _tmp = value.getPhotos();
        final String _tmp_1;
        _tmp_1 = __listStringConverter.someObjectListToString(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskName());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
      }
    };
    this.__deletionAdapterOfResourceDestruction = new EntityDeletionOrUpdateAdapter<ResourceDestruction>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so the other fields of the passed entity play no part.
        return "DELETE FROM `ResourceDestruction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceDestruction value) {
        // An entity whose id has no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResourceDestruction = new EntityDeletionOrUpdateAdapter<ResourceDestruction>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set on the row whose id matches. OR ABORT makes a
        // constraint conflict fail the statement with an exception, and the transaction in update
        // is then rolled back.
        return "UPDATE OR ABORT `ResourceDestruction` SET `id` = ?,`lat` = ?,`lon` = ?,`altitude` = ?,`weather` = ?,`temperature` = ?,`whether` = ?,`condition` = ?,`messageType` = ?,`deptId` = ?,`reportTime` = ?,`xuId` = ?,`reportPerson` = ?,`origin` = ?,`photos` = ?,`xhzId` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceDestruction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindDouble(4, value.getAltitude());
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        stmt.bindDouble(6, value.getTemperature());
        if (value.getWhether() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhether());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCondition());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeptId());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportTime());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportPerson());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrigin());
        }
        final List<String> _tmp;
        _tmp = value.getPhotos();
        final String _tmp_1;
        _tmp_1 = __listStringConverter.someObjectListToString(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskName());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // Parameter 20 feeds the WHERE clause and carries the same id as parameter 1, so an update
        // through this path never changes a row's id.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertIfNotExist(final List<ResourceDestruction> list) {
    // Room throws here if the calling thread is inside a coroutine-based Room transaction; this
    // blocking call must not run there.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns. An exception skips
    // setTransactionSuccessful, and endTransaction in finally then rolls back every row of the
    // batch.
    __db.beginTransaction();
    try {
      // One id per list element, in list order, with -1 for each element skipped because its id
      // already existed.
      List<Long> _result = __insertionAdapterOfResourceDestruction_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ResourceDestruction mode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops that count.
      __deletionAdapterOfResourceDestruction.handle(mode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ResourceDestruction doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs straight against the database: the cursor is not copied and no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ResourceDestruction _result;
      // Only the first row is mapped; further rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanResourceDestruction(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final ResourceDestruction mode) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count of changed rows is 1 when a row with that id exists and 0 when none does.
      _total +=__updateAdapterOfResourceDestruction.handle(mode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ResourceDestruction mode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid, so an entity saved with id 0 gets its newly assigned id back here.
      long _result = __insertionAdapterOfResourceDestruction.insertAndReturnId(mode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ResourceDestruction... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the varargs; an empty call inserts nothing.
      long[] _result = __insertionAdapterOfResourceDestruction.insertAndReturnIdsArray(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ResourceDestruction> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertIfNotExist, a clashing id replaces the stored row, so every element gets a
      // real rowid.
      List<Long> _result = __insertionAdapterOfResourceDestruction.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ResourceDestruction> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount is used to size the list, so the cursor counts its rows before any row is read.
      final List<ResourceDestruction> _result = new ArrayList<ResourceDestruction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceDestruction _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanResourceDestruction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ResourceDestruction> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ResourceDestruction> _result = new ArrayList<ResourceDestruction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceDestruction _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanResourceDestruction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ResourceDestruction> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ResourceDestruction> _result = new ArrayList<ResourceDestruction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceDestruction _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanResourceDestruction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getCoun(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns are looked up by name, so a query may select a subset of columns in any order. A
   * column the query did not select (index -1) yields 0, null or false instead of throwing.
   */
  private ResourceDestruction __entityCursorConverter_comBratetraPatrolDbBeanResourceDestruction(
      Cursor cursor) {
    final ResourceDestruction entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfWeather = cursor.getColumnIndex("weather");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfWhether = cursor.getColumnIndex("whether");
    final int _cursorIndexOfCondition = cursor.getColumnIndex("condition");
    final int _cursorIndexOfMessageType = cursor.getColumnIndex("messageType");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfXuId = cursor.getColumnIndex("xuId");
    final int _cursorIndexOfReportPerson = cursor.getColumnIndex("reportPerson");
    final int _cursorIndexOfOrigin = cursor.getColumnIndex("origin");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfXhzId = cursor.getColumnIndex("xhzId");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      // The id comes straight from the column. A NULL column read through Android's SQLite cursor
      // gives 0 for numeric getters, the same value used when the column is absent.
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final double _tmpLat;
    if (_cursorIndexOfLat == -1) {
      _tmpLat = 0;
    } else {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    }
    final double _tmpLon;
    if (_cursorIndexOfLon == -1) {
      _tmpLon = 0;
    } else {
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    }
    final double _tmpAltitude;
    if (_cursorIndexOfAltitude == -1) {
      _tmpAltitude = 0;
    } else {
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
    }
    final String _tmpWeather;
    if (_cursorIndexOfWeather == -1) {
      _tmpWeather = null;
    } else {
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
    }
    final double _tmpTemperature;
    if (_cursorIndexOfTemperature == -1) {
      _tmpTemperature = 0;
    } else {
      _tmpTemperature = cursor.getDouble(_cursorIndexOfTemperature);
    }
    final String _tmpWhether;
    if (_cursorIndexOfWhether == -1) {
      _tmpWhether = null;
    } else {
      _tmpWhether = cursor.getString(_cursorIndexOfWhether);
    }
    final String _tmpCondition;
    if (_cursorIndexOfCondition == -1) {
      _tmpCondition = null;
    } else {
      _tmpCondition = cursor.getString(_cursorIndexOfCondition);
    }
    final String _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = null;
    } else {
      _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
    }
    final String _tmpDeptId;
    if (_cursorIndexOfDeptId == -1) {
      _tmpDeptId = null;
    } else {
      _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
    }
    final String _tmpReportTime;
    if (_cursorIndexOfReportTime == -1) {
      _tmpReportTime = null;
    } else {
      _tmpReportTime = cursor.getString(_cursorIndexOfReportTime);
    }
    final String _tmpXuId;
    if (_cursorIndexOfXuId == -1) {
      _tmpXuId = null;
    } else {
      _tmpXuId = cursor.getString(_cursorIndexOfXuId);
    }
    final String _tmpReportPerson;
    if (_cursorIndexOfReportPerson == -1) {
      _tmpReportPerson = null;
    } else {
      _tmpReportPerson = cursor.getString(_cursorIndexOfReportPerson);
    }
    final String _tmpOrigin;
    if (_cursorIndexOfOrigin == -1) {
      _tmpOrigin = null;
    } else {
      _tmpOrigin = cursor.getString(_cursorIndexOfOrigin);
    }
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // The stored string is passed to the converter even when the column is NULL; what the
      // converter returns for that case becomes the photos field.
      _tmpPhotos = __listStringConverter.stringToSomeObjectList(_tmp);
    }
    final String _tmpXhzId;
    if (_cursorIndexOfXhzId == -1) {
      _tmpXhzId = null;
    } else {
      _tmpXhzId = cursor.getString(_cursorIndexOfXhzId);
    }
    final String _tmpTaskId;
    if (_cursorIndexOfTaskId == -1) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    }
    final String _tmpTaskName;
    if (_cursorIndexOfTaskName == -1) {
      _tmpTaskName = null;
    } else {
      _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
    }
    final boolean _tmpIsUpload;
    if (_cursorIndexOfIsUpload == -1) {
      _tmpIsUpload = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsUpload);
      // Any nonzero integer counts as uploaded; for example 1 gives true and 0 gives false.
      _tmpIsUpload = _tmp_1 != 0;
    }
    // Arguments are positional and must match the order of the ResourceDestruction constructor
    // parameters; swapping two String fields would compile but store values in the wrong fields.
    entity = new ResourceDestruction(_tmpId,_tmpLat,_tmpLon,_tmpAltitude,_tmpWeather,_tmpTemperature,_tmpWhether,_tmpCondition,_tmpMessageType,_tmpDeptId,_tmpReportTime,_tmpXuId,_tmpReportPerson,_tmpOrigin,_tmpPhotos,_tmpXhzId,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
    return entity;
  }
}
