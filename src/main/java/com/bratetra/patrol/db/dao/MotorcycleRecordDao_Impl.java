/*
 * Implements MotorcycleRecordDao over a RoomDatabase. The constructor builds a replacing insert
 * adapter and a reusable DELETE statement once, and the write methods share them. Each write runs
 * inside a transaction that commits only when the write returns normally. The two readers borrow a
 * pooled query, map every row to a MotorcycleRecord through its constructor, and in finally close
 * the cursor and release the query. isUpload travels as 1 or 0 in SQL and becomes a boolean again
 * on read.
 */
package com.bratetra.patrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratetra.patrol.db.bean.MotorcycleRecord;

import java.util.ArrayList;
import java.util.List;

public final class MotorcycleRecordDao_Impl implements MotorcycleRecordDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads; it holds the column order and the binding for every record.
   */
  private final EntityInsertionAdapter<MotorcycleRecord> __insertionAdapterOfMotorcycleRecord;

  /**
   * Compiled once and reused by every deleteAll call; acquire and release hand the single
   * statement out and take it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MotorcycleRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorcycleRecord = new EntityInsertionAdapter<MotorcycleRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a record whose id collides with a stored row replace that row.
        // Placeholders 1 to 11 follow this column order, and bind must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `motorcycle_record` (`id`,`deptId`,`deptName`,`endUseTime`,`forestProtectionStation`,`licensePlateNumber`,`remark`,`startUseTime`,`useState`,`userPerson`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotorcycleRecord value) {
        // The id is a String, and a null one is bound as SQL NULL, as is every null getter below,
        // because bindString takes no null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeptName());
        }
        if (value.getEndUseTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndUseTime());
        }
        if (value.getForestProtectionStation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getForestProtectionStation());
        }
        if (value.getLicensePlateNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicensePlateNumber());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getStartUseTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartUseTime());
        }
        if (value.getUseState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUseState());
        }
        if (value.getUserPerson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserPerson());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers reverse
        // this with a test against 0.
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM motorcycle_record";
        return _query;
      }
    };
  }

  @Override
  public long insert(MotorcycleRecord motorcycleRecord) {
    // Fails fast when called inside a suspending transaction, before any transaction is opened.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, not the String id field.
      long _result = this.__insertionAdapterOfMotorcycleRecord.insertAndReturnId(motorcycleRecord);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(List<MotorcycleRecord> motorcycleRecordList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes into one transaction: one failing record rolls back them all. Row ids
      // are not returned here.
      this.__insertionAdapterOfMotorcycleRecord.insert(motorcycleRecordList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MotorcycleRecord> getAll() {
    final String _sql = "SELECT * FROM motorcycle_record";
    // Borrows a pooled query with no bound arguments; it is released in finally so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing, unlike the plain lookup used for
      // LocationPoint. A table lacking any of these eleven columns therefore fails here instead of
      // yielding half-filled records.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUseTime");
      final int _cursorIndexOfForestProtectionStation = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionStation");
      final int _cursorIndexOfLicensePlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateNumber");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUseTime");
      final int _cursorIndexOfUseState = CursorUtil.getColumnIndexOrThrow(_cursor, "useState");
      final int _cursorIndexOfUserPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "userPerson");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // Capacity comes from the row count, so the list is filled without growing.
      final List<MotorcycleRecord> _result = new ArrayList<MotorcycleRecord>(_cursor.getCount());
      // Each row builds a new MotorcycleRecord through its 11-argument constructor, in declared
      // column order; String columns holding NULL arrive as null.
      while(_cursor.moveToNext()) {
        final MotorcycleRecord _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpEndUseTime;
        _tmpEndUseTime = _cursor.getString(_cursorIndexOfEndUseTime);
        final String _tmpForestProtectionStation;
        _tmpForestProtectionStation = _cursor.getString(_cursorIndexOfForestProtectionStation);
        final String _tmpLicensePlateNumber;
        _tmpLicensePlateNumber = _cursor.getString(_cursorIndexOfLicensePlateNumber);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpStartUseTime;
        _tmpStartUseTime = _cursor.getString(_cursorIndexOfStartUseTime);
        final String _tmpUseState;
        _tmpUseState = _cursor.getString(_cursorIndexOfUseState);
        final String _tmpUserPerson;
        _tmpUserPerson = _cursor.getString(_cursorIndexOfUserPerson);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmpIsUpload = _tmp != 0;
        _item = new MotorcycleRecord(_tmpId,_tmpDeptId,_tmpDeptName,_tmpEndUseTime,_tmpForestProtectionStation,_tmpLicensePlateNumber,_tmpRemark,_tmpStartUseTime,_tmpUseState,_tmpUserPerson,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MotorcycleRecord> getMotorcycleRecordByIsUpload(boolean isUpload) {
    final String _sql = "SELECT * FROM motorcycle_record WHERE isUpload =?";
    // One argument slot. isUpload is bound as 1 or 0 to match how insert stored it, so passing
    // true finds rows written with isUpload true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isUpload ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Same strict column lookup and row mapping as getAll; only the WHERE filter differs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUseTime");
      final int _cursorIndexOfForestProtectionStation = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionStation");
      final int _cursorIndexOfLicensePlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateNumber");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUseTime");
      final int _cursorIndexOfUseState = CursorUtil.getColumnIndexOrThrow(_cursor, "useState");
      final int _cursorIndexOfUserPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "userPerson");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final List<MotorcycleRecord> _result = new ArrayList<MotorcycleRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MotorcycleRecord _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpEndUseTime;
        _tmpEndUseTime = _cursor.getString(_cursorIndexOfEndUseTime);
        final String _tmpForestProtectionStation;
        _tmpForestProtectionStation = _cursor.getString(_cursorIndexOfForestProtectionStation);
        final String _tmpLicensePlateNumber;
        _tmpLicensePlateNumber = _cursor.getString(_cursorIndexOfLicensePlateNumber);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpStartUseTime;
        _tmpStartUseTime = _cursor.getString(_cursorIndexOfStartUseTime);
        final String _tmpUseState;
        _tmpUseState = _cursor.getString(_cursorIndexOfUseState);
        final String _tmpUserPerson;
        _tmpUserPerson = _cursor.getString(_cursorIndexOfUserPerson);
        final boolean _tmpIsUpload;
        final int _tmp_1;
        // Named _tmp_1 because _tmp already holds the bound argument in this method.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp_1 != 0;
        _item = new MotorcycleRecord(_tmpId,_tmpDeptId,_tmpDeptName,_tmpEndUseTime,_tmpForestProtectionStation,_tmpLicensePlateNumber,_tmpRemark,_tmpStartUseTime,_tmpUseState,_tmpUserPerson,_tmpIsUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Done after the cursor is closed, so the pooled query is handed back only once nothing
      // reads from it.
      _statement.release();
    }
  }
}
