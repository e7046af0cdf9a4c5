/*
 * Stores and reads Animal records in an SQLite table named Animal through Room. Writes go through
 * four adapters built once in the constructor: two inserts that differ only in conflict policy
 * (replace or ignore), a delete keyed on id, and an update that rewrites all 22 columns matched on
 * id. Each public write runs its adapter inside its own transaction. Reads take a caller-built
 * SupportSQLiteQuery and either return an int from the first column of the first row or map rows
 * to Animal through cursorToAnimal. The photos list passes through one shared ListStringConverter
 * in both directions.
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
import com.bratetra.patrol.db.bean.Animal;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl extends AnimalDao {
  // Database that every adapter and query runs against; the adapters are built on this same
  // instance, so their writes join the transactions opened in the public methods.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE; insert(Animal), insert(Animal...) and insert(List) use
  // it.
  private final EntityInsertionAdapter<Animal> __insertionAdapterOfAnimal;

  // Converts photos between List<String> and the single text column; it is used both when binding
  // writes and when reading rows.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Insert adapter using INSERT OR IGNORE; only insertIfNotExist uses it, so a row that hits a key
  // or uniqueness conflict is skipped instead of overwriting the stored one.
  private final EntityInsertionAdapter<Animal> __insertionAdapterOfAnimal_1;

  // Deletes by primary key alone; only the id of the passed Animal is read.
  private final EntityDeletionOrUpdateAdapter<Animal> __deletionAdapterOfAnimal;

  // Rewrites every column of the row whose id matches the passed Animal.
  private final EntityDeletionOrUpdateAdapter<Animal> __updateAdapterOfAnimal;

  public AnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimal = new EntityInsertionAdapter<Animal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an Animal whose id is still 0 is not
        // written with that literal key; any other id is written as given and, under OR REPLACE,
        // replaces an existing row with the same key.
        return "INSERT OR REPLACE INTO `Animal` (`id`,`animalName`,`adultNum`,`youngNum`,`lat`,`lng`,`altitude`,`findPlace`,`traceType`,`habitatTopography`,`protectLevel`,`behaviorType`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Animal value) {
        // Bind positions follow the column order of the query above, from 1 for id to 22 for
        // isUpload; adding or moving a column means changing the query and these positions
        // together.
        statement.bindLong(1, value.getId());
        // Each nullable String is checked first and bound as SQL NULL when absent.
        if (value.getAnimalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAnimalName());
        }
        // Primitive fields bind directly and never produce NULL.
        statement.bindLong(3, value.getAdultNum());
        statement.bindLong(4, value.getYoungNum());
        statement.bindDouble(5, value.getLat());
        statement.bindDouble(6, value.getLng());
        statement.bindDouble(7, value.getAltitude());
        if (value.getFindPlace() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFindPlace());
        }
        if (value.getTraceType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTraceType());
        }
        if (value.getHabitatTopography() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHabitatTopography());
        }
        if (value.getProtectLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getProtectLevel());
        }
        if (value.getBehaviorType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBehaviorType());
        }
        final String _tmp;
        // Photos go through the converter first; a null result is stored as NULL, and otherwise
        // the converted string goes into column 13.
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDeptName());
        }
        // isTask is bound as the int it already holds, while isUpload below is a boolean that must
        // be mapped to 1 or 0.
        statement.bindLong(19, value.isTask());
        if (value.getTaskId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTaskName());
        }
        final int _tmp_1;
        // true becomes 1 and false becomes 0; the read side treats any nonzero value as true.
        _tmp_1 = value.isUpload() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
      }
    };
    this.__insertionAdapterOfAnimal_1 = new EntityInsertionAdapter<Animal>(__db) {
      @Override
      public String createQuery() {
        // Same columns and id handling as the replacing insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `Animal` (`id`,`animalName`,`adultNum`,`youngNum`,`lat`,`lng`,`altitude`,`findPlace`,`traceType`,`habitatTopography`,`protectLevel`,`behaviorType`,`photos`,`gatheringPlaceName`,`reportTime`,`reportPersonnel`,`deptId`,`deptName`,`isTask`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Animal value) {
        // Binding matches the replacing adapter position for position, so both must change
        // together.
        statement.bindLong(1, value.getId());
        if (value.getAnimalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAnimalName());
        }
        statement.bindLong(3, value.getAdultNum());
        statement.bindLong(4, value.getYoungNum());
        statement.bindDouble(5, value.getLat());
        statement.bindDouble(6, value.getLng());
        statement.bindDouble(7, value.getAltitude());
        if (value.getFindPlace() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFindPlace());
        }
        if (value.getTraceType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTraceType());
        }
        if (value.getHabitatTopography() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHabitatTopography());
        }
        if (value.getProtectLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getProtectLevel());
        }
        if (value.getBehaviorType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBehaviorType());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDeptName());
        }
        statement.bindLong(19, value.isTask());
        if (value.getTaskId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
      }
    };
    this.__deletionAdapterOfAnimal = new EntityDeletionOrUpdateAdapter<Animal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Animal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Animal value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAnimal = new EntityDeletionOrUpdateAdapter<Animal>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 22 set the columns and parameter 23 selects the row; OR ABORT makes a
        // constraint conflict fail the statement with an exception.
        return "UPDATE OR ABORT `Animal` SET `id` = ?,`animalName` = ?,`adultNum` = ?,`youngNum` = ?,`lat` = ?,`lng` = ?,`altitude` = ?,`findPlace` = ?,`traceType` = ?,`habitatTopography` = ?,`protectLevel` = ?,`behaviorType` = ?,`photos` = ?,`gatheringPlaceName` = ?,`reportTime` = ?,`reportPersonnel` = ?,`deptId` = ?,`deptName` = ?,`isTask` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Animal value) {
        // Same 22 bindings as the insert adapters.
        statement.bindLong(1, value.getId());
        if (value.getAnimalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAnimalName());
        }
        statement.bindLong(3, value.getAdultNum());
        statement.bindLong(4, value.getYoungNum());
        statement.bindDouble(5, value.getLat());
        statement.bindDouble(6, value.getLng());
        statement.bindDouble(7, value.getAltitude());
        if (value.getFindPlace() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFindPlace());
        }
        if (value.getTraceType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTraceType());
        }
        if (value.getHabitatTopography() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHabitatTopography());
        }
        if (value.getProtectLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getProtectLevel());
        }
        if (value.getBehaviorType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBehaviorType());
        }
        final String _tmp;
        _tmp = __listStringConverter.someObjectListToString(value.getPhotos());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (value.getGatheringPlaceName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGatheringPlaceName());
        }
        if (value.getReportTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getReportTime());
        }
        if (value.getReportPersonnel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getReportPersonnel());
        }
        if (value.getDeptId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDeptName());
        }
        statement.bindLong(19, value.isTask());
        if (value.getTaskId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTaskName());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
        // The WHERE id comes from the same getId as the SET id, so an update never moves a row to
        // another key; an id with no matching row updates nothing.
        statement.bindLong(23, value.getId());
      }
    };
  }

  @Override
  public long insert(final Animal t) {
    // Room's check that this blocking call is not made within a suspending transaction, followed
    // by a transaction of its own around the single insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert; under OR REPLACE a conflicting row is
      // removed and the new one's id is returned.
      long _result = __insertionAdapterOfAnimal.insertAndReturnId(t);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Animal... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an exception on any row rolls back the earlier rows of
      // the same call; the array holds one id per input, in input order.
      long[] _result = __insertionAdapterOfAnimal.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(final List<Animal> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped by OR IGNORE report -1 in the result list, because an ignored insert creates
      // no new row id.
      List<Long> _result = __insertionAdapterOfAnimal_1.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Animal> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the replacing insert; ids come back in list order.
      List<Long> _result = __insertionAdapterOfAnimal.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Animal o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this id; the affected-row count it returns is dropped, so
      // deleting an id that is not stored passes silently.
      __deletionAdapterOfAnimal.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Animal t) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total is the number of rows changed: 1 when the id exists, 0 when it does not.
      _total +=__updateAdapterOfAnimal.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Animal doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the caller's query directly; false means the cursor is not copied into
    // memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped; further rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        return cursorToAnimal(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closing in finally releases the cursor whether mapping succeeds or throws.
      _cursor.close();
    }
  }

  @Override
  public int getCoun(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        // Reads column 0 of the first row as an int, e.g. SELECT COUNT(*) FROM Animal over 5 rows
        // returns 5; no row returns 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's statement as a query and returns column 0 of its first row as an int, or 0
    // when it yields no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same first-row, first-column read as doDeleteByParams.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Animal> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count up front; the cursor starts before the first row, so
      // moveToNext visits every row, and an empty result gives an empty list, never null.
      final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Animal _item = cursorToAnimal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Animal> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same row-by-row mapping as doFindAll; any limit is whatever the passed query contains.
      final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Animal _item = cursorToAnimal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Animal> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same mapping; row order is whatever the passed query's ORDER BY yields.
      final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Animal _item = cursorToAnimal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one Animal from the cursor's current row without moving it, so callers must position
  // the cursor first.
  private Animal cursorToAnimal(final Cursor cursor) {
    // getColumnIndex gives -1 for a column absent from the result, so queries may select only some
    // of the columns.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAnimalName = cursor.getColumnIndex("animalName");
    final int _cursorIndexOfAdultNum = cursor.getColumnIndex("adultNum");
    final int _cursorIndexOfYoungNum = cursor.getColumnIndex("youngNum");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfFindPlace = cursor.getColumnIndex("findPlace");
    final int _cursorIndexOfTraceType = cursor.getColumnIndex("traceType");
    final int _cursorIndexOfHabitatTopography = cursor.getColumnIndex("habitatTopography");
    final int _cursorIndexOfProtectLevel = cursor.getColumnIndex("protectLevel");
    final int _cursorIndexOfBehaviorType = cursor.getColumnIndex("behaviorType");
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
    final long _tmpId;
    // Absent columns fall back to defaults: 0 for numbers, null for strings and photos, false for
    // isUpload. For example, SELECT id, animalName FROM Animal yields Animals with lat 0.0 and
    // photos null.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpAnimalName;
    if (_cursorIndexOfAnimalName == -1) {
      _tmpAnimalName = null;
    } else {
      _tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
    }
    final int _tmpAdultNum;
    if (_cursorIndexOfAdultNum == -1) {
      _tmpAdultNum = 0;
    } else {
      _tmpAdultNum = cursor.getInt(_cursorIndexOfAdultNum);
    }
    final int _tmpYoungNum;
    if (_cursorIndexOfYoungNum == -1) {
      _tmpYoungNum = 0;
    } else {
      _tmpYoungNum = cursor.getInt(_cursorIndexOfYoungNum);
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
    final String _tmpFindPlace;
    if (_cursorIndexOfFindPlace == -1) {
      _tmpFindPlace = null;
    } else {
      _tmpFindPlace = cursor.getString(_cursorIndexOfFindPlace);
    }
    final String _tmpTraceType;
    if (_cursorIndexOfTraceType == -1) {
      _tmpTraceType = null;
    } else {
      _tmpTraceType = cursor.getString(_cursorIndexOfTraceType);
    }
    final String _tmpHabitatTopography;
    if (_cursorIndexOfHabitatTopography == -1) {
      _tmpHabitatTopography = null;
    } else {
      _tmpHabitatTopography = cursor.getString(_cursorIndexOfHabitatTopography);
    }
    final String _tmpProtectLevel;
    if (_cursorIndexOfProtectLevel == -1) {
      _tmpProtectLevel = null;
    } else {
      _tmpProtectLevel = cursor.getString(_cursorIndexOfProtectLevel);
    }
    final String _tmpBehaviorType;
    if (_cursorIndexOfBehaviorType == -1) {
      _tmpBehaviorType = null;
    } else {
      _tmpBehaviorType = cursor.getString(_cursorIndexOfBehaviorType);
    }
    // A present photos column is always passed to the converter, including when its stored value
    // is NULL.
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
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
      // A stored 1 reads as true, and so does any other nonzero value.
      _tmpIsUpload = cursor.getInt(_cursorIndexOfIsUpload) != 0;
    }
    // Constructor arguments follow the table's column order, so a change to Animal's constructor
    // means updating this call.
    return new Animal(_tmpId,_tmpAnimalName,_tmpAdultNum,_tmpYoungNum,_tmpLat,_tmpLng,_tmpAltitude,_tmpFindPlace,_tmpTraceType,_tmpHabitatTopography,_tmpProtectLevel,_tmpBehaviorType,_tmpPhotos,_tmpGatheringPlaceName,_tmpReportTime,_tmpReportPersonnel,_tmpDeptId,_tmpDeptName,_tmpIsTask,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
  }
}
