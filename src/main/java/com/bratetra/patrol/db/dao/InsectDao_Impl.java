/*
 * Maps `Insect` objects to and from rows of the `Insect` table for the abstract `InsectDao`. The
 * constructor builds four statement adapters, one each for replace-insert, ignore-insert, delete
 * and update. The replace, ignore and update adapters bind the same 24 columns in the same order.
 * Rows read back from any caller-supplied `SupportSQLiteQuery` pass through one cursor-to-entity
 * converter. Every write method wraps its adapter call in a transaction on the shared
 * `RoomDatabase`. Every read method runs the query, walks the cursor and closes it in a `finally`
 * block.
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
import com.bratetra.patrol.db.bean.Insect;

import java.util.ArrayList;
import java.util.List;

public final class InsectDao_Impl extends InsectDao {
  /**
   * Shared by all adapters and queries, so every statement here runs against the same database and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Used by all three `insert` overloads; on a key conflict SQLite replaces the existing row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Insect> __insertionAdapterOfInsect;

  /**
   * Used only by `insertIfNotExist`; on a key conflict the new row is skipped and the existing one
   * is kept.
   */
  private final EntityInsertionAdapter<Insect> __insertIgnoreAdapterOfInsect;

  /**
   * Matches on `id` alone, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Insect> __deletionAdapterOfInsect;

  /**
   * Binds 25 parameters: the 24 column values, then the id again for the `WHERE` clause.
   */
  private final EntityDeletionOrUpdateAdapter<Insect> __updateAdapterOfInsect;

  /**
   * One converter instance serves both directions for `photos`: list to text when binding, and
   * text to list when reading.
   */
  private final ListStringConverter listStringConverter = new ListStringConverter();

  public InsectDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsect = new EntityInsertionAdapter<Insect>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new rowid. For example,
        // id 0 inserts a fresh row, while id 7 replaces any existing row 7.
        return "INSERT OR REPLACE INTO `Insect` (`id`,`countyName`,`townshipName`,`place`,`lat`,`lng`,`altitude`,`temperature`,`humidity`,`pineSpecies`,`pineTreeSpecies`,`deadNum`,`sampleNum`,`reason`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insect value) {
        // Bind indexes must follow the column list in `createQuery` exactly; index 1 is `id`,
        // which `nullif` may turn into NULL.
        stmt.bindLong(1, value.getId());
        // `bindString` does not accept null, so every nullable string column is checked and bound
        // with `bindNull` instead.
        if (value.getCountyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyName());
        }
        if (value.getTownshipName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTownshipName());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
        // Coordinates, climate values and `pineSpecies` come from primitive getters, so they are
        // always bound as numbers and never as NULL.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindDouble(8, value.getTemperature());
        stmt.bindDouble(9, value.getHumidity());
        stmt.bindLong(10, value.getPineSpecies());
        if (value.getPineTreeSpecies() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPineTreeSpecies());
        }
        if (value.getDeadNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeadNum());
        }
        if (value.getSampleNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSampleNum());
        }
        if (value.getReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReason());
        }
        final String _tmp;
        // The photo list is stored as a single TEXT column; if the converter returns null, the
        // column is stored as NULL.
        _tmp = listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptName());
        }
        // `isTask()` already yields a number and is stored unchanged, unlike `isUpload` below.
        stmt.bindLong(21, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskName());
        }
        final int _tmp_1;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
      }
    };
    this.__insertIgnoreAdapterOfInsect = new EntityInsertionAdapter<Insect>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs, so
        // any column change must be made in both.
        return "INSERT OR IGNORE INTO `Insect` (`id`,`countyName`,`townshipName`,`place`,`lat`,`lng`,`altitude`,`temperature`,`humidity`,`pineSpecies`,`pineTreeSpecies`,`deadNum`,`sampleNum`,`reason`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insect value) {
        // Mirrors the binding of the replace adapter index for index; a mismatch would write
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getCountyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyName());
        }
        if (value.getTownshipName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTownshipName());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindDouble(8, value.getTemperature());
        stmt.bindDouble(9, value.getHumidity());
        stmt.bindLong(10, value.getPineSpecies());
        if (value.getPineTreeSpecies() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPineTreeSpecies());
        }
        if (value.getDeadNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeadNum());
        }
        if (value.getSampleNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSampleNum());
        }
        if (value.getReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReason());
        }
        final String _tmp;
        _tmp = listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptName());
        }
        stmt.bindLong(21, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
      }
    };
    this.__deletionAdapterOfInsect = new EntityDeletionOrUpdateAdapter<Insect>(__db) {
      @Override
      public String createQuery() {
        // A single parameter, bound from the entity's id.
        return "DELETE FROM `Insect` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insect value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInsect = new EntityDeletionOrUpdateAdapter<Insect>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint conflict abort this statement. `id` is also reassigned,
        // but to the same value that the `WHERE` clause matches.
        return "UPDATE OR ABORT `Insect` SET `id` = ?,`countyName` = ?,`townshipName` = ?,`place` = ?,`lat` = ?,`lng` = ?,`altitude` = ?,`temperature` = ?,`humidity` = ?,`pineSpecies` = ?,`pineTreeSpecies` = ?,`deadNum` = ?,`sampleNum` = ?,`reason` = ?,`photos` = ?,`gatheringPlaceName` = ?,`reportTime` = ?,`reportPersonnel` = ?,`deptId` = ?,`deptName` = ?,`isTask` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insect value) {
        // Indexes 1 to 24 follow the same order as the insert adapters.
        stmt.bindLong(1, value.getId());
        if (value.getCountyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyName());
        }
        if (value.getTownshipName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTownshipName());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindDouble(8, value.getTemperature());
        stmt.bindDouble(9, value.getHumidity());
        stmt.bindLong(10, value.getPineSpecies());
        if (value.getPineTreeSpecies() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPineTreeSpecies());
        }
        if (value.getDeadNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeadNum());
        }
        if (value.getSampleNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSampleNum());
        }
        if (value.getReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReason());
        }
        final String _tmp;
        _tmp = listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptName());
        }
        stmt.bindLong(21, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        // Parameter 25 fills `WHERE id = ?`; it equals parameter 1, so the row keeps its id.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  /**
   * Columns are found by name rather than by position, so any projection works. A column absent
   * from the cursor gives null for strings and lists, 0 or 0.0 for numbers, and false for
   * `isUpload`. For example, `SELECT id, place FROM Insect` yields entities with `lat` 0.0 and
   * `countyName` null.
   */
  private Insect __entityCursorConverter_comBratetraPatrolDbBeanInsect(final Cursor cursor) {
    final Insect _result;
    // `getColumnIndex` returns -1 when the cursor has no column of that name; every branch below
    // tests for it.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCountyName = cursor.getColumnIndex("countyName");
    final int _cursorIndexOfTownshipName = cursor.getColumnIndex("townshipName");
    final int _cursorIndexOfPlace = cursor.getColumnIndex("place");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int _cursorIndexOfPineSpecies = cursor.getColumnIndex("pineSpecies");
    final int _cursorIndexOfPineTreeSpecies = cursor.getColumnIndex("pineTreeSpecies");
    final int _cursorIndexOfDeadNum = cursor.getColumnIndex("deadNum");
    final int _cursorIndexOfSampleNum = cursor.getColumnIndex("sampleNum");
    final int _cursorIndexOfReason = cursor.getColumnIndex("reason");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfGatheringPlaceName = cursor.getColumnIndex("gatheringPlaceName");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfReportPersonnel = cursor.getColumnIndex("reportPersonnel");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfDeptName = cursor.getColumnIndex("deptName");
    final int _cursorIndexOfIsTask = cursor.getColumnIndex("isTask");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final String _tmpCountyName;
    if (_cursorIndexOfCountyName == -1) {
      _tmpCountyName = null;
    } else {
      _tmpCountyName = cursor.getString(_cursorIndexOfCountyName);
    }
    final String _tmpTownshipName;
    if (_cursorIndexOfTownshipName == -1) {
      _tmpTownshipName = null;
    } else {
      _tmpTownshipName = cursor.getString(_cursorIndexOfTownshipName);
    }
    final String _tmpPlace;
    if (_cursorIndexOfPlace == -1) {
      _tmpPlace = null;
    } else {
      _tmpPlace = cursor.getString(_cursorIndexOfPlace);
    }
    final double _tmpLat;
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
    final double _tmpTemperature;
    if (_cursorIndexOfTemperature == -1) {
      _tmpTemperature = 0.0;
    } else {
      _tmpTemperature = cursor.getDouble(_cursorIndexOfTemperature);
    }
    final double _tmpHumidity;
    if (_cursorIndexOfHumidity == -1) {
      _tmpHumidity = 0.0;
    } else {
      _tmpHumidity = cursor.getDouble(_cursorIndexOfHumidity);
    }
    final int _tmpPineSpecies;
    if (_cursorIndexOfPineSpecies == -1) {
      _tmpPineSpecies = 0;
    } else {
      _tmpPineSpecies = cursor.getInt(_cursorIndexOfPineSpecies);
    }
    final String _tmpPineTreeSpecies;
    if (_cursorIndexOfPineTreeSpecies == -1) {
      _tmpPineTreeSpecies = null;
    } else {
      _tmpPineTreeSpecies = cursor.getString(_cursorIndexOfPineTreeSpecies);
    }
    final String _tmpDeadNum;
    if (_cursorIndexOfDeadNum == -1) {
      _tmpDeadNum = null;
    } else {
      _tmpDeadNum = cursor.getString(_cursorIndexOfDeadNum);
    }
    final String _tmpSampleNum;
    if (_cursorIndexOfSampleNum == -1) {
      _tmpSampleNum = null;
    } else {
      _tmpSampleNum = cursor.getString(_cursorIndexOfSampleNum);
    }
    final String _tmpReason;
    if (_cursorIndexOfReason == -1) {
      _tmpReason = null;
    } else {
      _tmpReason = cursor.getString(_cursorIndexOfReason);
    }
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // The stored text is passed back through the same converter that produced it during binding.
      _tmpPhotos = listStringConverter.stringToSomeObjectList(_tmp);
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
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsUpload);
      // Any non-zero stored value reads as true, so 1, 2 or -1 all map to `isUpload == true`.
      _tmpIsUpload = _tmp != 0;
    }
    // The constructor arguments must stay in this order, which follows the column order above; a
    // missing `id` column gives 0L.
    _result = new Insect(_cursorIndexOfId == -1 ? 0L : cursor.getLong(_cursorIndexOfId),
            _tmpCountyName, _tmpTownshipName, _tmpPlace, _tmpLat, _tmpLng, _tmpAltitude, _tmpTemperature, _tmpHumidity, _tmpPineSpecies, _tmpPineTreeSpecies, _tmpDeadNum,
            _tmpSampleNum, _tmpReason, _tmpPhotos, _tmpGatheringPlaceName, _tmpReportTime, _tmpReportPersonnel, _tmpDeptId, _tmpDeptName, _tmpIsTask, _tmpTaskId,
            _tmpTaskName, _tmpIsUpload);
    return _result;
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // `false` requests no cursor copy and `null` passes no cancellation signal; the cursor is
    // closed in `finally` even if reading throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public List<Insect> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count, and `moveToNext` from the initial position visits
      // every row once.
      final List<Insect> _zeusResult = new ArrayList<Insect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Insect _zeusItem;
        _zeusItem = __entityCursorConverter_comBratetraPatrolDbBeanInsect(_cursor);
        _zeusResult.add(_zeusItem);
      }
      return _zeusResult;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Insect> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Insect> _zeusResult = new ArrayList<Insect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Insect _zeusItem;
        _zeusItem = __entityCursorConverter_comBratetraPatrolDbBeanInsect(_cursor);
        _zeusResult.add(_zeusItem);
      }
      return _zeusResult;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Insect> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Insect> _zeusResult = new ArrayList<Insect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Insect _zeusItem;
        _zeusItem = __entityCursorConverter_comBratetraPatrolDbBeanInsect(_cursor);
        _zeusResult.add(_zeusItem);
      }
      return _zeusResult;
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
  public List<Long> insertIfNotExist(final List<Insect> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long>_result = __insertIgnoreAdapterOfInsect.insertAndReturnIdsList(entities);
      // Marking success before `endTransaction` commits the inserts; if an exception skips this
      // line, `endTransaction` rolls them back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Insect entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInsect.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Insect doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Insect _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanInsect(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final Insect entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfInsect.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Insect entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInsect.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Insect... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfInsect.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Insect> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long>_result = __insertionAdapterOfInsect.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
