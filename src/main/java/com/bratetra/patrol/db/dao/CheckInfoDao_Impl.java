/*
 * Stores, updates, deletes and reads CheckInfo rows in the `CheckInfo` SQLite table through Room.
 * Four statement adapters are built once in the constructor: replace-on-conflict insert,
 * ignore-on-conflict insert, delete by alarmId, and update of all 29 columns by alarmId. Each
 * write method wraps its adapter call in a database transaction. Each read method runs a
 * caller-supplied query and returns one of three things: the first column of the first row as an
 * int, one CheckInfo, or a list of them, using the private cursor converter. Every method first
 * asserts that no suspending transaction is active on the database.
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
import com.bratetra.patrol.db.bean.CheckInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete CheckInfoDao; all SQL lives in the adapters and in the query objects callers pass to
 * the do* and getCoun methods.
 */
public final class CheckInfoDao_Impl extends CheckInfoDao {
  /**
   * Database used for every transaction and query; the adapters are also bound to it, so they
   * share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE; used by both insert overloads and insert(List).
   */
  private final EntityInsertionAdapter<CheckInfo> __insertionAdapterOfCheckInfo;

  /**
   * Insert adapter using INSERT OR IGNORE; used only by insertIfNotExist, so a conflicting row
   * keeps its stored values.
   */
  private final EntityInsertionAdapter<CheckInfo> __insertionAdapterOfCheckInfo_1;

  /**
   * Delete adapter whose statement matches a single key column, alarmId; the other fields of the
   * passed CheckInfo play no part.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInfo> __deletionAdapterOfCheckInfo;

  /**
   * Update adapter that overwrites every column of the row whose alarmId equals the passed
   * object's alarmId.
   */
  private final EntityDeletionOrUpdateAdapter<CheckInfo> __updateAdapterOfCheckInfo;

  /**
   * One converter instance shared by all three bind methods and the cursor reader, turning the
   * photos list into one text column and back.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * The adapter SQL strings are only templates here; each adapter binds its own values when a
   * write method hands it an entity.
   */
  public CheckInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInfo = new EntityInsertionAdapter<CheckInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list defines placeholder positions 1 to 29; bind below must use
        // the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `CheckInfo` (`alarmId`,`alarmTime`,`extinguishTime`,`firePoint`,`lat`,`lng`,`altitude`,`vegetationType`,`topography`,`temperature`,`humidity`,`windDirection`,`precipitation`,`damagedArea`,`death`,`injury`,`reason`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`checkName`,`checkTime`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInfo value) {
        // Each nullable String field follows the same pattern: null is bound as SQL NULL, and
        // anything else is bound as text at its fixed position.
        if (value.getAlarmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmId());
        }
        if (value.getAlarmTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlarmTime());
        }
        if (value.getExtinguishTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtinguishTime());
        }
        if (value.getFirePoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirePoint());
        }
        // lat, lng and altitude are primitives, so they are always bound and can never be NULL in
        // this statement.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        if (value.getVegetationType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVegetationType());
        }
        if (value.getTopography() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopography());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHumidity());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWindDirection());
        }
        if (value.getPrecipitation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecipitation());
        }
        // damagedArea goes in as REAL, while death and injury are bound through bindLong, which
        // widens them to 64 bits without loss.
        stmt.bindDouble(14, value.getDamagedArea());
        stmt.bindLong(15, value.getDeath());
        stmt.bindLong(16, value.getInjury());
        if (value.getReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReason());
        }
        final String _tmp;
        // The photos list becomes a single string before binding; the null check that follows is
        // on the converter's output, not on the list itself.
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptName());
        }
        if (value.getCheckName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckName());
        }
        if (value.getCheckTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckTime());
        }
        // isTask is bound as an integer as it stands, unlike isUpload, which is a boolean and
        // needs the explicit mapping below.
        stmt.bindLong(26, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTaskName());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the cursor reader
        // turns any nonzero value back into true.
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
      }
    };
    this.__insertionAdapterOfCheckInfo_1 = new EntityInsertionAdapter<CheckInfo>(__db) {
      @Override
      public String createQuery() {
        // Identical to the REPLACE statement except for OR IGNORE: when a row would break a
        // uniqueness constraint, it is skipped instead of replacing the stored row.
        return "INSERT OR IGNORE INTO `CheckInfo` (`alarmId`,`alarmTime`,`extinguishTime`,`firePoint`,`lat`,`lng`,`altitude`,`vegetationType`,`topography`,`temperature`,`humidity`,`windDirection`,`precipitation`,`damagedArea`,`death`,`injury`,`reason`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`checkName`,`checkTime`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInfo value) {
        // Binding is position for position the same as in the REPLACE adapter; a column change has
        // to be made in both bind methods and in the update adapter.
        if (value.getAlarmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmId());
        }
        if (value.getAlarmTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlarmTime());
        }
        if (value.getExtinguishTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtinguishTime());
        }
        if (value.getFirePoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirePoint());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        if (value.getVegetationType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVegetationType());
        }
        if (value.getTopography() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopography());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHumidity());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWindDirection());
        }
        if (value.getPrecipitation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecipitation());
        }
        stmt.bindDouble(14, value.getDamagedArea());
        stmt.bindLong(15, value.getDeath());
        stmt.bindLong(16, value.getInjury());
        if (value.getReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReason());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptName());
        }
        if (value.getCheckName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckName());
        }
        if (value.getCheckTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckTime());
        }
        stmt.bindLong(26, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
      }
    };
    this.__deletionAdapterOfCheckInfo = new EntityDeletionOrUpdateAdapter<CheckInfo>(__db) {
      @Override
      public String createQuery() {
        // Only alarmId identifies the row to delete, so two CheckInfo objects with the same
        // alarmId delete the same row.
        return "DELETE FROM `CheckInfo` WHERE `alarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInfo value) {
        // When alarmId is null, the statement compares alarmId = NULL, which is never true in SQL,
        // so no row is deleted.
        if (value.getAlarmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmId());
        }
      }
    };
    this.__updateAdapterOfCheckInfo = new EntityDeletionOrUpdateAdapter<CheckInfo>(__db) {
      @Override
      public String createQuery() {
        // There are 30 placeholders: 29 in SET, in insert column order, plus a 30th in WHERE. OR
        // ABORT makes a constraint violation throw, and the caller's transaction then rolls back.
        return "UPDATE OR ABORT `CheckInfo` SET `alarmId` = ?,`alarmTime` = ?,`extinguishTime` = ?,`firePoint` = ?,`lat` = ?,`lng` = ?,`altitude` = ?,`vegetationType` = ?,`topography` = ?,`temperature` = ?,`humidity` = ?,`windDirection` = ?,`precipitation` = ?,`damagedArea` = ?,`death` = ?,`injury` = ?,`reason` = ?,`photos` = ?,`gatheringPlaceName` = ?,`reportTime` = ?,`reportPersonnel` = ?,`deptId` = ?,`deptName` = ?,`checkName` = ?,`checkTime` = ?,`isTask` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `alarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInfo value) {
        // Positions 1 to 29 mirror the insert binding exactly; only the trailing WHERE key at
        // position 30 is extra.
        if (value.getAlarmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmId());
        }
        if (value.getAlarmTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlarmTime());
        }
        if (value.getExtinguishTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtinguishTime());
        }
        if (value.getFirePoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirePoint());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        if (value.getVegetationType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVegetationType());
        }
        if (value.getTopography() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopography());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHumidity());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWindDirection());
        }
        if (value.getPrecipitation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecipitation());
        }
        stmt.bindDouble(14, value.getDamagedArea());
        stmt.bindLong(15, value.getDeath());
        stmt.bindLong(16, value.getInjury());
        if (value.getReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReason());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptName());
        }
        if (value.getCheckName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckName());
        }
        if (value.getCheckTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckTime());
        }
        stmt.bindLong(26, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        // alarmId is bound a second time as the WHERE key, so the row is found by the object's
        // current alarmId, and SET writes that same value back. A null alarmId matches no row, and
        // the update count is 0.
        if (value.getAlarmId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAlarmId());
        }
      }
    };
  }

  /**
   * Single-row insert with replace-on-conflict; returns the row id Room reports for the inserted
   * row.
   */
  @Override
  public long insert(final CheckInfo checkInfo) {
    // Room throws here if a suspending transaction is active, which keeps this blocking call from
    // running inside one.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert atomic; only setTransactionSuccessful before
    // endTransaction commits it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCheckInfo.insertAndReturnId(checkInfo);
      // This is reached only if the insert did not throw; if it threw, endTransaction in finally
      // runs without it and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction must run on every path, or the database would stay inside an open
      // transaction after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Varargs insert; all rows go in one transaction, so one failing row rolls back the whole call.
   */
  @Override
  public long[] insert(final CheckInfo... checkInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one id per argument, in argument order. For example, insert(a, b)
      // gives {idOfA, idOfB}.
      long[] _result = __insertionAdapterOfCheckInfo.insertAndReturnIdsArray(checkInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert that keeps rows already present: a row whose key conflicts is skipped, not
   * overwritten.
   */
  @Override
  public List<Long> insertIfNotExist(final List<CheckInfo> checkInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, not __insertionAdapterOfCheckInfo, which is the one difference
      // from insert(List) further down.
      List<Long> _result = __insertionAdapterOfCheckInfo_1.insertAndReturnIdsList(checkInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by alarmId inside a transaction; no count is returned, so the caller cannot tell
   * whether a row matched.
   */
  @Override
  public void delete(final CheckInfo checkInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's alarmId and runs the DELETE statement once.
      __deletionAdapterOfCheckInfo.handle(checkInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 1 when a row with this alarmId exists, 0 when none
   * does.
   */
  @Override
  public int update(final CheckInfo checkInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the affected-row count for this single entity; _total accumulates it as one
      // running sum.
      _total += __updateAdapterOfCheckInfo.handle(checkInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query and returns the int in column 0 of the first row, or 0 when the query
   * yields no rows. The result is whatever that query selects; this method issues no DELETE of its
   * own.
   */
  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction. Without a cancellation signal, it cannot be
    // interrupted once started.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first row and first column are read; any further rows or columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result becomes 0 rather than an exception, so callers cannot tell "no row"
        // apart from a row holding 0.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even if reading the value throws.
      _cursor.close();
    }
  }

  /**
   * Same logic as doDeleteAll: first column of the first row as an int, 0 when the result is
   * empty.
   */
  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A non-numeric value in column 0 is read through Cursor.getInt, whose conversion rules
      // decide the outcome.
      if (_cursor.moveToFirst()) {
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
   * Returns the first row of the caller's query as a CheckInfo, or null when the query yields no
   * rows; extra rows are ignored.
   */
  @Override
  public CheckInfo doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CheckInfo _result;
      // The converter looks up columns by name, so the query may select any subset of columns; any
      // it leaves out get default values.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanCheckInfo(_cursor);
      } else {
        // Callers must handle null, which is the only signal that nothing matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Turns every row of the caller's query into a CheckInfo, in the order the query returns them.
   */
  @Override
  public List<CheckInfo> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count; an empty result gives an empty list, never null.
      List<CheckInfo> _result = new ArrayList<CheckInfo>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row 0 and the loop
      // ends after the last row.
      while (_cursor.moveToNext()) {
        final CheckInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanCheckInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same row-to-entity loop as doFindAll; any ordering comes entirely from the ORDER BY in the
   * caller's query.
   */
  @Override
  public List<CheckInfo> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<CheckInfo> _result = new ArrayList<CheckInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanCheckInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same loop again; the row cap comes only from a LIMIT in the caller's query, and none is
   * applied here.
   */
  @Override
  public List<CheckInfo> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<CheckInfo> _result = new ArrayList<CheckInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanCheckInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns column 0 of the first row as an int, 0 when empty; for a SELECT COUNT(*) query, that
   * is the count.
   */
  @Override
  public int getCoun(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Batch insert with replace-on-conflict; compare insertIfNotExist, which keeps existing rows
   * instead.
   */
  @Override
  public List<Long> insert(final List<CheckInfo> checkInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, and the ids come back in list order.
      List<Long> _result = __insertionAdapterOfCheckInfo.insertAndReturnIdsList(checkInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one CheckInfo from the cursor's current row; the caller must have positioned the cursor
   * on a row first.
   */
  private CheckInfo __entityCursorConverter_comBratetraPatrolDbBeanCheckInfo(Cursor cursor) {
    final CheckInfo entity;
    // getColumnIndex returns -1 for a column the query did not select, and each field below checks
    // for that instead of failing.
    final int _cursorIndexOfAlarmId = cursor.getColumnIndex("alarmId");
    final int _cursorIndexOfAlarmTime = cursor.getColumnIndex("alarmTime");
    final int _cursorIndexOfExtinguishTime = cursor.getColumnIndex("extinguishTime");
    final int _cursorIndexOfFirePoint = cursor.getColumnIndex("firePoint");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfVegetationType = cursor.getColumnIndex("vegetationType");
    final int _cursorIndexOfTopography = cursor.getColumnIndex("topography");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int _cursorIndexOfWindDirection = cursor.getColumnIndex("windDirection");
    final int _cursorIndexOfPrecipitation = cursor.getColumnIndex("precipitation");
    final int _cursorIndexOfDamagedArea = cursor.getColumnIndex("damagedArea");
    final int _cursorIndexOfDeath = cursor.getColumnIndex("death");
    final int _cursorIndexOfInjury = cursor.getColumnIndex("injury");
    final int _cursorIndexOfReason = cursor.getColumnIndex("reason");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfGatheringPlaceName = cursor.getColumnIndex("gatheringPlaceName");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfReportPersonnel = cursor.getColumnIndex("reportPersonnel");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfDeptName = cursor.getColumnIndex("deptName");
    final int _cursorIndexOfCheckName = cursor.getColumnIndex("checkName");
    final int _cursorIndexOfCheckTime = cursor.getColumnIndex("checkTime");
    final int _cursorIndexOfIsTask = cursor.getColumnIndex("isTask");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final String _tmpAlarmId;
    // A missing String column becomes null, which is different from a selected column holding SQL
    // NULL, though both produce null here.
    if (_cursorIndexOfAlarmId == -1) {
      _tmpAlarmId = null;
    } else {
      _tmpAlarmId = cursor.getString(_cursorIndexOfAlarmId);
    }
    final String _tmpAlarmTime;
    if (_cursorIndexOfAlarmTime == -1) {
      _tmpAlarmTime = null;
    } else {
      _tmpAlarmTime = cursor.getString(_cursorIndexOfAlarmTime);
    }
    final String _tmpExtinguishTime;
    if (_cursorIndexOfExtinguishTime == -1) {
      _tmpExtinguishTime = null;
    } else {
      _tmpExtinguishTime = cursor.getString(_cursorIndexOfExtinguishTime);
    }
    final String _tmpFirePoint;
    if (_cursorIndexOfFirePoint == -1) {
      _tmpFirePoint = null;
    } else {
      _tmpFirePoint = cursor.getString(_cursorIndexOfFirePoint);
    }
    final double _tmpLat;
    // Missing numeric columns default to 0.0. For example, a query selecting only alarmId and lat
    // gives lat its stored value, while lng and altitude become 0.0.
    if (_cursorIndexOfLat == -1) {
      _tmpLat = 0.0;
    } else {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    }
    final double _tmpLng;
    if (_cursorIndexOfLng == -1) {
      _tmpLng = 0.0;
    } else {
      _tmpLng = cursor.getDouble(_cursorIndexOfLng);
    }
    final double _tmpAltitude;
    if (_cursorIndexOfAltitude == -1) {
      _tmpAltitude = 0.0;
    } else {
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
    }
    final String _tmpVegetationType;
    if (_cursorIndexOfVegetationType == -1) {
      _tmpVegetationType = null;
    } else {
      _tmpVegetationType = cursor.getString(_cursorIndexOfVegetationType);
    }
    final String _tmpTopography;
    if (_cursorIndexOfTopography == -1) {
      _tmpTopography = null;
    } else {
      _tmpTopography = cursor.getString(_cursorIndexOfTopography);
    }
    final String _tmpTemperature;
    if (_cursorIndexOfTemperature == -1) {
      _tmpTemperature = null;
    } else {
      _tmpTemperature = cursor.getString(_cursorIndexOfTemperature);
    }
    final String _tmpHumidity;
    if (_cursorIndexOfHumidity == -1) {
      _tmpHumidity = null;
    } else {
      _tmpHumidity = cursor.getString(_cursorIndexOfHumidity);
    }
    final String _tmpWindDirection;
    if (_cursorIndexOfWindDirection == -1) {
      _tmpWindDirection = null;
    } else {
      _tmpWindDirection = cursor.getString(_cursorIndexOfWindDirection);
    }
    final String _tmpPrecipitation;
    if (_cursorIndexOfPrecipitation == -1) {
      _tmpPrecipitation = null;
    } else {
      _tmpPrecipitation = cursor.getString(_cursorIndexOfPrecipitation);
    }
    final double _tmpDamagedArea;
    if (_cursorIndexOfDamagedArea == -1) {
      _tmpDamagedArea = 0.0;
    } else {
      _tmpDamagedArea = cursor.getDouble(_cursorIndexOfDamagedArea);
    }
    final int _tmpDeath;
    if (_cursorIndexOfDeath == -1) {
      _tmpDeath = 0;
    } else {
      _tmpDeath = cursor.getInt(_cursorIndexOfDeath);
    }
    final int _tmpInjury;
    if (_cursorIndexOfInjury == -1) {
      _tmpInjury = 0;
    } else {
      _tmpInjury = cursor.getInt(_cursorIndexOfInjury);
    }
    final String _tmpReason;
    if (_cursorIndexOfReason == -1) {
      _tmpReason = null;
    } else {
      _tmpReason = cursor.getString(_cursorIndexOfReason);
    }
    final List<String> _tmpPhotos;
    // If photos was not selected, the list is null, and the converter is not called.
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // A selected photos column is passed to the converter as stored, including a possible null
      // string, so how null is handled depends on the converter.
      _tmpPhotos = __listStringConverter.stringToSomeObjectList(_tmp);
    }
    final String _tmpGatheringPlaceName;
    if (_cursorIndexOfGatheringPlaceName == -1) {
      _tmpGatheringPlaceName = null;
    } else {
      _tmpGatheringPlaceName = cursor.getString(_cursorIndexOfGatheringPlaceName);
    }
    final String _tmpReportTime;
    if (_cursorIndexOfReportTime == -1) {
      _tmpReportTime = null;
    } else {
      _tmpReportTime = cursor.getString(_cursorIndexOfReportTime);
    }
    final String _tmpReportPersonnel;
    if (_cursorIndexOfReportPersonnel == -1) {
      _tmpReportPersonnel = null;
    } else {
      _tmpReportPersonnel = cursor.getString(_cursorIndexOfReportPersonnel);
    }
    final String _tmpDeptId;
    if (_cursorIndexOfDeptId == -1) {
      _tmpDeptId = null;
    } else {
      _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
    }
    final String _tmpDeptName;
    if (_cursorIndexOfDeptName == -1) {
      _tmpDeptName = null;
    } else {
      _tmpDeptName = cursor.getString(_cursorIndexOfDeptName);
    }
    final String _tmpCheckName;
    if (_cursorIndexOfCheckName == -1) {
      _tmpCheckName = null;
    } else {
      _tmpCheckName = cursor.getString(_cursorIndexOfCheckName);
    }
    final String _tmpCheckTime;
    if (_cursorIndexOfCheckTime == -1) {
      _tmpCheckTime = null;
    } else {
      _tmpCheckTime = cursor.getString(_cursorIndexOfCheckTime);
    }
    // isTask is read as a plain int with default 0, matching the integer bound on write.
    final int _tmpIsTask;
    if (_cursorIndexOfIsTask == -1) {
      _tmpIsTask = 0;
    } else {
      _tmpIsTask = cursor.getInt(_cursorIndexOfIsTask);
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
      // Any nonzero stored value means true, so 1, 2 or -1 all read back as true.
      _tmpIsUpload = cursor.getInt(_cursorIndexOfIsUpload)!=0;
    }
    // The constructor arguments follow insert column order; swapping two same-typed arguments,
    // such as two Strings, would compile yet silently mix up fields.
    entity = new CheckInfo(_tmpAlarmId,_tmpAlarmTime,_tmpExtinguishTime,_tmpFirePoint,_tmpLat,_tmpLng,_tmpAltitude,_tmpVegetationType,_tmpTopography,_tmpTemperature,_tmpHumidity,_tmpWindDirection,_tmpPrecipitation,_tmpDamagedArea,_tmpDeath,_tmpInjury,_tmpReason,_tmpPhotos,_tmpGatheringPlaceName,_tmpReportTime,_tmpReportPersonnel,_tmpDeptId,_tmpDeptName,_tmpCheckName,_tmpCheckTime,_tmpIsTask,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
    return entity;
  }
}
