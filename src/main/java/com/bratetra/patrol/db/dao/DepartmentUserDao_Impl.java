/*
 * Stores and loads DepartmentUser records in a Room-backed SQLite table, implementing the
 * DepartmentUserDao contract. The constructor builds two reusable statement helpers on the shared
 * RoomDatabase: an insertion adapter that binds 37 entity values by position into an INSERT OR
 * REPLACE, and a statement that deletes every row. Each write runs between begin, mark-successful
 * and end steps, so a thrown error rolls its work back. Each read binds its arguments into a
 * pooled query, turns cursor rows into DepartmentUser objects by finding column indexes by name,
 * and closes the cursor and releases the query in a finally block. Every value is bound as a
 * string except admin, which is stored as 1 or 0.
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

import com.bratetra.patrol.entity.DepartmentUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is synchronous and blocks the calling thread until SQLite finishes. Room by
 * default rejects such calls on the main thread unless the database was built to allow them. The
 * three fields are final and set once in the constructor, so one instance can be shared.
 * Concurrent callers are kept apart by Room's own transaction and statement handling, not by any
 * locking in this class.
 */
public final class DepartmentUserDao_Impl implements DepartmentUserDao {
  /**
   * The one database handle that every method uses to open transactions and run queries. The same
   * instance is passed to both statement helpers, so their compiled statements run against this
   * database and take part in its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the rule for binding one DepartmentUser into it. Both
   * insert methods go through it, so the column list and the bind order are defined only once,
   * inside the constructor.
   */
  private final EntityInsertionAdapter<DepartmentUser> __insertionAdapterOfDepartmentUser;

  /**
   * Wraps the DELETE that empties the table. Because it is a shared statement, repeated deleteAll
   * calls can reuse one compiled statement instead of preparing the SQL text again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two helpers; no SQL runs here. Each helper compiles its statement the first
   * time it is acquired, so an error in the SQL text would surface on the first insert or delete,
   * not at construction.
   */
  public DepartmentUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL through createQuery and the per-object binding
    // through bind. The insert calls on this adapter compile the SQL, bind each entity and execute
    // it.
    this.__insertionAdapterOfDepartmentUser = new EntityInsertionAdapter<DepartmentUser>(__db) {
      @Override
      public String createQuery() {
        // Names 37 columns and has exactly 37 placeholders; the count and order here must match
        // the bind positions below, or values land in the wrong columns. OR REPLACE means a row
        // that collides with an existing row on a primary-key or unique constraint deletes that
        // row and takes its place instead of failing. The backquoted DepartmentUser and the plain
        // departmentuser used by the queries name the same table, because SQLite compares table
        // names without regard to case.
        return "INSERT OR REPLACE INTO `DepartmentUser` (`userId`,`searchValue`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`beginTime`,`endTime`,`nowTime`,`deptId`,`loginName`,`password`,`userName`,`status`,`phonenumber`,`sex`,`personnelNumbers`,`sort`,`educationBackground`,`post`,`directSupervisor`,`age`,`hiredate`,`forestProtectionName`,`checkPoint`,`oaUserId`,`roleIds`,`roleId`,`roleName`,`deptName`,`children`,`label`,`lon`,`lat`,`parentId`,`admin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution. Placeholder positions are 1-based and follow
      // the column list above, so userId is 1 and admin is 37. Each String getter is tested for
      // null first because Android's bindString throws IllegalArgumentException on a null value;
      // bindNull stores SQL NULL instead, which the readers get back as a null String.
      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmentUser value) {
        // Position 1 is userId, the column that getDepartmentUserById filters on. A null id is
        // stored as SQL NULL, and such a row can never be found by that lookup, since an equality
        // test against NULL never succeeds.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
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
        // The time fields at positions 4, 6, 8, 9 and 10 are plain strings; no parsing or
        // formatting happens on the way in or out, so whatever text the entity holds is stored
        // unchanged.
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
        // Position 11 is deptId, the column matched by getDepartmentUserByDeptId and
        // getDepartmentUserByRoleNameAndDeptId. Those lookups compare text, so a value stored as
        // "7" is only found by passing "7".
        if (value.getDeptId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeptId());
        }
        if (value.getLoginName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLoginName());
        }
        // Position 13 takes the getter's value as it stands; nothing in this class transforms it
        // before it is written or after it is read.
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        // Position 14 is userName, the column searched with LIKE by getDepartmentUserByUserName.
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhonenumber());
        }
        if (value.getSex() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSex());
        }
        if (value.getPersonnelNumbers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPersonnelNumbers());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        if (value.getEducationBackground() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEducationBackground());
        }
        if (value.getPost() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPost());
        }
        if (value.getDirectSupervisor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDirectSupervisor());
        }
        // Age is carried as a String, so it is bound with bindString like the other text fields
        // rather than as a number.
        if (value.getAge() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAge());
        }
        if (value.getHiredate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHiredate());
        }
        if (value.getForestProtectionName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getForestProtectionName());
        }
        if (value.getCheckPoint() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCheckPoint());
        }
        if (value.getOaUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOaUserId());
        }
        if (value.getRoleIds() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRoleIds());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRoleId());
        }
        // Position 30 is roleName, the column compared by both role-based queries. Position 29
        // (roleId) and position 28 (roleIds) are separate columns and play no part in those
        // filters.
        if (value.getRoleName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRoleName());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeptName());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getChildren());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLabel());
        }
        // Longitude and latitude at positions 34 and 35 are bound as text, so a value such as
        // "120.5" is stored as that string and comes back as the same string.
        if (value.getLon() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLat());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getParentId());
        }
        // SQLite has no boolean type, so the flag is written as an integer: true binds 1 and false
        // binds 0. There is no null branch here because getAdmin() is used directly as the
        // condition of the ternary. The readers reverse this with a != 0 test.
        final int _tmp;
        _tmp = value.getAdmin() ? 1 : 0;
        stmt.bindLong(37, _tmp);
      }
    };
    // Another anonymous SharedSQLiteStatement subclass. It has no placeholders, so deleteAll only
    // acquires, executes and releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of the table. The lower-case name still
        // refers to the DepartmentUser table the insert writes, because SQLite table names ignore
        // case.
        final String _query = "DELETE FROM departmentuser";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity and returns the row id that SQLite reports for the inserted
   * row. Because of OR REPLACE, saving an entity that clashes on a key with an existing row
   * removes the old row, and the id returned belongs to the newly written row.
   */
  @Override
  public long insert(final DepartmentUser departmentUser) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction
    // on this database; it throws in that case instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before the insert so that the insert and its commit form one unit.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and executes the insert, yielding the
      // new row id.
      final long _result = __insertionAdapterOfDepartmentUser.insertAndReturnId(departmentUser);
      // Marks the transaction for commit before returning. If the insert threw, this line is
      // skipped, and endTransaction in the finally block rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths: it commits when the transaction was marked successful and rolls back
      // otherwise, so a failed insert never leaves a transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every entity in the list with one compiled statement inside one
   * transaction, so the batch succeeds or fails as a whole. For example, with three users where
   * the third insert throws, the rollback also undoes the first two. An empty list executes
   * nothing and commits an empty transaction. If two list entries clash on a key, the later one
   * replaces the earlier one.
   */
  @Override
  public void insert(final List<DepartmentUser> deptUsers) {
    // Same check as the single insert: it rejects this blocking batch inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each element in list order. Unlike the single insert, no
      // row ids are collected or returned.
      __insertionAdapterOfDepartmentUser.insert(deptUsers);
      // Reached only after every element has been written; an exception from any element skips it
      // and causes a rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row and returns how many were deleted, as reported by executeUpdateDelete. On an
   * already empty table the result is 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends (see
    // the finally block), so it stays reserved for this call for the whole time it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE and returns the number of affected rows, for example 12 when twelve
      // users were stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder so the next deleteAll can reuse the compiled
      // statement. It comes after endTransaction because the statement must not be handed on while
      // this transaction is still using it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one user by exact userId and returns null when nothing matches. This read opens no
   * explicit transaction; it runs a single SELECT through the database.
   */
  @Override
  public DepartmentUser getDepartmentUserById(final String userId) {
    // LIMIT 1 OFFSET 0 returns at most one row. If several rows carried the same userId, SQLite
    // picks which one comes first, because there is no ORDER BY.
    final String _sql = "SELECT * FROM departmentuser WHERE userId=? LIMIT 1 OFFSET 0";
    // Takes a query object from Room's pool sized for one argument; the count must match the
    // single placeholder in the SQL. It is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because userId = NULL is never true in SQL, a null argument
    // always ends in a null result, even if rows with a NULL userId exist.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Same guard as the writers: a blocking query inside a coroutine-based transaction throws here
    // before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns a cursor over its rows. The false argument asks for the cursor
    // as it is rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by assumed position, so the mapping does not depend
      // on the column order of SELECT *. getColumnIndexOrThrow throws IllegalArgumentException if
      // a column is missing, so a table lacking any of the 37 columns fails here, before any row
      // is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // Left unassigned until one of the two branches below sets it to either a mapped user or
      // null.
      final DepartmentUser _result;
      // moveToFirst returns false for an empty result, which sends control to the null branch
      // instead of reading from a cursor that has no rows.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        // getString returns null for a SQL NULL, matching the bindNull used on insert, so a null
        // field survives a write and a read unchanged.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        // Age comes back as a String, mirroring how it was bound; no numeric conversion happens
        // here.
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        // Longitude and latitude are read back as the same text strings that were bound, without
        // parsing into numbers.
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        // Reads the admin flag as an integer; values written by the adapter are always 1 or 0.
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Any nonzero value counts as true: 1 becomes true and 0 becomes false, which reverses the
        // mapping applied in bind.
        _tmpAdmin = _tmp != 0;
        // Arguments are passed by position in the same order as the column list. Because 36 of the
        // 37 are Strings, swapping two of them would still compile but would put values into the
        // wrong fields, so this order must follow the DepartmentUser constructor exactly.
        _result = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
      } else {
        // No row matched, so the caller receives null and must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees the cursor's resources. This runs even
      // when a column lookup throws, so neither object is leaked.
      _cursor.close();
      // Hands the query object back to Room's pool. After this it may be reused for another query,
      // so it must not be touched again here.
      _statement.release();
    }
  }

  /**
   * Returns every stored user. An empty table yields an empty list, never null. Because there is
   * no ORDER BY, the order of the list is whatever SQLite returns.
   */
  @Override
  public List<DepartmentUser> getAll() {
    final String _sql = "SELECT * FROM departmentuser";
    // Acquired with an argument count of 0 because the SQL has no placeholders, so nothing is
    // bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 37 column indexes are resolved once, before the loop, so each row is read by cheap
      // index access instead of a name lookup per field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // Sizing the list to the cursor's row count avoids growing the array while rows are added;
      // for 40 rows the list is created with room for exactly 40.
      final List<DepartmentUser> _result = new ArrayList<DepartmentUser>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext moves to row one. The
      // loop ends when moveToNext returns false after the last row, and it never runs for an empty
      // result.
      while(_cursor.moveToNext()) {
        final DepartmentUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Same 1-or-0 to boolean mapping as in the single lookup: any nonzero stored value becomes
        // true.
        _tmpAdmin = _tmp != 0;
        // A new DepartmentUser is built for every row, with arguments in the same positional order
        // as the single-row lookup uses.
        _item = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs whether the loop finished or a column lookup threw, so the cursor
      // is always closed and the query always returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds users whose userName matches a LIKE pattern. The argument is bound as given, with no
   * wildcards added: "Li" matches only names equal to "Li", while "%Li%" matches any name that
   * contains it. SQLite's LIKE ignores case for ASCII letters by default, so "li" also matches
   * "Li".
   */
  @Override
  public List<DepartmentUser> getDepartmentUserByUserName(final String userName) {
    final String _sql = "SELECT * FROM departmentuser WHERE userName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL. userName LIKE NULL evaluates to NULL rather than true,
    // so the result is an empty list.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    // The pattern is sent as a bound value rather than pasted into the SQL text, so quotes or
    // other SQL characters in it stay part of the pattern.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // Capacity comes from getCount, the number of rows the pattern matched.
      final List<DepartmentUser> _result = new ArrayList<DepartmentUser>(_cursor.getCount());
      // Each matching row becomes one list entry; with no matches the loop body never runs and the
      // empty list is returned.
      while(_cursor.moveToNext()) {
        final DepartmentUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // The stored 1 or 0 turns back into true or false.
        _tmpAdmin = _tmp != 0;
        // The row's values go into the constructor in the fixed column order.
        _item = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
        _result.add(_item);
      }
      // Returns a new list built by this call, holding only the rows that matched the pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns users whose roleName and deptId both equal the given values. Both comparisons use =
   * rather than LIKE, so % in an argument is an ordinary character and not a wildcard.
   */
  @Override
  public List<DepartmentUser> getDepartmentUserByRoleNameAndDeptId(final String roleName,
      final String deptId) {
    // The two placeholders are filled by position: the first with roleName and the second with
    // deptId. Swapping the two bind steps below would search each column for the other's value.
    final String _sql = "SELECT * FROM departmentuser WHERE roleName = ? AND deptId =?";
    // The pooled query is sized for two arguments to match the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument being null binds SQL NULL, and a comparison with NULL never succeeds, so the
    // result is empty whenever roleName or deptId is null.
    if (roleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleName);
    }
    // Moves to the second placeholder. For example, roleName "ranger" with deptId "7" binds
    // "ranger" at 1 and "7" at 2.
    _argIndex = 2;
    if (deptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deptId);
    }
    __db.assertNotSuspendingTransaction();
    // Both conditions must hold, so the result is the rows that match on role and on department,
    // usually fewer than either single-column lookup returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // Sized from the number of rows that satisfied both conditions.
      final List<DepartmentUser> _result = new ArrayList<DepartmentUser>(_cursor.getCount());
      // Each row that passed both filters is mapped in turn; no further filtering happens in Java.
      while(_cursor.moveToNext()) {
        final DepartmentUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Converts the stored integer flag back to a boolean; any nonzero value reads as true.
        _tmpAdmin = _tmp != 0;
        // The same 37-argument positional mapping as the other readers. Any change to the columns
        // has to be made in the insert SQL, in bind and in every reader alike.
        _item = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
        _result.add(_item);
      }
      // An empty list here means no stored row had both the given role and the given department.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every user whose roleName equals the argument exactly, whatever their department. It
   * is the one-condition form of getDepartmentUserByRoleNameAndDeptId.
   */
  @Override
  public List<DepartmentUser> getDepartmentUserByRoleName(final String roleName) {
    final String _sql = "SELECT * FROM departmentuser WHERE roleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null role is bound as SQL NULL, and roleName = NULL matches nothing, so rows whose
    // roleName is NULL cannot be found this way.
    if (roleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the equality query; rows come back in an unspecified order because there is no ORDER
    // BY.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // The list gets one slot per matching row.
      final List<DepartmentUser> _result = new ArrayList<DepartmentUser>(_cursor.getCount());
      // The loop steps through the matching rows from before the first row to past the last one.
      while(_cursor.moveToNext()) {
        final DepartmentUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp != 0;
        // Builds the entity from the row values in constructor order.
        _item = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
        _result.add(_item);
      }
      // Never null: a role that no row has yields an empty list.
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if mapping threw midway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every user whose deptId equals the argument, of any role. For deptId "7" it returns
   * all rows stored with deptId "7".
   */
  @Override
  public List<DepartmentUser> getDepartmentUserByDeptId(final String deptId) {
    final String _sql = "SELECT * FROM departmentuser WHERE deptId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deptId binds SQL NULL, so the query matches no rows and the result is an empty list.
    if (deptId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deptId);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the single-argument equality query against the shared database handle.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPersonnelNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "personnelNumbers");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "educationBackground");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfDirectSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "directSupervisor");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredate");
      final int _cursorIndexOfForestProtectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "forestProtectionName");
      final int _cursorIndexOfCheckPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoint");
      final int _cursorIndexOfOaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "oaUserId");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIds");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The admin index is looked up like the other 36 columns; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      // Capacity equals the number of rows in that department.
      final List<DepartmentUser> _result = new ArrayList<DepartmentUser>(_cursor.getCount());
      // One iteration per row of the department; an unknown department skips the loop entirely.
      while(_cursor.moveToNext()) {
        final DepartmentUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpPersonnelNumbers;
        _tmpPersonnelNumbers = _cursor.getString(_cursorIndexOfPersonnelNumbers);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmpEducationBackground;
        _tmpEducationBackground = _cursor.getString(_cursorIndexOfEducationBackground);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        final String _tmpDirectSupervisor;
        _tmpDirectSupervisor = _cursor.getString(_cursorIndexOfDirectSupervisor);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpHiredate;
        _tmpHiredate = _cursor.getString(_cursorIndexOfHiredate);
        final String _tmpForestProtectionName;
        _tmpForestProtectionName = _cursor.getString(_cursorIndexOfForestProtectionName);
        final String _tmpCheckPoint;
        _tmpCheckPoint = _cursor.getString(_cursorIndexOfCheckPoint);
        final String _tmpOaUserId;
        _tmpOaUserId = _cursor.getString(_cursorIndexOfOaUserId);
        final String _tmpRoleIds;
        _tmpRoleIds = _cursor.getString(_cursorIndexOfRoleIds);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpChildren;
        _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Stored 1 becomes true, stored 0 becomes false.
        _tmpAdmin = _tmp != 0;
        // The same positional constructor call as every other reader, keeping all five queries in
        // step on which column feeds which field.
        _item = new DepartmentUser(_tmpUserId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpNowTime,_tmpDeptId,_tmpLoginName,_tmpPassword,_tmpUserName,_tmpStatus,_tmpPhonenumber,_tmpSex,_tmpPersonnelNumbers,_tmpSort,_tmpEducationBackground,_tmpPost,_tmpDirectSupervisor,_tmpAge,_tmpHiredate,_tmpForestProtectionName,_tmpCheckPoint,_tmpOaUserId,_tmpRoleIds,_tmpRoleId,_tmpRoleName,_tmpDeptName,_tmpChildren,_tmpLabel,_tmpLon,_tmpLat,_tmpParentId,_tmpAdmin);
        _result.add(_item);
      }
      // Holds only rows of the requested department, in whatever order SQLite returned them.
      return _result;
    } finally {
      // Runs on every exit path, so each call closes its cursor and then gives the query object
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
