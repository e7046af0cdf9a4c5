/*
 * Stores OutsiderInfo objects in the `OutsiderInfo` table of a Room database and reads them back.
 * The constructor builds four statement adapters, each holding its SQL and binding an entity's
 * fields in column order. Each write method runs one adapter inside a transaction that it begins,
 * marks successful and ends on the shared RoomDatabase. Each read method runs a SupportSQLiteQuery
 * supplied by the caller through DBUtil.query. It either turns rows into entities with the private
 * cursor converter or reads one int from the first column. The photos list passes through one
 * shared ListStringConverter both when written and when read.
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
import com.bratetra.patrol.db.bean.OutsiderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete OutsiderInfoDao whose write methods delegate to the adapters below and whose query
 * methods hand their cursors to the shared row converter.
 */
public final class OutsiderInfoDao_Impl extends OutsiderInfoDao {
  /**
   * Database that every method checks against and opens its transaction or query on; the same
   * instance is passed to each adapter in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert, used by all three insert overloads.
   */
  private final EntityInsertionAdapter<OutsiderInfo> __insertionAdapterOfOutsiderInfo;

  /**
   * Ignore-on-conflict insert, used only by insertIfNotExist; its binding must stay identical to
   * the replace adapter's.
   */
  private final EntityInsertionAdapter<OutsiderInfo> __insertionAdapterOfOutsiderInfo_1;

  /**
   * Delete adapter that matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<OutsiderInfo> __deletionAdapterOfOutsiderInfo;

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<OutsiderInfo> __updateAdapterOfOutsiderInfo;

  /**
   * Single converter shared by the insert, update and read paths, so the photos list round-trips
   * through one string column with the same format.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public OutsiderInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutsiderInfo = new EntityInsertionAdapter<OutsiderInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the key. For example, id
        // 0 inserts a new row, and id 7 with an existing row 7 replaces that row.
        return "INSERT OR REPLACE INTO `OutsiderInfo` (`id`,`altitude`,`condition`,`deptId`,`humidity`,`lat`,`lon`,`temperature`,`weather`,`xuId`,`reportPerson`,`photos`,`haveNot`,`number`,`site`,`event`,`reportTime`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsiderInfo value) {
        // Parameter numbers follow the column list above, 1 for id through 21 for isUpload;
        // reordering either side silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAltitude());
        // Every nullable String field binds SQL NULL instead of calling bindString with null.
        if (value.getCondition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptId());
        }
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportPerson());
        }
        // The photos list is flattened to one string; when the converter yields null, the column
        // gets NULL.
        final String _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getHaveNot() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHaveNot());
        }
        stmt.bindLong(14, value.getNumber());
        if (value.getSite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSite());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvent());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaskName());
        }
        // The boolean is stored as 1 or 0; the cursor converter reads any nonzero value back as
        // true.
        final int _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    this.__insertionAdapterOfOutsiderInfo_1 = new EntityInsertionAdapter<OutsiderInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is left as it is and no new row is
        // written for that entity, unlike the replace adapter.
        return "INSERT OR IGNORE INTO `OutsiderInfo` (`id`,`altitude`,`condition`,`deptId`,`humidity`,`lat`,`lon`,`temperature`,`weather`,`xuId`,`reportPerson`,`photos`,`haveNot`,`number`,`site`,`event`,`reportTime`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsiderInfo value) {
        // Same binding as the replace adapter, so both insert paths write identical column values.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAltitude());
        if (value.getCondition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptId());
        }
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportPerson());
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getHaveNot() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHaveNot());
        }
        stmt.bindLong(14, value.getNumber());
        if (value.getSite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSite());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvent());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaskName());
        }
        final int _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    this.__deletionAdapterOfOutsiderInfo = new EntityDeletionOrUpdateAdapter<OutsiderInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the entity's other fields play no part.
        return "DELETE FROM `OutsiderInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsiderInfo value) {
        // One parameter: the entity's id fills the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOutsiderInfo = new EntityDeletionOrUpdateAdapter<OutsiderInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. `id` is both set and matched, and
        // both get the same value, so the key itself never changes here.
        return "UPDATE OR ABORT `OutsiderInfo` SET `id` = ?,`altitude` = ?,`condition` = ?,`deptId` = ?,`humidity` = ?,`lat` = ?,`lon` = ?,`temperature` = ?,`weather` = ?,`xuId` = ?,`reportPerson` = ?,`photos` = ?,`haveNot` = ?,`number` = ?,`site` = ?,`event` = ?,`reportTime` = ?,`xhzId` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsiderInfo value) {
        // Parameters 1 to 21 bind in the same order as the insert adapters; parameter 22 is the
        // WHERE id.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAltitude());
        if (value.getCondition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptId());
        }
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportPerson());
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getHaveNot() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHaveNot());
        }
        stmt.bindLong(14, value.getNumber());
        if (value.getSite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSite());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvent());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getXhzId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getXhzId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaskName());
        }
        final int _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // Binding the id again for the WHERE clause makes the update hit only the row with this
        // entity's id; if no such row exists, nothing changes.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  /**
   * Returns the row id of the written row; an entity with id 0 gets a fresh key, which is what
   * comes back.
   */
  @Override
  public long insert(OutsiderInfo outsiderInfo) {
    // Room guard checked before any transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOutsiderInfo.insertAndReturnId(outsiderInfo);
      // Marked successful only after the insert returns; if the adapter throws, endTransaction in
      // finally runs without this mark and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every given entity in one transaction and returns their row ids in argument order, so
   * a failure partway leaves none of them stored.
   */
  @Override
  public long[] insert(OutsiderInfo... outsiderInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfOutsiderInfo.insertAndReturnIdsArray(outsiderInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert: one transaction, and ids returned in list order.
   */
  @Override
  public List<Long> insert(List<OutsiderInfo> outsiderInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOutsiderInfo.insertAndReturnIdsList(outsiderInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each entity whose key is not already present; entities that collide leave their
   * existing rows untouched and do not fail the batch.
   */
  @Override
  public List<Long> insertIfNotExist(List<OutsiderInfo> outsiderInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOutsiderInfo_1.insertAndReturnIdsList(outsiderInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id inside a transaction; a missing row is not an error.
   */
  @Override
  public void delete(OutsiderInfo clazz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOutsiderInfo.handle(clazz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists, 0 otherwise.
   */
  @Override
  public int update(OutsiderInfo clazz) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is added to the running total.
      _total +=__updateAdapterOfOutsiderInfo.handle(clazz);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query as a cursor and returns the int in the first column of its first row,
   * or 0 when the query yields no rows. No transaction is opened here.
   */
  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is released even if reading the column throws.
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the result; returns null when the query yields no rows.
   */
  @Override
  public OutsiderInfo doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final OutsiderInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanOutsiderInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row in cursor order; an empty result gives an empty list, never null.
   */
  @Override
  public List<OutsiderInfo> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Presized to the cursor's row count, so the list does not have to grow while rows are
      // added.
      final List<OutsiderInfo> _result = new ArrayList<OutsiderInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutsiderInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanOutsiderInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-int read as doDeleteAll: first column of the first row, or 0 if there is none.
   */
  @Override
  public int doDeleteByParams(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Any limit comes from the supplied query itself; this method only maps whatever rows it
   * returns.
   */
  @Override
  public List<OutsiderInfo> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<OutsiderInfo> _result = new ArrayList<OutsiderInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutsiderInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanOutsiderInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Row order is whatever the supplied query's ORDER BY gives; the list keeps that order.
   */
  @Override
  public List<OutsiderInfo> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<OutsiderInfo> _result = new ArrayList<OutsiderInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutsiderInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanOutsiderInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Expects a query such as SELECT COUNT(*); a result row holding 5 returns 5, and no row at all
   * returns 0.
   */
  @Override
  public int getCoun(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Finds columns by name, so queries that select a subset or reorder columns still map. A column
   * that is absent gets its default instead: 0, 0.0, null or false. For example, a query selecting
   * only id and site yields an entity with just those two set.
   */
  private OutsiderInfo __entityCursorConverter_comBratetraPatrolDbBeanOutsiderInfo(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfCondition = cursor.getColumnIndex("condition");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfWeather = cursor.getColumnIndex("weather");
    final int _cursorIndexOfXuId = cursor.getColumnIndex("xuId");
    final int _cursorIndexOfReportPerson = cursor.getColumnIndex("reportPerson");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfHaveNot = cursor.getColumnIndex("haveNot");
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfSite = cursor.getColumnIndex("site");
    final int _cursorIndexOfEvent = cursor.getColumnIndex("event");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfXhzId = cursor.getColumnIndex("xhzId");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");

    // A missing id column gives 0, the same value the insert adapters turn into a new key.
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    } else {
      _tmpId = 0;
    }
    final double _tmpAltitude;
    if (_cursorIndexOfAltitude != -1) {
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
    } else {
      _tmpAltitude = 0.0d;
    }
    final String _tmpCondition;
    if (_cursorIndexOfCondition != -1) {
      _tmpCondition = cursor.getString(_cursorIndexOfCondition);
    } else {
      _tmpCondition = null;
    }
    final String _tmpDeptId;
    if (_cursorIndexOfDeptId != -1) {
      _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
    } else {
      _tmpDeptId = null;
    }
    final double _tmpHumidity;
    if (_cursorIndexOfHumidity != -1) {
      _tmpHumidity = cursor.getDouble(_cursorIndexOfHumidity);
    } else {
      _tmpHumidity = 0.0d;
    }
    final double _tmpLat;
    if (_cursorIndexOfLat != -1) {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    } else {
      _tmpLat = 0.0d;
    }
    final double _tmpLon;
    if (_cursorIndexOfLon != -1) {
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    } else {
      _tmpLon = 0.0d;
    }
    final double _tmpTemperature;
    if (_cursorIndexOfTemperature != -1) {
      _tmpTemperature = cursor.getDouble(_cursorIndexOfTemperature);
    } else {
      _tmpTemperature = 0.0d;
    }
    final String _tmpWeather;
    if (_cursorIndexOfWeather != -1) {
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
    } else {
      _tmpWeather = null;
    }
    final String _tmpXuId;
    if (_cursorIndexOfXuId != -1) {
      _tmpXuId = cursor.getString(_cursorIndexOfXuId);
    } else {
      _tmpXuId = null;
    }
    final String _tmpReportPerson;
    if (_cursorIndexOfReportPerson != -1) {
      _tmpReportPerson = cursor.getString(_cursorIndexOfReportPerson);
    } else {
      _tmpReportPerson = null;
    }
    // An absent photos column gives null without calling the converter; a present column, even one
    // holding NULL, is handed to the converter as a string that may be null.
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfPhotos);
      _tmpPhotos = __listStringConverter.stringToSomeObjectList(_tmp);
    }
    final String _tmpHaveNot;
    if (_cursorIndexOfHaveNot != -1) {
      _tmpHaveNot = cursor.getString(_cursorIndexOfHaveNot);
    } else {
      _tmpHaveNot = null;
    }
    final int _tmpNumber;
    if (_cursorIndexOfNumber != -1) {
      _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
    } else {
      _tmpNumber = 0;
    }
    final String _tmpSite;
    if (_cursorIndexOfSite != -1) {
      _tmpSite = cursor.getString(_cursorIndexOfSite);
    } else {
      _tmpSite = null;
    }
    final String _tmpEvent;
    if (_cursorIndexOfEvent != -1) {
      _tmpEvent = cursor.getString(_cursorIndexOfEvent);
    } else {
      _tmpEvent = null;
    }
    final String _tmpReportTime;
    if (_cursorIndexOfReportTime != -1) {
      _tmpReportTime = cursor.getString(_cursorIndexOfReportTime);
    } else {
      _tmpReportTime = null;
    }
    final String _tmpXhzId;
    if (_cursorIndexOfXhzId != -1) {
      _tmpXhzId = cursor.getString(_cursorIndexOfXhzId);
    } else {
      _tmpXhzId = null;
    }
    final String _tmpTaskId;
    if (_cursorIndexOfTaskId != -1) {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    } else {
      _tmpTaskId = null;
    }
    final String _tmpTaskName;
    if (_cursorIndexOfTaskName != -1) {
      _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
    } else {
      _tmpTaskName = null;
    }
    // Read back from the 1 or 0 that bind wrote: any nonzero int is true.
    final boolean _tmpIsUpload;
    if (_cursorIndexOfIsUpload != -1) {
      _tmpIsUpload = cursor.getInt(_cursorIndexOfIsUpload) != 0;
    } else {
      _tmpIsUpload = false;
    }
    // Arguments must follow the OutsiderInfo constructor's parameter order; most are plain values
    // of matching type, so a swap would still compile.
    final OutsiderInfo _result = new OutsiderInfo(_tmpId,_tmpAltitude,_tmpCondition,_tmpDeptId,_tmpHumidity,_tmpLat,_tmpLon,_tmpTemperature,_tmpWeather,_tmpXuId,_tmpReportPerson,_tmpPhotos,_tmpHaveNot,_tmpNumber,_tmpSite,_tmpEvent,_tmpReportTime,_tmpXhzId,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
    return _result;
  }
}
