/*
 * Stores, changes, reads and removes PatrolTask rows in a Room database on behalf of the
 * PatrolTaskDao contract. Four statement adapters, built once in the constructor around the shared
 * RoomDatabase, turn a PatrolTask into bound SQL for a replacing insert, an ignoring insert, a
 * delete by id and a full-row update, and each write method wraps one adapter call in its own
 * transaction. The three list fields pass through one ListStringConverter instance, as strings on
 * the way in and back to lists on the way out. Every read method runs a caller-built
 * SupportSQLiteQuery through DBUtil.query. The query methods that return entities map rows with
 * the single cursor converter at the bottom, while the count and delete methods return the first
 * column of the first row as an int.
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
import com.bratetra.patrol.db.bean.PatrolTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Final concrete DAO whose write methods own their SQL text and whose read methods take SQL from
 * the caller, so the query text for reads lives outside this class.
 */
public final class PatrolTaskDao_Impl extends PatrolTaskDao {
  /**
   * Database every adapter and query in this class runs against; transactions are begun and ended
   * on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind all three insert overloads; its statement uses INSERT OR REPLACE, so a row
   * whose key already exists is removed and written again from the bean.
   */
  private final EntityInsertionAdapter<PatrolTask> __insertionAdapterOfPatrolTask;

  /**
   * Adapter used only by insertIfNotExist; same columns and bindings as the replacing adapter, but
   * with INSERT OR IGNORE, so rows that clash with an existing key are skipped instead of
   * overwritten.
   */
  private final EntityInsertionAdapter<PatrolTask> __insertionAdapterOfPatrolTask_1;

  /**
   * Adapter used by delete; it binds nothing but the id, so the other fields of the bean passed in
   * have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<PatrolTask> __deletionAdapterOfPatrolTask;

  /**
   * Adapter used by update; it rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<PatrolTask> __updateAdapterOfPatrolTask;

  /**
   * One converter instance shared by the insert, update and read paths, so lists are written and
   * read back with the same string form.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public PatrolTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement lists 31 columns in a fixed order, and bind must fill placeholders 1 to 31 in
    // that same order; reordering a column here without reordering its bind call writes values
    // into the wrong column.
    this.__insertionAdapterOfPatrolTask = new EntityInsertionAdapter<PatrolTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id as itself, for example 0 becomes
        // NULL and 7 stays 7; on an INTEGER PRIMARY KEY column SQLite then picks the key for a
        // NULL, so a new bean with id 0 gets a fresh row.
        return "INSERT OR REPLACE INTO `PatrolTask` (`id`,`xhbh`,`createId`,`createName`,`taskId`,`taskName`,`routeId`,`routeName`,`startTime`,`endTime`,`patrolTime`,`patrolKilometres`,`sygj`,`hwxj`,`slfh`,`sqgz`,`clqk`,`qt`,`explorer`,`reportTime`,`sczt`,`frontList`,`centreList`,`behindList`,`patrol_group`,`routeType`,`motorbikeNumber`,`abnormalRemind`,`usageQuantity`,`theWeather`,`taskStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTask value) {
        // The id is a primitive long and always bound as a number; a bean never given an id binds
        // 0, which nullif above turns into NULL.
        stmt.bindLong(1, value.id);
        // Each String field is bound as SQL NULL when absent, because bindString does not take a
        // null value; the same check repeats for every text column up to position 30.
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.createId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createId);
        }
        if (value.createName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createName);
        }
        if (value.taskId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.taskId);
        }
        if (value.taskName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.taskName);
        }
        if (value.routeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.routeId);
        }
        if (value.routeName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.routeName);
        }
        if (value.startTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endTime);
        }
        if (value.patrolTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.patrolTime);
        }
        if (value.patrolKilometres == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.patrolKilometres);
        }
        if (value.sygj == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sygj);
        }
        if (value.hwxj == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.hwxj);
        }
        if (value.slfh == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.slfh);
        }
        if (value.sqgz == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.sqgz);
        }
        if (value.clqk == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.clqk);
        }
        if (value.qt == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.qt);
        }
        if (value.explorer == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.explorer);
        }
        if (value.reportTime == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.reportTime);
        }
        if (value.sczt == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sczt);
        }
        // The list fields are read through their getters and turned into a string by the
        // converter; if the converter gives back null, the column gets NULL instead.
        final String _tmp = __listStringConverter.someObjectListToString(value.getFrontList());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1 = __listStringConverter.someObjectListToString(value.getCentreList());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = __listStringConverter.someObjectListToString(value.getBehindList());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // The field patrolGroup is stored in the column named patrol_group, unlike the other
        // fields, so raw queries must use the underscored name.
        if (value.patrolGroup == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.patrolGroup);
        }
        if (value.routeType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.routeType);
        }
        if (value.motorbikeNumber == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.motorbikeNumber);
        }
        if (value.abnormalRemind == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.abnormalRemind);
        }
        if (value.usageQuantity == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.usageQuantity);
        }
        if (value.theWeather == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.theWeather);
        }
        // taskStatus is a primitive and is always bound as a number at the last placeholder, 31;
        // it has no NULL case.
        stmt.bindLong(31, value.taskStatus);
      }
    };
    // Same column list and bind order as the replacing adapter; only the conflict rule in the
    // statement differs, so changes to one bind method must be made in the other as well.
    this.__insertionAdapterOfPatrolTask_1 = new EntityInsertionAdapter<PatrolTask>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is left as stored and the new values are
        // dropped.
        return "INSERT OR IGNORE INTO `PatrolTask` (`id`,`xhbh`,`createId`,`createName`,`taskId`,`taskName`,`routeId`,`routeName`,`startTime`,`endTime`,`patrolTime`,`patrolKilometres`,`sygj`,`hwxj`,`slfh`,`sqgz`,`clqk`,`qt`,`explorer`,`reportTime`,`sczt`,`frontList`,`centreList`,`behindList`,`patrol_group`,`routeType`,`motorbikeNumber`,`abnormalRemind`,`usageQuantity`,`theWeather`,`taskStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTask value) {
        // Bindings here match the replacing adapter placeholder for placeholder, including the id
        // of 0 that nullif turns into NULL.
        stmt.bindLong(1, value.id);
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.createId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createId);
        }
        if (value.createName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createName);
        }
        if (value.taskId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.taskId);
        }
        if (value.taskName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.taskName);
        }
        if (value.routeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.routeId);
        }
        if (value.routeName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.routeName);
        }
        if (value.startTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endTime);
        }
        if (value.patrolTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.patrolTime);
        }
        if (value.patrolKilometres == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.patrolKilometres);
        }
        if (value.sygj == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sygj);
        }
        if (value.hwxj == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.hwxj);
        }
        if (value.slfh == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.slfh);
        }
        if (value.sqgz == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.sqgz);
        }
        if (value.clqk == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.clqk);
        }
        if (value.qt == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.qt);
        }
        if (value.explorer == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.explorer);
        }
        if (value.reportTime == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.reportTime);
        }
        if (value.sczt == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sczt);
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getFrontList());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1 = __listStringConverter.someObjectListToString(value.getCentreList());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = __listStringConverter.someObjectListToString(value.getBehindList());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        if (value.patrolGroup == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.patrolGroup);
        }
        if (value.routeType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.routeType);
        }
        if (value.motorbikeNumber == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.motorbikeNumber);
        }
        if (value.abnormalRemind == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.abnormalRemind);
        }
        if (value.usageQuantity == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.usageQuantity);
        }
        if (value.theWeather == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.theWeather);
        }
        stmt.bindLong(31, value.taskStatus);
      }
    };
    // Deletion is keyed purely on id, so a bean carrying a stale id removes whatever row now holds
    // that id.
    this.__deletionAdapterOfPatrolTask = new EntityDeletionOrUpdateAdapter<PatrolTask>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder; a bean whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `PatrolTask` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTask value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update statement has 32 placeholders: 31 for the SET list in the same column order as
    // the inserts, then one more for the WHERE clause.
    this.__updateAdapterOfPatrolTask = new EntityDeletionOrUpdateAdapter<PatrolTask>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement with an exception, which then
        // rolls back the transaction opened in update.
        return "UPDATE OR ABORT `PatrolTask` SET `id` = ?,`xhbh` = ?,`createId` = ?,`createName` = ?,`taskId` = ?,`taskName` = ?,`routeId` = ?,`routeName` = ?,`startTime` = ?,`endTime` = ?,`patrolTime` = ?,`patrolKilometres` = ?,`sygj` = ?,`hwxj` = ?,`slfh` = ?,`sqgz` = ?,`clqk` = ?,`qt` = ?,`explorer` = ?,`reportTime` = ?,`sczt` = ?,`frontList` = ?,`centreList` = ?,`behindList` = ?,`patrol_group` = ?,`routeType` = ?,`motorbikeNumber` = ?,`abnormalRemind` = ?,`usageQuantity` = ?,`theWeather` = ?,`taskStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTask value) {
        // The id is written into the SET list as well as the WHERE clause; both come from the same
        // field, so the row keeps its key.
        stmt.bindLong(1, value.id);
        if (value.xhbh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.xhbh);
        }
        if (value.createId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createId);
        }
        if (value.createName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createName);
        }
        if (value.taskId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.taskId);
        }
        if (value.taskName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.taskName);
        }
        if (value.routeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.routeId);
        }
        if (value.routeName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.routeName);
        }
        if (value.startTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endTime);
        }
        if (value.patrolTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.patrolTime);
        }
        if (value.patrolKilometres == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.patrolKilometres);
        }
        if (value.sygj == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sygj);
        }
        if (value.hwxj == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.hwxj);
        }
        if (value.slfh == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.slfh);
        }
        if (value.sqgz == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.sqgz);
        }
        if (value.clqk == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.clqk);
        }
        if (value.qt == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.qt);
        }
        if (value.explorer == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.explorer);
        }
        if (value.reportTime == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.reportTime);
        }
        if (value.sczt == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sczt);
        }
        final String _tmp = __listStringConverter.someObjectListToString(value.getFrontList());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1 = __listStringConverter.someObjectListToString(value.getCentreList());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = __listStringConverter.someObjectListToString(value.getBehindList());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        if (value.patrolGroup == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.patrolGroup);
        }
        if (value.routeType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.routeType);
        }
        if (value.motorbikeNumber == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.motorbikeNumber);
        }
        if (value.abnormalRemind == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.abnormalRemind);
        }
        if (value.usageQuantity == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.usageQuantity);
        }
        if (value.theWeather == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.theWeather);
        }
        stmt.bindLong(31, value.taskStatus);
        // Placeholder 32 is the WHERE id; for a bean with id 5, this updates the row whose id is
        // 5, and a bean with id 0 matches a row only if one is stored with id 0.
        stmt.bindLong(32, value.id);
      }
    };
  }

  /**
   * Inserts one task with the replacing adapter and returns the row id SQLite reports for it.
   */
  @Override
  public long insert(final PatrolTask bean) {
    // Room checks that the caller is not inside a coroutine-suspending transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      long _result = __insertionAdapterOfPatrolTask.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path; without it the database would be left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given tasks in one transaction and returns their row ids in argument order; a
   * failure on any one rolls back every row in the call.
   */
  @Override
  public long[] insert(final PatrolTask... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty argument array executes no statement and returns an empty id array.
      long[] _result = __insertionAdapterOfPatrolTask.insertAndReturnIdsArray(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the bulk insert; same single transaction and replacing rule, with ids returned in
   * list order.
   */
  @Override
  public List<Long> insert(final List<PatrolTask> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPatrolTask.insertAndReturnIdsList(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the listed tasks but leaves any task whose key already exists untouched; on Android a
   * statement that inserts no row reports -1, so skipped tasks show up as -1 in the returned list.
   */
  @Override
  public List<Long> insertIfNotExist(final List<PatrolTask> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ignoring adapter is used here instead of the replacing one, which is the only
      // difference from the list insert above.
      List<Long> _result = __insertionAdapterOfPatrolTask_1.insertAndReturnIdsList(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the bean's id inside its own transaction; the number of removed rows is
   * not returned to the caller.
   */
  @Override
  public void delete(final PatrolTask bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns a row count, which this method discards.
      __deletionAdapterOfPatrolTask.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row that has the bean's id and returns how many rows changed: 1 when a row
   * with that id exists, 0 when none does.
   */
  @Override
  public int update(final PatrolTask bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is summed into a running total; with a single bean the total is just this one
      // result.
      _total +=__updateAdapterOfPatrolTask.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps only its first row; returns null when the query yields no
   * rows, and any further rows are ignored.
   */
  @Override
  public PatrolTask doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The query runs without a cursor copy and without a cancellation signal, so the cursor must
    // be closed here, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // moveToFirst returns false on an empty result, which is what selects the null return.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comBratetraPatrolDbBeanPatrolTask(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs a caller-built query and maps every row in cursor order; an empty result gives an empty
   * list, never null.
   */
  @Override
  public List<PatrolTask> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is sized to the row count up front; the loop starts from the position before the
      // first row, so moveToNext visits each row once.
      final List<PatrolTask> _result = new ArrayList<PatrolTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PatrolTask _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPatrolTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same row mapping as doFindAll; any ordering comes only from the ORDER BY in the query the
   * caller passes.
   */
  @Override
  public List<PatrolTask> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<PatrolTask> _result = new ArrayList<PatrolTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PatrolTask _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPatrolTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same row mapping as doFindAll; the number of rows comes only from the LIMIT in the query the
   * caller passes.
   */
  @Override
  public List<PatrolTask> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<PatrolTask> _result = new ArrayList<PatrolTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PatrolTask _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanPatrolTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as an int, for example 12 for a query such as SELECT
   * COUNT(*) that counts 12 rows; a query that returns no row gives 0.
   */
  @Override
  public int getCoun(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Only column 0 is read, so the caller's query must put the wanted number first; a NULL
      // there is read back as 0.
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
   * Runs the caller's SQL through the query path, not a write statement, and returns the first
   * column of the first row as an int, or 0 when no row comes back.
   */
  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // The value read here is whatever the caller's SQL puts in the first column of its first
      // row.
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
   * Same flow as doDeleteAll: the caller's SQL runs through the query path, and the result is the
   * int in the first column of the first row, or 0 when there is none.
   */
  @Override
  public int doDeleteByParams(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
   * Turns the current cursor row into a new PatrolTask without moving the cursor; callers position
   * the cursor first.
   */
  private PatrolTask __entityCursorConverter_comBratetraPatrolDbBeanPatrolTask(Cursor cursor) {
    final PatrolTask _entity;
    // Columns are looked up by name on every call, so a query may return columns in any order or
    // only some of them; getColumnIndex returns -1 for a name the query did not select.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfXhbh = cursor.getColumnIndex("xhbh");
    final int _cursorIndexOfCreateId = cursor.getColumnIndex("createId");
    final int _cursorIndexOfCreateName = cursor.getColumnIndex("createName");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfRouteId = cursor.getColumnIndex("routeId");
    final int _cursorIndexOfRouteName = cursor.getColumnIndex("routeName");
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int _cursorIndexOfPatrolTime = cursor.getColumnIndex("patrolTime");
    final int _cursorIndexOfPatrolKilometres = cursor.getColumnIndex("patrolKilometres");
    final int _cursorIndexOfSygj = cursor.getColumnIndex("sygj");
    final int _cursorIndexOfHwxj = cursor.getColumnIndex("hwxj");
    final int _cursorIndexOfSlfh = cursor.getColumnIndex("slfh");
    final int _cursorIndexOfSqgz = cursor.getColumnIndex("sqgz");
    final int _cursorIndexOfClqk = cursor.getColumnIndex("clqk");
    final int _cursorIndexOfQt = cursor.getColumnIndex("qt");
    final int _cursorIndexOfExplorer = cursor.getColumnIndex("explorer");
    final int _cursorIndexOfReportTime = cursor.getColumnIndex("reportTime");
    final int _cursorIndexOfSczt = cursor.getColumnIndex("sczt");
    final int _cursorIndexOfFrontList = cursor.getColumnIndex("frontList");
    final int _cursorIndexOfCentreList = cursor.getColumnIndex("centreList");
    final int _cursorIndexOfBehindList = cursor.getColumnIndex("behindList");
    final int _cursorIndexOfPatrolGroup = cursor.getColumnIndex("patrol_group");
    final int _cursorIndexOfRouteType = cursor.getColumnIndex("routeType");
    final int _cursorIndexOfMotorbikeNumber = cursor.getColumnIndex("motorbikeNumber");
    final int _cursorIndexOfAbnormalRemind = cursor.getColumnIndex("abnormalRemind");
    final int _cursorIndexOfUsageQuantity = cursor.getColumnIndex("usageQuantity");
    final int _cursorIndexOfTheWeather = cursor.getColumnIndex("theWeather");
    final int _cursorIndexOfTaskStatus = cursor.getColumnIndex("taskStatus");
    // A fresh entity keeps its field defaults for every column that is missing from the cursor;
    // for example, a query selecting only id and taskName yields a bean with just those two set.
    _entity = new PatrolTask();
    // A NULL id in the row reads back as 0 through getLong, which the insert adapters would then
    // turn into NULL again via nullif.
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getLong(_cursorIndexOfId);
    }
    if (_cursorIndexOfXhbh != -1) {
      _entity.xhbh = cursor.getString(_cursorIndexOfXhbh);
    }
    if (_cursorIndexOfCreateId != -1) {
      _entity.createId = cursor.getString(_cursorIndexOfCreateId);
    }
    if (_cursorIndexOfCreateName != -1) {
      _entity.createName = cursor.getString(_cursorIndexOfCreateName);
    }
    if (_cursorIndexOfTaskId != -1) {
      _entity.taskId = cursor.getString(_cursorIndexOfTaskId);
    }
    if (_cursorIndexOfTaskName != -1) {
      _entity.taskName = cursor.getString(_cursorIndexOfTaskName);
    }
    if (_cursorIndexOfRouteId != -1) {
      _entity.routeId = cursor.getString(_cursorIndexOfRouteId);
    }
    if (_cursorIndexOfRouteName != -1) {
      _entity.routeName = cursor.getString(_cursorIndexOfRouteName);
    }
    if (_cursorIndexOfStartTime != -1) {
      _entity.startTime = cursor.getString(_cursorIndexOfStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      _entity.endTime = cursor.getString(_cursorIndexOfEndTime);
    }
    if (_cursorIndexOfPatrolTime != -1) {
      _entity.patrolTime = cursor.getString(_cursorIndexOfPatrolTime);
    }
    if (_cursorIndexOfPatrolKilometres != -1) {
      _entity.patrolKilometres = cursor.getString(_cursorIndexOfPatrolKilometres);
    }
    if (_cursorIndexOfSygj != -1) {
      _entity.sygj = cursor.getString(_cursorIndexOfSygj);
    }
    if (_cursorIndexOfHwxj != -1) {
      _entity.hwxj = cursor.getString(_cursorIndexOfHwxj);
    }
    if (_cursorIndexOfSlfh != -1) {
      _entity.slfh = cursor.getString(_cursorIndexOfSlfh);
    }
    if (_cursorIndexOfSqgz != -1) {
      _entity.sqgz = cursor.getString(_cursorIndexOfSqgz);
    }
    if (_cursorIndexOfClqk != -1) {
      _entity.clqk = cursor.getString(_cursorIndexOfClqk);
    }
    if (_cursorIndexOfQt != -1) {
      _entity.qt = cursor.getString(_cursorIndexOfQt);
    }
    if (_cursorIndexOfExplorer != -1) {
      _entity.explorer = cursor.getString(_cursorIndexOfExplorer);
    }
    if (_cursorIndexOfReportTime != -1) {
      _entity.reportTime = cursor.getString(_cursorIndexOfReportTime);
    }
    if (_cursorIndexOfSczt != -1) {
      _entity.sczt = cursor.getString(_cursorIndexOfSczt);
    }
    if (_cursorIndexOfFrontList != -1) {
      // The stored string, which may be null for a NULL column, is handed to the converter, and
      // the list it returns goes in through the setter, mirroring the getter used when binding.
      final String _tmpfrontList = cursor.getString(_cursorIndexOfFrontList);
      _entity.setFrontList(__listStringConverter.stringToSomeObjectList(_tmpfrontList));
    }
    if (_cursorIndexOfCentreList != -1) {
      final String _tmpcentreList = cursor.getString(_cursorIndexOfCentreList);
      _entity.setCentreList(__listStringConverter.stringToSomeObjectList(_tmpcentreList));
    }
    if (_cursorIndexOfBehindList != -1) {
      final String _tmpbehindList = cursor.getString(_cursorIndexOfBehindList);
      _entity.setBehindList(__listStringConverter.stringToSomeObjectList(_tmpbehindList));
    }
    if (_cursorIndexOfPatrolGroup != -1) {
      // The cursor column is patrol_group, matching the name used in the statements, while the
      // field is patrolGroup.
      _entity.patrolGroup = cursor.getString(_cursorIndexOfPatrolGroup);
    }
    if (_cursorIndexOfRouteType != -1) {
      _entity.routeType = cursor.getString(_cursorIndexOfRouteType);
    }
    if (_cursorIndexOfMotorbikeNumber != -1) {
      _entity.motorbikeNumber = cursor.getString(_cursorIndexOfMotorbikeNumber);
    }
    if (_cursorIndexOfAbnormalRemind != -1) {
      _entity.abnormalRemind = cursor.getString(_cursorIndexOfAbnormalRemind);
    }
    if (_cursorIndexOfUsageQuantity != -1) {
      _entity.usageQuantity = cursor.getString(_cursorIndexOfUsageQuantity);
    }
    if (_cursorIndexOfTheWeather != -1) {
      _entity.theWeather = cursor.getString(_cursorIndexOfTheWeather);
    }
    if (_cursorIndexOfTaskStatus != -1) {
      // taskStatus is read as an int; a NULL in the column comes back as 0.
      _entity.taskStatus = cursor.getInt(_cursorIndexOfTaskStatus);
    }
    // The entity is returned fully built; nothing here checks that required fields were present.
    return _entity;
  }
}
