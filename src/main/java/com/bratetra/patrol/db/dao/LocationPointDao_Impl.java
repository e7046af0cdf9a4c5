/*
 * Stores and reads LocationPoint rows in SQLite through a RoomDatabase. The constructor builds
 * four prepared-statement adapters once: a replacing insert, an ignoring insert, a delete by id
 * and an update by id. Each write method wraps its adapter call in a transaction that commits only
 * if the call returns normally. The read and count methods instead run a query the caller passes
 * in. Every row they return is rebuilt by one shared cursor converter, which copies only the
 * columns that query actually selected.
 */
package com.bratetra.patrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratetra.patrol.db.bean.LocationPoint;

import java.util.ArrayList;
import java.util.List;

public final class LocationPointDao_Impl extends LocationPointDao {
  /**
   * Database that every adapter is bound to and every query runs on; it also supplies the begin,
   * success and end transaction calls that each write makes.
   */
  private final RoomDatabase __db;

  /**
   * Backs all three plain insert overloads; a row that conflicts with a stored one replaces it.
   */
  private final EntityInsertionAdapter<LocationPoint> __insertionAdapterOfLocationPoint;

  /**
   * Used only by insertIfNotExist; a conflicting row is skipped and the stored one is left
   * untouched.
   */
  private final EntityInsertionAdapter<LocationPoint> __insertionAdapterOfLocationPoint_1;

  /**
   * Backs delete; it needs only the id of the passed point.
   */
  private final EntityDeletionOrUpdateAdapter<LocationPoint> __deletionAdapterOfLocationPoint;

  /**
   * Backs update; it writes every column of the row found by id.
   */
  private final EntityDeletionOrUpdateAdapter<LocationPoint> __updateAdapterOfLocationPoint;

  public LocationPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationPoint = new EntityInsertionAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a point still holding the default long value 0
        // is inserted without an explicit key. An id such as 42 is written as 42 and, under OR
        // REPLACE, overwrites any row it conflicts with.
        return "INSERT OR REPLACE INTO `LocationPoint` (`id`,`xhbh`,`taskName`,`lat`,`lon`,`time`,`sczt`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        // Placeholder order must match the column list: 1 id, 2 xhbh, 3 taskName, 4 lat, 5 lon, 6
        // time, 7 sczt, 8 userId. Each nullable field is bound as SQL NULL when null, because
        // bindString and bindDouble take no null value.
        stmt.bindLong(1, value.id);
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.taskName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.taskName);
        }
        if (value.lat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lon);
        }
        if (value.time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.time);
        }
        if (value.sczt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sczt);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
      }
    };
    this.__insertionAdapterOfLocationPoint_1 = new EntityInsertionAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the replacing adapter. OR IGNORE makes a row that breaks a
        // unique or key constraint be dropped rather than replace the stored row.
        return "INSERT OR IGNORE INTO `LocationPoint` (`id`,`xhbh`,`taskName`,`lat`,`lon`,`time`,`sczt`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        stmt.bindLong(1, value.id);
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.taskName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.taskName);
        }
        if (value.lat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lon);
        }
        if (value.time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.time);
        }
        if (value.sczt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sczt);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
      }
    };
    this.__deletionAdapterOfLocationPoint = new EntityDeletionOrUpdateAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed point play no part in what gets
        // deleted.
        return "DELETE FROM `LocationPoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLocationPoint = new EntityDeletionOrUpdateAdapter<LocationPoint>(__db) {
      @Override
      public String createQuery() {
        // id appears twice and gets the same value both times: placeholder 1 sets it and
        // placeholder 9 finds the row, so the key never changes through this statement. OR ABORT
        // undoes just this statement on a constraint violation.
        return "UPDATE OR ABORT `LocationPoint` SET `id` = ?,`xhbh` = ?,`taskName` = ?,`lat` = ?,`lon` = ?,`time` = ?,`sczt` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPoint value) {
        stmt.bindLong(1, value.id);
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.taskName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.taskName);
        }
        if (value.lat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lon);
        }
        if (value.time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.time);
        }
        if (value.sczt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sczt);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        // Binds the WHERE id. A point whose id matches no row updates nothing, and update then
        // returns 0.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public long insert(LocationPoint locationPoint) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before beginTransaction so misuse fails before any write.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. If the insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the write back.
      long id = this.__insertionAdapterOfLocationPoint.insertAndReturnId(locationPoint);
      this.__db.setTransactionSuccessful();
      return id;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long[] insert(LocationPoint... locationPoints) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All points go into one transaction, so a failure on any element rolls back the whole
      // batch. Row ids come back in input order.
      long[] _result = this.__insertionAdapterOfLocationPoint.insertAndReturnIdsArray(locationPoints);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(List<LocationPoint> locationPoints) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // An ignored point still gets a slot in the list, holding -1, so the list length always
      // equals the input size. For example, inserting ids 0 and 7 when 7 already exists gives
      // [newRowId, -1].
      List<Long> _result = this.__insertionAdapterOfLocationPoint_1.insertAndReturnIdsList(locationPoints);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<LocationPoint> locationPoints) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same as the varargs insert, but the row ids come back as a List in input order.
      List<Long> _result = this.__insertionAdapterOfLocationPoint.insertAndReturnIdsList(locationPoints);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(LocationPoint locationPoint) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but the count is discarded, so deleting a point
      // whose id is absent finishes without error.
      this.__deletionAdapterOfLocationPoint.handle(locationPoint);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(LocationPoint locationPoint) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfLocationPoint.handle(locationPoint);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LocationPoint doFind(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    // Runs the caller's query exactly as given; false asks for no in-memory copy of the cursor and
    // null passes no cancellation signal.
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // Only the first row is mapped. Further rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comBratetraPatrolDbBeanLocationPoint(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocationPoint> doQueryByLimit(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // getCount sizes the list up front. The loop maps rows in cursor order, so ordering and
      // limits come entirely from the passed query.
      List<LocationPoint> _result = new ArrayList<LocationPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationPoint _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanLocationPoint(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      int _result = 0;
      // Reads column 0 of the first row as an int, so the value is whatever the passed query
      // selects first; it stays 0 when the query yields no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocationPoint> doFindAll(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // Maps every row the passed query yields, in cursor order; an empty result gives an empty
      // list, not null.
      List<LocationPoint> _result = new ArrayList<LocationPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationPoint _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanLocationPoint(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      int _result = 0;
      // Same first-row, first-column read as doDeleteByParams, falling back to 0 on no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocationPoint> doQueryByOrder(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // Identical mapping to doFindAll; any ordering comes from the ORDER BY in the passed query.
      List<LocationPoint> _result = new ArrayList<LocationPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationPoint _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanLocationPoint(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getCoun(SupportSQLiteQuery sqLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      int _result = 0;
      // Expects a query such as SELECT COUNT(*) whose single value sits in column 0; with no row
      // it returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private LocationPoint __entityCursorConverter_comBratetraPatrolDbBeanLocationPoint(
      Cursor cursor) {
    final LocationPoint entity = new LocationPoint();
    // getColumnIndex returns -1 for a column the query did not select. Each guarded block below
    // then leaves that field at the value new LocationPoint() gave it, so a query such as SELECT
    // id, lat, lon still maps.
    final int idIndex = cursor.getColumnIndex("id");
    final int xhbhIndex = cursor.getColumnIndex("xhbh");
    final int taskNameIndex = cursor.getColumnIndex("taskName");
    final int latIndex = cursor.getColumnIndex("lat");
    final int lonIndex = cursor.getColumnIndex("lon");
    final int timeIndex = cursor.getColumnIndex("time");
    final int sczhIndex = cursor.getColumnIndex("sczt");
    final int userIdIndex = cursor.getColumnIndex("userId");
    if (idIndex != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(idIndex);
      entity.id = _tmpId;
    }
    if (xhbhIndex != -1) {
      final String _tmpXhbh;
      _tmpXhbh = cursor.getString(xhbhIndex);
      entity.xhbh = _tmpXhbh;
    }
    if (taskNameIndex != -1) {
      final String _tmpTaskName;
      _tmpTaskName = cursor.getString(taskNameIndex);
      entity.taskName = _tmpTaskName;
    }
    if (latIndex != -1) {
      final Double _tmpLat;
      // lat and lon are boxed Doubles, so NULL is tested first and kept as null rather than read
      // as 0.0.
      if (cursor.isNull(latIndex)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(latIndex);
      }
      entity.lat = _tmpLat;
    }
    if (lonIndex != -1) {
      final Double _tmpLon;
      if (cursor.isNull(lonIndex)) {
        _tmpLon = null;
      } else {
        _tmpLon = cursor.getDouble(lonIndex);
      }
      entity.lon = _tmpLon;
    }
    if (timeIndex != -1) {
      final String _tmpTime;
      // String columns need no null test, because getString yields null for a NULL value.
      _tmpTime = cursor.getString(timeIndex);
      entity.time = _tmpTime;
    }
    if (sczhIndex != -1) {
      final String _tmpSczt;
      _tmpSczt = cursor.getString(sczhIndex);
      entity.sczt = _tmpSczt;
    }
    if (userIdIndex != -1) {
      final String _tmpUserId;
      _tmpUserId = cursor.getString(userIdIndex);
      entity.userId = _tmpUserId;
    }
    return entity;
  }
}
