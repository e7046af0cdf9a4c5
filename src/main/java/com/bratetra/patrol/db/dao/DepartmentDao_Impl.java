/*
 * Stores and reads Department rows through Room. One insertion adapter binds all 22 Department
 * fields to an INSERT OR REPLACE statement, a shared statement clears the table, and three SELECT
 * methods rebuild Department objects column by column. Each write runs in a transaction opened and
 * closed on the shared __db, so a failure rolls back everything that call did. Reads bind their
 * argument if they have one, run DBUtil.query and map the rows, then close the cursor and release
 * the pooled query in a finally block. Every public method first asserts that it is not inside a
 * suspending transaction.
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

import com.bratetra.patrol.entity.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state of its own. The two statement holders are created once in the constructor
 * and reused by every call, so callers need no setup or call order beyond construction.
 */
public final class DepartmentDao_Impl implements DepartmentDao {
  /**
   * Every transaction and query in this class runs against this database, and both statement
   * holders below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE and binds one Department per row. Both insert overloads share it,
   * so it lives as a field rather than a local.
   */
  private final EntityInsertionAdapter<Department> __insertionAdapterOfDepartment;

  /**
   * Holder for the DELETE statement. deleteAll acquires it and must release it afterwards so that
   * the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders and runs no SQL here. Each holder keeps its SQL text until a
   * method asks it for a statement.
   */
  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing key replaces the old row
        // instead of failing, so inserting a department that is already stored overwrites all its
        // columns. The 22 placeholders follow the column list in order, and bind must fill them at
        // the same positions.
        return "INSERT OR REPLACE INTO `Department` (`deptId`,`searchValue`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`beginTime`,`endTime`,`nowTime`,`parentId`,`deptName`,`sort`,`deptNum`,`principal`,`briefIntroduction`,`label`,`systemUser`,`xhTaskManagementList`,`userId`,`userName`,`loginName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        if (value.getDeptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeptId());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getBeginTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeginTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        if (value.getNowTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNowTime());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeptName());
        }
        // sort is bound with no null check, so the row always holds a number for it. The readers
        // fetch it back with getInt.
        stmt.bindLong(13, value.getSort());
        if (value.getDeptNum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeptNum());
        }
        if (value.getPrincipal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrincipal());
        }
        if (value.getBriefIntroduction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBriefIntroduction());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLabel());
        }
        if (value.getSystemUser() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSystemUser());
        }
        if (value.getXhTaskManagementList() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getXhTaskManagementList());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserName());
        }
        if (value.getLoginName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLoginName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row but leaves the table and its schema in
        // place.
        final String _query = "DELETE FROM department";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Department department) {
    // Throws if a suspending transaction is active on this thread, because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDepartment.insertAndReturnId(department);
      // Marks the transaction to commit. Without this line, endTransaction in the finally block
      // would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always closed, and an exception
      // leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Department> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each element in turn through the shared adapter, reusing one compiled
      // statement for the whole list.
      __insertionAdapterOfDepartment.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in the finally block
    // after the transaction ends, so it is released even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, and that count becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Department> getAll() {
    final String _sql = "SELECT * FROM department";
    // Takes a pooled query object with zero bind arguments. It must be released when done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor, and null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, so the column order of
      // SELECT * does not matter. A missing column throws here rather than producing a half-filled
      // object.
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptNum = CursorUtil.getColumnIndexOrThrow(_cursor, "deptNum");
      final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
      final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "briefIntroduction");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "systemUser");
      final int _cursorIndexOfXhTaskManagementList = CursorUtil.getColumnIndexOrThrow(_cursor, "xhTaskManagementList");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      // The list is sized to the row count up front, so an empty table yields an empty list, never
      // null.
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Department _item;
        _item = new Department();
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        _item.setDeptId(_tmpDeptId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        _item.setSearchValue(_tmpSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.setCreateBy(_tmpCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        _item.setNowTime(_tmpNowTime);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        _item.setDeptName(_tmpDeptName);
        final int _tmpSort;
        // sort is the only numeric column and is read with getInt to match the int passed to
        // setSort.
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpDeptNum;
        _tmpDeptNum = _cursor.getString(_cursorIndexOfDeptNum);
        _item.setDeptNum(_tmpDeptNum);
        final String _tmpPrincipal;
        _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
        _item.setPrincipal(_tmpPrincipal);
        final String _tmpBriefIntroduction;
        _tmpBriefIntroduction = _cursor.getString(_cursorIndexOfBriefIntroduction);
        _item.setBriefIntroduction(_tmpBriefIntroduction);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpSystemUser;
        _tmpSystemUser = _cursor.getString(_cursorIndexOfSystemUser);
        _item.setSystemUser(_tmpSystemUser);
        final String _tmpXhTaskManagementList;
        _tmpXhTaskManagementList = _cursor.getString(_cursorIndexOfXhTaskManagementList);
        _item.setXhTaskManagementList(_tmpXhTaskManagementList);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        _item.setLoginName(_tmpLoginName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and releases the pooled query, including when a column lookup or
      // a mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Department getDepartmentById(final String id) {
    final String _sql = "SELECT * FROM department WHERE deptId=? LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because deptId=NULL is never true in SQL, a null id always
    // returns null rather than a row whose deptId is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptNum = CursorUtil.getColumnIndexOrThrow(_cursor, "deptNum");
      final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
      final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "briefIntroduction");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "systemUser");
      final int _cursorIndexOfXhTaskManagementList = CursorUtil.getColumnIndexOrThrow(_cursor, "xhTaskManagementList");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final Department _result;
      // moveToFirst is false on an empty result, which selects the null branch below. Otherwise
      // only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Department();
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        _result.setDeptId(_tmpDeptId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        _result.setSearchValue(_tmpSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _result.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        _result.setBeginTime(_tmpBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        _result.setNowTime(_tmpNowTime);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        _result.setDeptName(_tmpDeptName);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final String _tmpDeptNum;
        _tmpDeptNum = _cursor.getString(_cursorIndexOfDeptNum);
        _result.setDeptNum(_tmpDeptNum);
        final String _tmpPrincipal;
        _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
        _result.setPrincipal(_tmpPrincipal);
        final String _tmpBriefIntroduction;
        _tmpBriefIntroduction = _cursor.getString(_cursorIndexOfBriefIntroduction);
        _result.setBriefIntroduction(_tmpBriefIntroduction);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _result.setLabel(_tmpLabel);
        final String _tmpSystemUser;
        _tmpSystemUser = _cursor.getString(_cursorIndexOfSystemUser);
        _result.setSystemUser(_tmpSystemUser);
        final String _tmpXhTaskManagementList;
        _tmpXhTaskManagementList = _cursor.getString(_cursorIndexOfXhTaskManagementList);
        _result.setXhTaskManagementList(_tmpXhTaskManagementList);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        _result.setLoginName(_tmpLoginName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors getAll: the cursor is closed and the query released even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Department> getDepartmentByParentId(final String parentId) {
    final String _sql = "SELECT * FROM department WHERE parentId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and parentId = NULL matches nothing in SQL. Rows with a null
    // parentId are therefore not returned, and the result is an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptNum = CursorUtil.getColumnIndexOrThrow(_cursor, "deptNum");
      final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
      final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "briefIntroduction");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSystemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "systemUser");
      final int _cursorIndexOfXhTaskManagementList = CursorUtil.getColumnIndexOrThrow(_cursor, "xhTaskManagementList");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      // The list is pre-sized, so no matching rows gives an empty list rather than null.
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Department _item;
        _item = new Department();
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        _item.setDeptId(_tmpDeptId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        _item.setSearchValue(_tmpSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.setCreateBy(_tmpCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        _item.setNowTime(_tmpNowTime);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        _item.setDeptName(_tmpDeptName);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpDeptNum;
        _tmpDeptNum = _cursor.getString(_cursorIndexOfDeptNum);
        _item.setDeptNum(_tmpDeptNum);
        final String _tmpPrincipal;
        _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
        _item.setPrincipal(_tmpPrincipal);
        final String _tmpBriefIntroduction;
        _tmpBriefIntroduction = _cursor.getString(_cursorIndexOfBriefIntroduction);
        _item.setBriefIntroduction(_tmpBriefIntroduction);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpSystemUser;
        _tmpSystemUser = _cursor.getString(_cursorIndexOfSystemUser);
        _item.setSystemUser(_tmpSystemUser);
        final String _tmpXhTaskManagementList;
        _tmpXhTaskManagementList = _cursor.getString(_cursorIndexOfXhTaskManagementList);
        _item.setXhTaskManagementList(_tmpXhTaskManagementList);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        _item.setLoginName(_tmpLoginName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally so that the pooled query is returned even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
