/*
 * Maps rows of the `Swine` table to and from Swine objects through Room, as the concrete SwineDao.
 * The constructor builds four statement adapters once: an insert that replaces on conflict, an
 * insert that ignores on conflict, a delete by id and an update by id. Each adapter binds the
 * record's fields to fixed placeholder positions. Write methods run their adapter inside a
 * database transaction that commits only if the adapter returns without throwing. Read methods run
 * a caller-supplied SupportSQLiteQuery and either turn rows into Swine objects through one shared
 * row converter or read an int from the first column of the first row.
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
import com.bratetra.patrol.db.bean.Swine;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SwineDao rather than implementing an interface; the query methods it overrides (doFind,
 * doFindAll, getCoun and the rest) receive their SQL as a SupportSQLiteQuery from the caller, and
 * none of them builds SQL itself.
 */
public final class SwineDao_Impl extends SwineDao {
  /**
   * Database that every adapter and query runs against; the write methods also open and close
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves the three binding adapters and the row reader, so photos are
   * read back in the same format they were written in.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * INSERT OR REPLACE adapter, used by all three insert overloads.
   */
  private final EntityInsertionAdapter<Swine> __insertionAdapterOfSwine;

  /**
   * INSERT OR IGNORE twin of the adapter above, with identical binding; only insertIfNotExist uses
   * it.
   */
  private final EntityInsertionAdapter<Swine> __insertionAdapterOfSwine_1;

  /**
   * Deletes one row matched on id alone; no other field of the passed record is used.
   */
  private final EntityDeletionOrUpdateAdapter<Swine> __deletionAdapterOfSwine;

  /**
   * Rewrites every column of the row whose id matches, including id itself.
   */
  private final EntityDeletionOrUpdateAdapter<Swine> __updateAdapterOfSwine;

  /**
   * Builds all four adapters eagerly against the given database, so later calls only bind values
   * and execute.
   */
  public SwineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwine = new EntityInsertionAdapter<Swine>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are positional: placeholder n must match bind index n in bind()
        // below, 28 in all. nullif(?, 0) stores an id of 0 as NULL and stores any other id as
        // given, so a record whose id is 0 can be inserted without naming a key. On a key
        // conflict, REPLACE removes the existing row and writes this one.
        return "INSERT OR REPLACE INTO `Swine` (`id`,`monitorPoint`,`monitorPlace`,`lat`,`lng`,`altitude`,`temperature`,`humidity`,`habitatDes`,`monitorType`,`feature`,`number`,`deathAnomaly`,`otherAnomaly`,`conclusion`,`findTime`,`treatment`,`monitorPerson`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Swine value) {
        // id is a primitive long, so it is always bound; 0 is the value that the nullif in the SQL
        // turns into NULL.
        stmt.bindLong(1, value.getId());
        // Nullable string fields bind SQL NULL when they are null, rather than passing null to
        // bindString.
        if (value.getMonitorPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMonitorPoint());
        }
        if (value.getMonitorPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonitorPlace());
        }
        // The five measurement fields are primitive doubles and bind directly, so they are never
        // NULL in the written row.
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getTemperature());
        stmt.bindDouble(8, value.getHumidity());
        if (value.getHabitatDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatDes());
        }
        if (value.getMonitorType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonitorType());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeature());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNumber());
        }
        if (value.getDeathAnomaly() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeathAnomaly());
        }
        if (value.getOtherAnomaly() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOtherAnomaly());
        }
        if (value.getConclusion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConclusion());
        }
        if (value.getFindTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFindTime());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTreatment());
        }
        if (value.getMonitorPerson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMonitorPerson());
        }
        // photos goes through the converter first; the converter's return value, not the list
        // itself, decides between NULL and text, so a null or empty list binds whatever the
        // converter returns for it.
        final String _tmp__listStringConverter;
        _tmp__listStringConverter = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp__listStringConverter == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp__listStringConverter);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeptName());
        }
        // isTask is bound as the number it returns, not mapped to 0 or 1, so any integer the
        // record holds is stored unchanged.
        stmt.bindLong(25, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskName());
        }
        final int _tmp;
        // isUpload is a boolean stored as 1 for true and 0 for false; the row reader maps any
        // non-zero value back to true.
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(28, _tmp);
      }
    };
    this.__insertionAdapterOfSwine_1 = new EntityInsertionAdapter<Swine>(__db) {
      @Override
      public String createQuery() {
        // Same 28 columns and the same nullif id handling as the REPLACE statement; on a key
        // conflict the new row is dropped and the stored row is kept.
        return "INSERT OR IGNORE INTO `Swine` (`id`,`monitorPoint`,`monitorPlace`,`lat`,`lng`,`altitude`,`temperature`,`humidity`,`habitatDes`,`monitorType`,`feature`,`number`,`deathAnomaly`,`otherAnomaly`,`conclusion`,`findTime`,`treatment`,`monitorPerson`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Swine value) {
        // Binding is identical to the REPLACE adapter; a column added to one bind() must be added
        // to all three binding adapters at the same index.
        stmt.bindLong(1, value.getId());
        if (value.getMonitorPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMonitorPoint());
        }
        if (value.getMonitorPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonitorPlace());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getTemperature());
        stmt.bindDouble(8, value.getHumidity());
        if (value.getHabitatDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatDes());
        }
        if (value.getMonitorType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonitorType());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeature());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNumber());
        }
        if (value.getDeathAnomaly() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeathAnomaly());
        }
        if (value.getOtherAnomaly() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOtherAnomaly());
        }
        if (value.getConclusion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConclusion());
        }
        if (value.getFindTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFindTime());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTreatment());
        }
        if (value.getMonitorPerson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMonitorPerson());
        }
        final String _tmp__listStringConverter;
        _tmp__listStringConverter = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp__listStringConverter == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp__listStringConverter);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeptName());
        }
        stmt.bindLong(25, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskName());
        }
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(28, _tmp);
      }
    };
    this.__deletionAdapterOfSwine = new EntityDeletionOrUpdateAdapter<Swine>(__db) {
      @Override
      public String createQuery() {
        // Single placeholder, bound from the record's id; a record whose id matches no row deletes
        // nothing.
        return "DELETE FROM `Swine` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Swine value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSwine = new EntityDeletionOrUpdateAdapter<Swine>(__db) {
      @Override
      public String createQuery() {
        // 28 SET placeholders plus a 29th in the WHERE clause. The new id (1) and the matching id
        // (29) both come from the same getId(), so an update never moves a row to a different id.
        // OR ABORT backs out this statement on a constraint violation and raises an error.
        return "UPDATE OR ABORT `Swine` SET `id` = ?,`monitorPoint` = ?,`monitorPlace` = ?,`lat` = ?,`lng` = ?,`altitude` = ?,`temperature` = ?,`humidity` = ?,`habitatDes` = ?,`monitorType` = ?,`feature` = ?,`number` = ?,`deathAnomaly` = ?,`otherAnomaly` = ?,`conclusion` = ?,`findTime` = ?,`treatment` = ?,`monitorPerson` = ?,`photos` = ?,`gatheringPlaceName` = ?,`reportTime` = ?,`reportPersonnel` = ?,`deptId` = ?,`deptName` = ?,`isTask` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Swine value) {
        stmt.bindLong(1, value.getId());
        if (value.getMonitorPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMonitorPoint());
        }
        if (value.getMonitorPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonitorPlace());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getTemperature());
        stmt.bindDouble(8, value.getHumidity());
        if (value.getHabitatDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatDes());
        }
        if (value.getMonitorType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonitorType());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeature());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNumber());
        }
        if (value.getDeathAnomaly() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeathAnomaly());
        }
        if (value.getOtherAnomaly() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOtherAnomaly());
        }
        if (value.getConclusion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConclusion());
        }
        if (value.getFindTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFindTime());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTreatment());
        }
        if (value.getMonitorPerson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMonitorPerson());
        }
        final String _tmp__listStringConverter;
        _tmp__listStringConverter = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp__listStringConverter == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp__listStringConverter);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeptName());
        }
        stmt.bindLong(25, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskName());
        }
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        // Binds the WHERE id after all 28 SET values; without it that placeholder would stay NULL
        // and no row would match.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one record and returns the row id given by insertAndReturnId, all in its
   * own transaction.
   */
  @Override
  public long insert(final Swine lostParams) {
    // Room check that fails fast when this blocking call is made from a suspending-transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSwine.insertAndReturnId(lostParams);
      // Marks success only after the insert returns; if the insert throws, endTransaction in
      // finally runs without this mark and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Swine... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSwine.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Swine lostParams) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSwine.handle(lostParams);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(final List<Swine> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSwine_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Swine> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSwine.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Swine lostParams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSwine.handle(lostParams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Swine doFind(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is used as returned, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // moveToFirst is false only on an empty result, which is the one path that returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comBratetraPatrolDbBeanSwine(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closed in finally so the cursor is released even when conversion throws.
      _cursor.close();
    }
  }

  @Override
  public  int doDeleteAll(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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

  @Override
  public  List<Swine> doQueryByLimit(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Capacity comes from getCount, so the list does not have to grow. moveToNext starts from
      // before the first row, so the first row is included.
      final List<Swine> _result = new ArrayList<Swine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Swine _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanSwine(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public  List<Swine> doFindAll(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<Swine> _result = new ArrayList<Swine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Swine _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanSwine(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public  int doDeleteByParams(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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

  @Override
  public  int getCoun(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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

  @Override
  public  List<Swine> doQueryByOrder(SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<Swine> _result = new ArrayList<Swine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Swine _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanSwine(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one Swine from the cursor's current row, so the caller must already have positioned the
   * cursor on a row. Columns are looked up by name, so the query may select any subset of columns
   * in any order.
   */
  private Swine __entityCursorConverter_comBratetraPatrolDbBeanSwine(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column that is not in the result; each field below then
    // takes a default instead of reading.
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfMonitorPoint = cursor.getColumnIndex("monitorPoint");
    final int columnIndexOfMonitorPlace = cursor.getColumnIndex("monitorPlace");
    final int columnIndexOfLat = cursor.getColumnIndex("lat");
    final int columnIndexOfLng = cursor.getColumnIndex("lng");
    final int columnIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int columnIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int columnIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int columnIndexOfHabitatDes = cursor.getColumnIndex("habitatDes");
    final int columnIndexOfMonitorType = cursor.getColumnIndex("monitorType");
    final int columnIndexOfFeature = cursor.getColumnIndex("feature");
    final int columnIndexOfNumber = cursor.getColumnIndex("number");
    final int columnIndexOfDeathAnomaly = cursor.getColumnIndex("deathAnomaly");
    final int columnIndexOfOtherAnomaly = cursor.getColumnIndex("otherAnomaly");
    final int columnIndexOfConclusion = cursor.getColumnIndex("conclusion");
    final int columnIndexOfFindTime = cursor.getColumnIndex("findTime");
    final int columnIndexOfTreatment = cursor.getColumnIndex("treatment");
    final int columnIndexOfMonitorPerson = cursor.getColumnIndex("monitorPerson");
    final int columnIndexOfPhotos = cursor.getColumnIndex("photos");
    final int columnIndexOfGatheringPlaceName = cursor.getColumnIndex("gatheringPlaceName");
    final int columnIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int columnIndexOfReportPersonnel = cursor.getColumnIndex("reportPersonnel");
    final int columnIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int columnIndexOfDeptName = cursor.getColumnIndex("deptName");
    final int columnIndexOfIsTask = cursor.getColumnIndex("isTask");
    final int columnIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int columnIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int columnIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final long _tmpId;
    // A missing id column gives 0. For a query selecting only id and lat, every string field comes
    // back null, the other doubles 0.0, isTask 0 and isUpload false.
    if (columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(columnIndexOfId);
    }
    final String _tmpMonitorPoint;
    if (columnIndexOfMonitorPoint == -1) {
      _tmpMonitorPoint = null;
    } else {
      _tmpMonitorPoint = cursor.getString(columnIndexOfMonitorPoint);
    }
    final String _tmpMonitorPlace;
    if (columnIndexOfMonitorPlace == -1) {
      _tmpMonitorPlace = null;
    } else {
      _tmpMonitorPlace = cursor.getString(columnIndexOfMonitorPlace);
    }
    final double _tmpLat;
    if (columnIndexOfLat == -1) {
      _tmpLat = 0.0;
    } else {
      _tmpLat = cursor.getDouble(columnIndexOfLat);
    }
    final double _tmpLng;
    if (columnIndexOfLng == -1) {
      _tmpLng = 0.0;
    } else {
      _tmpLng = cursor.getDouble(columnIndexOfLng);
    }
    final double _tmpAltitude;
    if (columnIndexOfAltitude == -1) {
      _tmpAltitude = 0.0;
    } else {
      _tmpAltitude = cursor.getDouble(columnIndexOfAltitude);
    }
    final double _tmpTemperature;
    if (columnIndexOfTemperature == -1) {
      _tmpTemperature = 0.0;
    } else {
      _tmpTemperature = cursor.getDouble(columnIndexOfTemperature);
    }
    final double _tmpHumidity;
    if (columnIndexOfHumidity == -1) {
      _tmpHumidity = 0.0;
    } else {
      _tmpHumidity = cursor.getDouble(columnIndexOfHumidity);
    }
    final String _tmpHabitatDes;
    if (columnIndexOfHabitatDes == -1) {
      _tmpHabitatDes = null;
    } else {
      _tmpHabitatDes = cursor.getString(columnIndexOfHabitatDes);
    }
    final String _tmpMonitorType;
    if (columnIndexOfMonitorType == -1) {
      _tmpMonitorType = null;
    } else {
      _tmpMonitorType = cursor.getString(columnIndexOfMonitorType);
    }
    final String _tmpFeature;
    if (columnIndexOfFeature == -1) {
      _tmpFeature = null;
    } else {
      _tmpFeature = cursor.getString(columnIndexOfFeature);
    }
    final String _tmpNumber;
    if (columnIndexOfNumber == -1) {
      _tmpNumber = null;
    } else {
      _tmpNumber = cursor.getString(columnIndexOfNumber);
    }
    final String _tmpDeathAnomaly;
    if (columnIndexOfDeathAnomaly == -1) {
      _tmpDeathAnomaly = null;
    } else {
      _tmpDeathAnomaly = cursor.getString(columnIndexOfDeathAnomaly);
    }
    final String _tmpOtherAnomaly;
    if (columnIndexOfOtherAnomaly == -1) {
      _tmpOtherAnomaly = null;
    } else {
      _tmpOtherAnomaly = cursor.getString(columnIndexOfOtherAnomaly);
    }
    final String _tmpConclusion;
    if (columnIndexOfConclusion == -1) {
      _tmpConclusion = null;
    } else {
      _tmpConclusion = cursor.getString(columnIndexOfConclusion);
    }
    final String _tmpFindTime;
    if (columnIndexOfFindTime == -1) {
      _tmpFindTime = null;
    } else {
      _tmpFindTime = cursor.getString(columnIndexOfFindTime);
    }
    final String _tmpTreatment;
    if (columnIndexOfTreatment == -1) {
      _tmpTreatment = null;
    } else {
      _tmpTreatment = cursor.getString(columnIndexOfTreatment);
    }
    final String _tmpMonitorPerson;
    if (columnIndexOfMonitorPerson == -1) {
      _tmpMonitorPerson = null;
    } else {
      _tmpMonitorPerson = cursor.getString(columnIndexOfMonitorPerson);
    }
    final List<String> _tmpPhotos;
    // A missing photos column gives a null list without calling the converter; a column that is
    // present, even one holding NULL, is always passed through stringToSomeObjectList.
    if (columnIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _cursorListString;
      _cursorListString = cursor.getString(columnIndexOfPhotos);
      _tmpPhotos = __listStringConverter.stringToSomeObjectList(_cursorListString);
    }
    final String _tmpGatheringPlaceName;
    if (columnIndexOfGatheringPlaceName == -1) {
      _tmpGatheringPlaceName = null;
    } else {
      _tmpGatheringPlaceName = cursor.getString(columnIndexOfGatheringPlaceName);
    }
    final String _tmpReportTime;
    if (columnIndexOfReportTime == -1) {
      _tmpReportTime = null;
    } else {
      _tmpReportTime = cursor.getString(columnIndexOfReportTime);
    }
    final String _tmpReportPersonnel;
    if (columnIndexOfReportPersonnel == -1) {
      _tmpReportPersonnel = null;
    } else {
      _tmpReportPersonnel = cursor.getString(columnIndexOfReportPersonnel);
    }
    final String _tmpDeptId;
    if (columnIndexOfDeptId == -1) {
      _tmpDeptId = null;
    } else {
      _tmpDeptId = cursor.getString(columnIndexOfDeptId);
    }
    final String _tmpDeptName;
    if (columnIndexOfDeptName == -1) {
      _tmpDeptName = null;
    } else {
      _tmpDeptName = cursor.getString(columnIndexOfDeptName);
    }
    final int _tmpIsTask;
    // isTask is read as a plain int, matching how it was bound.
    if (columnIndexOfIsTask == -1) {
      _tmpIsTask = 0;
    } else {
      _tmpIsTask = cursor.getInt(columnIndexOfIsTask);
    }
    final String _tmpTaskId;
    if (columnIndexOfTaskId == -1) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(columnIndexOfTaskId);
    }
    final String _tmpTaskName;
    if (columnIndexOfTaskName == -1) {
      _tmpTaskName = null;
    } else {
      _tmpTaskName = cursor.getString(columnIndexOfTaskName);
    }
    final boolean _tmpIsUpload;
    if (columnIndexOfIsUpload == -1) {
      _tmpIsUpload = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfIsUpload);
      // Any non-zero stored value reads as true: 2 becomes true, 0 becomes false.
      _tmpIsUpload = _tmp != 0;
    }
    // Arguments must follow the Swine constructor's parameter order; reordering two parameters of
    // the same type there would still compile but would silently swap those fields here.
    final Swine _result = new Swine(_tmpId,_tmpMonitorPoint,_tmpMonitorPlace,_tmpLat,_tmpLng,_tmpAltitude,_tmpTemperature,_tmpHumidity,_tmpHabitatDes,_tmpMonitorType,_tmpFeature,_tmpNumber,_tmpDeathAnomaly,_tmpOtherAnomaly,_tmpConclusion,_tmpFindTime,_tmpTreatment,_tmpMonitorPerson,_tmpPhotos,_tmpGatheringPlaceName,_tmpReportTime,_tmpReportPersonnel,_tmpDeptId,_tmpDeptName,_tmpIsTask,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
    return _result;
  }
}
