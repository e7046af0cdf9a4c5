/*
 * Stores Plant records in the `Plant` table and reads them back through a Room database. The
 * constructor builds four statement adapters that hold the SQL and the binding rules: an insert
 * that replaces on conflict, an insert that ignores on conflict, a delete by id and an update by
 * id. Each write method runs one adapter inside its own transaction. The read methods run a
 * caller-built SupportSQLiteQuery, map rows through cursorToPlant and close the cursor. One
 * ListStringConverter instance is shared by writes and reads, so the six list fields travel as
 * single text columns.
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
import com.bratetra.patrol.db.bean.Plant;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the PlantDao methods. Every public method first calls assertNotSuspendingTransaction
 * on the database before doing any work.
 */
public final class PlantDao_Impl extends PlantDao {
  /**
   * Database handle shared by all four adapters and every query; the write methods also open and
   * end their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the INSERT OR REPLACE statement, used by all three insert overloads.
   */
  private final EntityInsertionAdapter<Plant> __insertionAdapterOfPlant;

  /**
   * Adapter for INSERT OR IGNORE, used only by insertIfNotExist. Its bind method repeats the one
   * above position for position, so a column change has to be made in both, and in the update
   * adapter too.
   */
  private final EntityInsertionAdapter<Plant> __insertionAdapterOfPlant_1;

  /**
   * Adapter whose statement deletes by `id` alone.
   */
  private final EntityDeletionOrUpdateAdapter<Plant> __deletionAdapterOfPlant;

  /**
   * Adapter whose statement rewrites every column of the row matched by `id`.
   */
  private final EntityDeletionOrUpdateAdapter<Plant> __updateAdapterOfPlant;

  /**
   * Shared by all three writing adapters (someObjectListToString) and by cursorToPlant
   * (stringToSomeObjectList), so stored list text is always produced and parsed by the same
   * converter.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public PlantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlant = new EntityInsertionAdapter<Plant>(__db) {
      @Override
      public String createQuery() {
        // The 25 columns are listed in the same order as the bind positions below. The `nullif(?,
        // 0)` around the id turns an id of 0 into NULL, so a new Plant with id 0 is inserted
        // without a fixed id. A Plant with id 7 keeps 7, and if a row with that key already
        // exists, REPLACE drops the old row before inserting the new one.
        return "INSERT OR REPLACE INTO `Plant` (`id`,`mainSpecies`,`num`,`lat`,`lng`,`altitude`,`distributionLocation`,`phenologicalObservation`,`habitatType`,`protectLevel`,`photos`,`gList`,`jList`,`yList`,`hList`,`gsList`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plant value) {
        // Positions are 1-based and follow the column list in createQuery: 1 is id, 25 is
        // isUpload. Moving a column in the SQL without moving its bind call stores values in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // Object fields are checked for null first, so a missing value is written as SQL NULL
        // instead of being handed to bindString.
        if (value.getMainSpecies() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainSpecies());
        }
        // num, lat, lng and altitude are bound directly with no null branch, so they always hold a
        // number. cursorToPlant reads them back as int and double.
        stmt.bindLong(3, value.getNum());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        if (value.getDistributionLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistributionLocation());
        }
        if (value.getPhenologicalObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhenologicalObservation());
        }
        if (value.getHabitatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatType());
        }
        if (value.getProtectLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProtectLevel());
        }
        final String _tmp;
        // Each list field goes through the converter first. When the converter returns null, the
        // column gets SQL NULL; otherwise it stores the whole list as one string.
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.someObjectListToString(value.getGList());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStringConverter.someObjectListToString(value.getJList());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __listStringConverter.someObjectListToString(value.getYList());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __listStringConverter.someObjectListToString(value.getHList());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __listStringConverter.someObjectListToString(value.getGsList());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeptName());
        }
        // isTask is bound as a plain integer with no conversion, and cursorToPlant reads it back
        // with getInt.
        stmt.bindLong(22, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTaskName());
        }
        final int _tmp_6;
        // The boolean isUpload is stored as 1 or 0. cursorToPlant turns any nonzero value back
        // into true.
        _tmp_6 = value.isUpload() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
      }
    };
    this.__insertionAdapterOfPlant_1 = new EntityInsertionAdapter<Plant>(__db) {
      @Override
      public String createQuery() {
        // Same columns and `nullif(?, 0)` id handling as the replace statement. On a conflict,
        // though, the existing row is kept and this Plant is skipped.
        return "INSERT OR IGNORE INTO `Plant` (`id`,`mainSpecies`,`num`,`lat`,`lng`,`altitude`,`distributionLocation`,`phenologicalObservation`,`habitatType`,`protectLevel`,`photos`,`gList`,`jList`,`yList`,`hList`,`gsList`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plant value) {
        // This binding is identical to the replace adapter's, position for position.
        stmt.bindLong(1, value.getId());
        if (value.getMainSpecies() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainSpecies());
        }
        stmt.bindLong(3, value.getNum());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        if (value.getDistributionLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistributionLocation());
        }
        if (value.getPhenologicalObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhenologicalObservation());
        }
        if (value.getHabitatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatType());
        }
        if (value.getProtectLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProtectLevel());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.someObjectListToString(value.getGList());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStringConverter.someObjectListToString(value.getJList());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __listStringConverter.someObjectListToString(value.getYList());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __listStringConverter.someObjectListToString(value.getHList());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __listStringConverter.someObjectListToString(value.getGsList());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeptName());
        }
        stmt.bindLong(22, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTaskName());
        }
        final int _tmp_6;
        _tmp_6 = value.isUpload() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
      }
    };
    this.__deletionAdapterOfPlant = new EntityDeletionOrUpdateAdapter<Plant>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part, so the other fields of the Plant passed to delete do not affect
        // which row is removed.
        return "DELETE FROM `Plant` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plant value) {
        // A Plant whose id matches no row leaves the table unchanged.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlant = new EntityDeletionOrUpdateAdapter<Plant>(__db) {
      @Override
      public String createQuery() {
        // SET covers all 25 columns, including id itself. A final 26th placeholder in the WHERE
        // clause picks the row. OR ABORT makes a constraint violation fail the statement rather
        // than resolve it.
        return "UPDATE OR ABORT `Plant` SET `id` = ?,`mainSpecies` = ?,`num` = ?,`lat` = ?,`lng` = ?,`altitude` = ?,`distributionLocation` = ?,`phenologicalObservation` = ?,`habitatType` = ?,`protectLevel` = ?,`photos` = ?,`gList` = ?,`jList` = ?,`yList` = ?,`hList` = ?,`gsList` = ?,`gatheringPlaceName` = ?,`reportTime` = ?,`reportPersonnel` = ?,`deptId` = ?,`deptName` = ?,`isTask` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plant value) {
        // Positions 1 to 25 match the SET list in the same order as the insert bindings.
        stmt.bindLong(1, value.getId());
        if (value.getMainSpecies() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainSpecies());
        }
        stmt.bindLong(3, value.getNum());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getAltitude());
        if (value.getDistributionLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistributionLocation());
        }
        if (value.getPhenologicalObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhenologicalObservation());
        }
        if (value.getHabitatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHabitatType());
        }
        if (value.getProtectLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProtectLevel());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.someObjectListToString(value.getGList());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStringConverter.someObjectListToString(value.getJList());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __listStringConverter.someObjectListToString(value.getYList());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __listStringConverter.someObjectListToString(value.getHList());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __listStringConverter.someObjectListToString(value.getGsList());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getGatheringPlaceName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeptName());
        }
        stmt.bindLong(22, value.isTask());
        if (value.getTaskId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTaskName());
        }
        final int _tmp_6;
        _tmp_6 = value.isUpload() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        // The 26th placeholder is the WHERE `id` = ?. For a Plant with id 7, position 1 and
        // position 26 are both 7, so the row is updated in place. If no row has id 7, nothing
        // changes and update returns 0.
        stmt.bindLong(26, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertIfNotExist(List<Plant> plants) {
    // Every write method follows the same order. It calls assertNotSuspendingTransaction, begins a
    // transaction, runs one adapter, marks the transaction successful and ends it in finally. If
    // the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR IGNORE adapter over the whole list inside one transaction. The returned ids
      // follow the order of the input list.
      List<Long> _result = __insertionAdapterOfPlant_1.insertAndReturnIdsList(plants);
      // This must stay before the return. The finally block only commits a transaction that has
      // been marked successful.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Plant plant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter and returns the row id reported for this one insert.
      long _result = __insertionAdapterOfPlant.insertAndReturnId(plant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Plant plant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement for this one Plant. The affected-row count from handle is not
      // passed back, because this method returns nothing.
      __deletionAdapterOfPlant.handle(plant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(Plant... plant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form. It binds and runs the replace statement for each Plant in argument order and
      // returns the ids as an array in that order.
      long[] _result = __insertionAdapterOfPlant.insertAndReturnIdsArray(plant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Plant plant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Starts at 0 and adds the number of rows changed by the update. Since the match is by id,
      // the result is 0 or 1 when ids are unique.
      int _total = 0;
      _total += __updateAdapterOfPlant.handle(plant);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<Plant> plant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the replace insert. All elements are written in one transaction and the ids
      // come back as a list in input order.
      List<Long> _result = __insertionAdapterOfPlant.insertAndReturnIdsList(plant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one Plant from the cursor's current row. It never moves the cursor, so the callers
   * position it with moveToFirst or moveToNext beforehand.
   */
  private Plant cursorToPlant(Cursor cursor) {
    // Indexes are looked up by name instead of by position, so any query whose columns are a
    // subset or reordering of the table still maps. getColumnIndex returns -1 for a column the
    // query did not select.
    int _cursorIndexOfId = cursor.getColumnIndex("id");
    int _cursorIndexOfMainSpecies = cursor.getColumnIndex("mainSpecies");
    int _cursorIndexOfNum = cursor.getColumnIndex("num");
    int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    int _cursorIndexOfDistributionLocation = cursor.getColumnIndex("distributionLocation");
    int _cursorIndexOfPhenologicalObservation = cursor.getColumnIndex("phenologicalObservation");
    int _cursorIndexOfHabitatType = cursor.getColumnIndex("habitatType");
    int _cursorIndexOfProtectLevel = cursor.getColumnIndex("protectLevel");
    int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    int _cursorIndexOfGList = cursor.getColumnIndex("gList");
    int _cursorIndexOfJList = cursor.getColumnIndex("jList");
    int _cursorIndexOfYList = cursor.getColumnIndex("yList");
    int _cursorIndexOfHList = cursor.getColumnIndex("hList");
    int _cursorIndexOfGsList = cursor.getColumnIndex("gsList");
    int _cursorIndexOfGatheringPlaceName = cursor.getColumnIndex("gatheringPlaceName");
    int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    int _cursorIndexOfReportPersonnel = cursor.getColumnIndex("reportPersonnel");
    int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    int _cursorIndexOfDeptName = cursor.getColumnIndex("deptName");
    int _cursorIndexOfIsTask = cursor.getColumnIndex("isTask");
    int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final Plant _result;
    final long _tmpId;
    // Each field falls back when its column is absent. Numbers become 0 or 0.0, strings and lists
    // become null, and isUpload becomes false. A query selecting only `id` therefore yields a
    // Plant with that id and defaults elsewhere.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpMainSpecies;
    if (_cursorIndexOfMainSpecies == -1) {
      _tmpMainSpecies = null;
    } else {
      _tmpMainSpecies = cursor.getString(_cursorIndexOfMainSpecies);
    }
    final int _tmpNum;
    if (_cursorIndexOfNum == -1) {
      _tmpNum = 0;
    } else {
      _tmpNum = cursor.getInt(_cursorIndexOfNum);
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
    final String _tmpDistributionLocation;
    if (_cursorIndexOfDistributionLocation == -1) {
      _tmpDistributionLocation = null;
    } else {
      _tmpDistributionLocation = cursor.getString(_cursorIndexOfDistributionLocation);
    }
    final String _tmpPhenologicalObservation;
    if (_cursorIndexOfPhenologicalObservation == -1) {
      _tmpPhenologicalObservation = null;
    } else {
      _tmpPhenologicalObservation = cursor.getString(_cursorIndexOfPhenologicalObservation);
    }
    final String _tmpHabitatType;
    if (_cursorIndexOfHabitatType == -1) {
      _tmpHabitatType = null;
    } else {
      _tmpHabitatType = cursor.getString(_cursorIndexOfHabitatType);
    }
    final String _tmpProtectLevel;
    if (_cursorIndexOfProtectLevel == -1) {
      _tmpProtectLevel = null;
    } else {
      _tmpProtectLevel = cursor.getString(_cursorIndexOfProtectLevel);
    }
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // The raw column text, which may be null for a SQL NULL, is passed to the converter.
      // Whatever it returns for that input becomes the list.
      _tmpPhotos = __listStringConverter.stringToSomeObjectList(_tmp);
    }
    final List<String> _tmpGList;
    if (_cursorIndexOfGList == -1) {
      _tmpGList = null;
    } else {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfGList);
      _tmpGList = __listStringConverter.stringToSomeObjectList(_tmp_1);
    }
    final List<String> _tmpJList;
    if (_cursorIndexOfJList == -1) {
      _tmpJList = null;
    } else {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfJList);
      _tmpJList = __listStringConverter.stringToSomeObjectList(_tmp_2);
    }
    final List<String> _tmpYList;
    if (_cursorIndexOfYList == -1) {
      _tmpYList = null;
    } else {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfYList);
      _tmpYList = __listStringConverter.stringToSomeObjectList(_tmp_3);
    }
    final List<String> _tmpHList;
    if (_cursorIndexOfHList == -1) {
      _tmpHList = null;
    } else {
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfHList);
      _tmpHList = __listStringConverter.stringToSomeObjectList(_tmp_4);
    }
    final List<String> _tmpGsList;
    if (_cursorIndexOfGsList == -1) {
      _tmpGsList = null;
    } else {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfGsList);
      _tmpGsList = __listStringConverter.stringToSomeObjectList(_tmp_5);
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
    final int _tmp_6;
    if (_cursorIndexOfIsUpload == -1) {
      _tmp_6 = 0;
    } else {
      _tmp_6 = cursor.getInt(_cursorIndexOfIsUpload);
    }
    // Any nonzero stored value reads as true. An absent column gives 0 and so reads as false.
    _tmpIsUpload = _tmp_6 != 0;
    // Arguments are passed in table column order. This has to match the Plant constructor's
    // parameter order, because several adjacent parameters share a type and a swap would still
    // compile.
    _result = new Plant(_tmpId,_tmpMainSpecies,_tmpNum,_tmpLat,_tmpLng,_tmpAltitude,_tmpDistributionLocation,_tmpPhenologicalObservation,_tmpHabitatType,_tmpProtectLevel,_tmpPhotos,_tmpGList,_tmpJList,_tmpYList,_tmpHList,_tmpGsList,_tmpGatheringPlaceName,_tmpReportTime,_tmpReportPersonnel,_tmpDeptId,_tmpDeptName,_tmpIsTask,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
    return _result;
  }

  @Override
  public Plant doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query directly, with maybeCopy set to false and no cancellation signal.
    // Nothing here opens a transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Plant _result;
      // Only the first row is mapped, even if the query returns more. An empty result gives null,
      // so callers must handle a null Plant.
      if (_cursor.moveToFirst()) {
        final Plant _tmpResult =  cursorToPlant(_cursor);
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally on both the found and not-found paths, and also if mapping
      // throws.
      _cursor.close();
    }
  }

  @Override
  public List<Plant> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count. The loop then maps every row in the order
      // the query returns them, and an empty result gives an empty list, never null.
      final List<Plant> _result = new ArrayList<Plant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plant _item =  cursorToPlant(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query and reads a single integer back. No transaction is opened around it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        // The result is taken as the integer in the first column of the first row. If the query
        // returns no rows, the method returns 0.
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same read pattern as doDeleteAll: the first column of the first row, or 0 when the cursor is
    // empty.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  @Override
  public int getCoun(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        // Reads the first column of the first row as the count. For a query such as SELECT
        // COUNT(*) on an empty table this is 0, and a query that returns no rows also gives 0.
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Plant> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every returned row is mapped, so any LIMIT or OFFSET comes from the caller's query. The
      // list keeps the cursor's order.
      final List<Plant> _result = new ArrayList<Plant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plant _item =  cursorToPlant(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Plant> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Row order is whatever ORDER BY the caller's query contains. This loop only preserves it,
      // mapping each row in sequence into a presized list.
      final List<Plant> _result = new ArrayList<Plant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plant _item =  cursorToPlant(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, as in every read method, so the cursor is released on normal return and
      // on exceptions alike.
      _cursor.close();
    }
  }
}
