/*
 * Stores ForestFireProof records in one SQLite table through Room and reads them back. The
 * constructor builds four statement adapters over a single RoomDatabase: an insert that replaces,
 * an insert that ignores, a delete by id and an update by id. Each write method wraps one adapter
 * call in a transaction. Each read method runs a caller-built SupportSQLiteQuery and then either
 * maps rows through one shared cursor-to-entity converter or returns an integer from the first
 * column of the first row. A shared ListStringConverter turns the photos list into a single text
 * column on write and back into a list on read.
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
import com.bratetra.patrol.db.bean.ForestFireProof;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete, final implementation of the abstract ForestFireProofDao. All fields are assigned once
 * in the constructor and never reassigned, so one instance can serve every call made against the
 * same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ForestFireProofDao_Impl extends ForestFireProofDao {
  // Database handle shared by every adapter and query here; it supplies the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // Deletes one row matched only by its id; used by delete.
  private final EntityDeletionOrUpdateAdapter<ForestFireProof> __deletionAdapterOfForestFireProof;

  // Insert adapter using OR REPLACE; backs all three insert overloads.
  private final EntityInsertionAdapter<ForestFireProof> __insertionAdapterOfForestFireProof;

  // Update adapter that rewrites every column of the row whose id equals the entity's id; used by
  // update.
  private final EntityDeletionOrUpdateAdapter<ForestFireProof> __updateAdapterOfForestFireProof;

  // Second insert adapter with the same bind layout but OR IGNORE, so existing rows are left
  // untouched; used only by insertIfNotExist.
  private final EntityInsertionAdapter<ForestFireProof> __insertionAdapterOfForestFireProof_1;

  // One converter instance is used by all three bind methods and by the row converter, so the
  // photos encoding on write and the decoding on read must stay matched.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public ForestFireProofDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForestFireProof = new EntityInsertionAdapter<ForestFireProof>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key, while any
        // other id is written as given; for example id 0 is stored under a new key, and id 7
        // replaces an existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ForestFireProof` (`id`,`condition`,`deptId`,`altitude`,`humidity`,`lat`,`lon`,`ply`,`reportTime`,`temperature`,`toponymy`,`weather`,`xuId`,`reportPerson`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForestFireProof value) {
        // Placeholder positions follow the column list exactly: 1 is id, 19 is isUpload. Adding or
        // moving a column means changing the SQL and this method together.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound with bindNull, because Android's bindString rejects a null
        // value with an exception.
        if (value.getCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        // Altitude, humidity, coordinates, ply and temperature come from primitive doubles, so
        // they can never be null and need no check.
        stmt.bindDouble(4, value.getAltitude());
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getPly());
        if (value.getReportTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportTime());
        }
        stmt.bindDouble(10, value.getTemperature());
        if (value.getToponymy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToponymy());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportPerson());
        }
        final String _tmp;
        // The photos list is flattened to one string by the converter; a null result is stored as
        // SQL NULL.
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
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
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The reader treats any
        // nonzero value as true.
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
      }
    };
    this.__deletionAdapterOfForestFireProof = new EntityDeletionOrUpdateAdapter<ForestFireProof>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so two entities with the same id delete the same row whatever
        // their other fields hold.
        return "DELETE FROM `ForestFireProof` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForestFireProof value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfForestFireProof_1 = new EntityInsertionAdapter<ForestFireProof>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose id already exists is skipped rather than overwritten, and
        // Room reports -1 as the row id for that entity.
        return "INSERT OR IGNORE INTO `ForestFireProof` (`id`,`condition`,`deptId`,`altitude`,`humidity`,`lat`,`lon`,`ply`,`reportTime`,`temperature`,`toponymy`,`weather`,`xuId`,`reportPerson`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForestFireProof value) {
        // This binding is identical to the replace adapter. A column change must be made in all
        // three bind methods or the positions will drift.
        stmt.bindLong(1, value.getId());
        if (value.getCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        stmt.bindDouble(4, value.getAltitude());
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getPly());
        if (value.getReportTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportTime());
        }
        stmt.bindDouble(10, value.getTemperature());
        if (value.getToponymy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToponymy());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportPerson());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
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
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
      }
    };
    this.__updateAdapterOfForestFireProof = new EntityDeletionOrUpdateAdapter<ForestFireProof>(__db) {
      @Override
      public String createQuery() {
        // There are twenty placeholders: nineteen SET values followed by the id in WHERE. OR ABORT
        // makes a constraint failure abort the statement and raise an exception.
        return "UPDATE OR ABORT `ForestFireProof` SET `id` = ?,`condition` = ?,`deptId` = ?,`altitude` = ?,`humidity` = ?,`lat` = ?,`lon` = ?,`ply` = ?,`reportTime` = ?,`temperature` = ?,`toponymy` = ?,`weather` = ?,`xuId` = ?,`reportPerson` = ?,`photos` = ?,`xhzId` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForestFireProof value) {
        // The SET clause writes the id back as well; since it is the same value used in WHERE, the
        // row keeps its key.
        stmt.bindLong(1, value.getId());
        if (value.getCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCondition());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptId());
        }
        stmt.bindDouble(4, value.getAltitude());
        stmt.bindDouble(5, value.getHumidity());
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getPly());
        if (value.getReportTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportTime());
        }
        stmt.bindDouble(10, value.getTemperature());
        if (value.getToponymy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToponymy());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeather());
        }
        if (value.getXuId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getXuId());
        }
        if (value.getReportPerson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportPerson());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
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
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // Parameter 20 repeats the id for the WHERE clause, so only the row carrying this entity's
        // own id is changed.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public void delete(final ForestFireProof proof) {
    // Fails fast if the caller is already inside a suspending Room transaction on this thread,
    // where a blocking transaction here could not join safely.
    __db.assertNotSuspendingTransaction();
    // The begin, mark-successful and end sequence makes a failed handle call skip
    // setTransactionSuccessful, so endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfForestFireProof.handle(proof);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ForestFireProof proof) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfForestFireProof.insertAndReturnId(proof);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ForestFireProof... proofs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfForestFireProof.insertAndReturnIdsArray(proofs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ForestFireProof> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfForestFireProof.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ForestFireProof proof) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows the update touched: 1 when a row with this id exists and 0 when
    // none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfForestFireProof.handle(proof);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(final List<ForestFireProof> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfForestFireProof_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ForestFireProof doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comBratetraPatrolDbBeanForestFireProof(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closing in finally releases the cursor even if the converter throws partway through a row.
      _cursor.close();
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
  public List<ForestFireProof> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ForestFireProof> _result = new ArrayList<ForestFireProof>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the first iteration reads row
      // one and the loop ends after the last row.
      while (_cursor.moveToNext()) {
        ForestFireProof _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanForestFireProof(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ForestFireProof> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ForestFireProof> _result = new ArrayList<ForestFireProof>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        ForestFireProof _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanForestFireProof(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ForestFireProof> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ForestFireProof> _result = new ArrayList<ForestFireProof>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        ForestFireProof _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanForestFireProof(_cursor);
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

  // Looks up each column by name, so it can map any projection of the table. A column missing from
  // the result gets index -1 and a default value instead of a read. For example, a query selecting
  // only id and lat yields an entity with those two set, 0.0 for the other doubles, null for the
  // strings and photos, and false for isUpload.
  private ForestFireProof __entityCursorConverter_comBratetraPatrolDbBeanForestFireProof(
          final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCondition = cursor.getColumnIndex("condition");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfPly = cursor.getColumnIndex("ply");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfToponymy = cursor.getColumnIndex("toponymy");
    final int _cursorIndexOfWeather = cursor.getColumnIndex("weather");
    final int _cursorIndexOfXuId = cursor.getColumnIndex("xuId");
    final int _cursorIndexOfReportPerson = cursor.getColumnIndex("reportPerson");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfXhzId = cursor.getColumnIndex("xhzId");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfUpload = cursor.getColumnIndex("isUpload");

    final long _tmpId;
    // Each -1 check guards against reading a column absent from the projection, which would
    // otherwise fail on the cursor.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpCondition;
    if (_cursorIndexOfCondition == -1) {
      _tmpCondition = null;
    } else {
      _tmpCondition = cursor.getString(_cursorIndexOfCondition);
    }
    final String _tmpDeptId;
    if (_cursorIndexOfDeptId == -1) {
      _tmpDeptId = null;
    } else {
      _tmpDeptId = cursor.getString(_cursorIndexOfDeptId);
    }
    final double _tmpAltitude;
    if (_cursorIndexOfAltitude == -1) {
      _tmpAltitude = 0.0;
    } else {
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
    }
    final double _tmpHumidity;
    if (_cursorIndexOfHumidity == -1) {
      _tmpHumidity = 0.0;
    } else {
      _tmpHumidity = cursor.getDouble(_cursorIndexOfHumidity);
    }
    final double _tmpLat;
    if (_cursorIndexOfLat == -1) {
      _tmpLat = 0.0;
    } else {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    }
    final double _tmpLon;
    if (_cursorIndexOfLon == -1) {
      _tmpLon = 0.0;
    } else {
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    }
    final double _tmpPly;
    if (_cursorIndexOfPly == -1) {
      _tmpPly = 0.0;
    } else {
      _tmpPly = cursor.getDouble(_cursorIndexOfPly);
    }
    final String _tmpReportTime;
    if (_cursorIndexOfReportTime == -1) {
      _tmpReportTime = null;
    } else {
      _tmpReportTime = cursor.getString(_cursorIndexOfReportTime);
    }
    final double _tmpTemperature;
    if (_cursorIndexOfTemperature == -1) {
      _tmpTemperature = 0.0;
    } else {
      _tmpTemperature = cursor.getDouble(_cursorIndexOfTemperature);
    }
    final String _tmpToponymy;
    if (_cursorIndexOfToponymy == -1) {
      _tmpToponymy = null;
    } else {
      _tmpToponymy = cursor.getString(_cursorIndexOfToponymy);
    }
    final String _tmpWeather;
    if (_cursorIndexOfWeather == -1) {
      _tmpWeather = null;
    } else {
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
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
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // The stored text, which may be null, is handed to the converter to rebuild the photos list.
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
    final boolean _tmpUpload;
    if (_cursorIndexOfUpload == -1) {
      _tmpUpload = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfUpload);
      // Any nonzero integer is read as true; for example 1 or 2 gives true and 0 gives false.
      _tmpUpload = _tmp_1 != 0;
    }
    // Arguments are passed positionally, so their order must match the ForestFireProof
    // constructor's parameter order exactly.
    final ForestFireProof _cursorResult = new ForestFireProof(
            _tmpId,
            _tmpCondition,
            _tmpDeptId,
            _tmpAltitude,
            _tmpHumidity,
            _tmpLat,
            _tmpLon,
            _tmpPly,
            _tmpReportTime,
            _tmpTemperature,
            _tmpToponymy,
            _tmpWeather,
            _tmpXuId,
            _tmpReportPerson,
            _tmpPhotos,
            _tmpXhzId,
            _tmpTaskId,
            _tmpTaskName,
            _tmpUpload
    );
    return _cursorResult;
  }
}
