/*
 * Stores PoachInfo rows in the `PoachInfo` table of a Room database and reads them back. The
 * constructor builds four statement adapters: replace-insert, ignore-insert, delete-by-id and
 * update-by-id. They share one 19-column binding order and one ListStringConverter for the photo
 * list. The write methods wrap each adapter call in a transaction. The query methods take a
 * caller-built SupportSQLiteQuery and run it through DBUtil, then either read one int from the
 * first column or map each row through the private cursor converter, which tolerates columns
 * missing from the result.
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
import com.bratetra.patrol.db.bean.PoachInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PoachInfoDao for one RoomDatabase; an instance holds no state beyond the adapters and
 * converter built in the constructor.
 */
public final class PoachInfoDao_Impl extends PoachInfoDao {
  /**
   * Database that every adapter and query method runs against; each public method first asserts it
   * is not inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by all three insert overloads, so a row whose id already exists is replaced rather than
   * rejected.
   */
  private final EntityInsertionAdapter<PoachInfo> __insertionAdapterOfPoachInfo;

  /**
   * Used only by insertIfNotExist: a conflicting row leaves the stored row untouched and is
   * skipped.
   */
  private final EntityInsertionAdapter<PoachInfo> __insertionAdapterOfPoachInfo_1;

  /**
   * Matches on id alone, so the other fields of the passed PoachInfo do not affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<PoachInfo> __deletionAdapterOfPoachInfo;

  /**
   * Rewrites all 19 columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PoachInfo> __updateAdapterOfPoachInfo;

  /**
   * Shared by all three write binders and the cursor converter: the photo list is stored as one
   * string column and turned back into a list by the paired method, so the two directions must
   * stay compatible.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public PoachInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoachInfo = new EntityInsertionAdapter<PoachInfo>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder goes through nullif(?, 0), so an id of 0 is sent as NULL instead of
        // the value 0; for an integer primary key that lets SQLite pick the key. Any other id is
        // kept, and on conflict the existing row is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `PoachInfo` (`id`,`altitude`,`condition`,`deptId`,`humidity`,`lat`,`lon`,`reportTime`,`temperature`,`weather`,`situation`,`xuId`,`reportPerson`,`remark`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoachInfo value) {
        // Parameter numbers follow the column list in the query, 1 for id through 19 for isUpload;
        // adding or reordering a column means changing the query and every binder together.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAltitude());
        // Nullable text fields are bound as SQL NULL when absent rather than being passed to
        // bindString.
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
        if (value.getReportTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReportTime());
        }
        stmt.bindDouble(9, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeather());
        }
        if (value.getSituation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSituation());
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
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        final String _tmp;
        // The photo list is flattened to a single string; if the converter returns null, the
        // column is stored as NULL.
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
        // The boolean is stored as an integer, true as 1 and false as 0, which the cursor
        // converter reads back by testing for non-zero.
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
      }
    };
    this.__insertionAdapterOfPoachInfo_1 = new EntityInsertionAdapter<PoachInfo>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the replace adapter, but on a key conflict SQLite
        // keeps the existing row and skips this one.
        return "INSERT OR IGNORE INTO `PoachInfo` (`id`,`altitude`,`condition`,`deptId`,`humidity`,`lat`,`lon`,`reportTime`,`temperature`,`weather`,`situation`,`xuId`,`reportPerson`,`remark`,`photos`,`xhzId`,`taskId`,`taskName`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoachInfo value) {
        // Binding repeats the replace adapter step for step; both must change together with the
        // column list.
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
        if (value.getReportTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReportTime());
        }
        stmt.bindDouble(9, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeather());
        }
        if (value.getSituation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSituation());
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
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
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
    this.__deletionAdapterOfPoachInfo = new EntityDeletionOrUpdateAdapter<PoachInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PoachInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoachInfo value) {
        // Only the id is bound, so the entity must carry the key the row was stored under.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoachInfo = new EntityDeletionOrUpdateAdapter<PoachInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list binds parameters 1 to 19 in the same order as the inserts, and the WHERE
        // clause takes a 20th; OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `PoachInfo` SET `id` = ?,`altitude` = ?,`condition` = ?,`deptId` = ?,`humidity` = ?,`lat` = ?,`lon` = ?,`reportTime` = ?,`temperature` = ?,`weather` = ?,`situation` = ?,`xuId` = ?,`reportPerson` = ?,`remark` = ?,`photos` = ?,`xhzId` = ?,`taskId` = ?,`taskName` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoachInfo value) {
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
        if (value.getReportTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReportTime());
        }
        stmt.bindDouble(9, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeather());
        }
        if (value.getSituation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSituation());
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
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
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
        // Parameter 20 fills the WHERE clause with the same id written in SET, so the row keeps
        // its key; an id with no stored row updates nothing.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public long insert(final PoachInfo entity) {
    // Each write follows the same order: begin, run the adapter, mark success, then end in
    // finally. If the adapter throws, success is never marked and endTransaction rolls the work
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; for an id of 0 this is the key the
      // database chose, not 0.
      long _result = __insertionAdapterOfPoachInfo.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final PoachInfo... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any of them discards the whole batch;
      // ids come back in argument order.
      long[] _result = __insertionAdapterOfPoachInfo.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<PoachInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the varargs overload; the list of ids lines up with the input
      // list.
      List<Long> _result = __insertionAdapterOfPoachInfo.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(final List<PoachInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows still get an entry in the returned list; on Android's SQLite that entry is
      // -1, which lets callers tell which items already existed.
      List<Long> _result = __insertionAdapterOfPoachInfo_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoachInfo poachInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards.
      __deletionAdapterOfPoachInfo.handle(poachInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PoachInfo poachInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total is the number of rows whose id matched: 1 when such a row exists, 0 otherwise.
      _total += __updateAdapterOfPoachInfo.handle(poachInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query outside any transaction through a cursor and returns the first
    // column of the first result row as an int; the method name does not change what the query
    // itself does.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, so a statement that returns no rows gives 0.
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
    // Same cursor handling as doDeleteAll: the result is the first column of the first row, or 0
    // when there is no row.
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
  public List<PoachInfo> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front; rows are then mapped one by one in cursor order, so an
      // empty result gives an empty list, never null.
      final List<PoachInfo> _result = new ArrayList<PoachInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoachInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPoachInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally even if mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public PoachInfo doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PoachInfo _result;
      // Only the first row is mapped; any further rows are ignored, and no row gives null, so
      // callers must handle a null result.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanPoachInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PoachInfo> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Ordering comes entirely from the caller's query; each row is mapped the same way as in
    // doFindAll.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PoachInfo> _result = new ArrayList<PoachInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoachInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPoachInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PoachInfo> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Any limit or offset comes from the caller's query; this method maps whatever rows the cursor
    // returns.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PoachInfo> _result = new ArrayList<PoachInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoachInfo _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPoachInfo(_cursor);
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
    // Reads the count from column 0 of the first row; for example, a query returning one row
    // holding 42 yields 42, and no rows yields 0.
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
   * Builds one PoachInfo from the cursor's current row. Columns are looked up by name, so the
   * query may select them in any order or omit some. getColumnIndex gives -1 for an absent column,
   * which then falls back to 0 for id, 0.0 for the doubles, null for the text fields and photos,
   * and false for isUpload.
   */
  private PoachInfo __entityCursorConverter_comBratetraPatrolDbBeanPoachInfo(
      final Cursor cursor) {
    // Indices are resolved on every call, so a list query repeats these name lookups for each row
    // it maps.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfCondition = cursor.getColumnIndex("condition");
    final int _cursorIndexOfDeptId = cursor.getColumnIndex("deptId");
    final int _cursorIndexOfHumidity = cursor.getColumnIndex("humidity");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfWeather = cursor.getColumnIndex("weather");
    final int _cursorIndexOfSituation = cursor.getColumnIndex("situation");
    final int _cursorIndexOfXuId = cursor.getColumnIndex("xuId");
    final int _cursorIndexOfReportPerson = cursor.getColumnIndex("reportPerson");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfPhotos = cursor.getColumnIndex("photos");
    final int _cursorIndexOfXhzId = cursor.getColumnIndex("xhzId");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfIsUpload = cursor.getColumnIndex("isUpload");
    final long _tmpId;
    // For example, a query selecting only id and lat yields a PoachInfo with those two fields set
    // and every other field at its fallback.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final double _tmpAltitude;
    if (_cursorIndexOfAltitude == -1) {
      _tmpAltitude = 0.0;
    } else {
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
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
    final String _tmpWeather;
    if (_cursorIndexOfWeather == -1) {
      _tmpWeather = null;
    } else {
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
    }
    final String _tmpSituation;
    if (_cursorIndexOfSituation == -1) {
      _tmpSituation = null;
    } else {
      _tmpSituation = cursor.getString(_cursorIndexOfSituation);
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
    final String _tmpRemark;
    if (_cursorIndexOfRemark == -1) {
      _tmpRemark = null;
    } else {
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
    }
    final List<String> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPhotos);
      // The stored string, which may be null, is handed to the converter, and the converter
      // decides the list returned for a NULL column.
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
      // Any non-zero integer counts as uploaded, matching the 1 or 0 written by the binders.
      _tmpIsUpload = _tmp_1 != 0;
    }
    // Arguments follow the constructor's parameter order, which matches the column order of the
    // insert statements.
    return new PoachInfo(_tmpId,_tmpAltitude,_tmpCondition,_tmpDeptId,_tmpHumidity,_tmpLat,_tmpLon,_tmpReportTime,_tmpTemperature,_tmpWeather,_tmpSituation,_tmpXuId,_tmpReportPerson,_tmpRemark,_tmpPhotos,_tmpXhzId,_tmpTaskId,_tmpTaskName,_tmpIsUpload);
  }
}
