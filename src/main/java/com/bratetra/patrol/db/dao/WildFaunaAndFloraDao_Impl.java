/*
 * Stores WildFaunaAndFlora records in the SQLite table wild_fauna_flora through Room and reads
 * them back as lists. Writes go through two paths. One is a reusable insertion adapter that binds
 * 43 entity properties to the positional parameters of an INSERT OR REPLACE. The other is a shared
 * DELETE statement that empties the table. Both run inside a transaction on the RoomDatabase held
 * in __db. Each read takes a pooled RoomSQLiteQuery, binds its filter values, opens a cursor,
 * resolves every column index once by name, and copies each row into a new entity through the
 * all-arguments constructor. The url property alone passes through ListStringConverter: it is
 * flattened to one text column on write and rebuilt into a List<String> on read, so a round trip
 * depends on those two converter methods undoing each other.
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

import com.bratetra.patrol.db.ListStringConverter;
import com.bratetra.patrol.db.bean.WildFaunaAndFlora;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WildFaunaAndFlora persistence against a single RoomDatabase and keeps no cache of
 * rows, so every read returns newly built entity objects and callers never share instances through
 * it.
 */
public final class WildFaunaAndFloraDao_Impl implements WildFaunaAndFloraDao {
  /**
   * Database that every method runs against. The insertion adapter and the shared delete statement
   * are built from it in the constructor, so their SQL is compiled on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its bind logic. Both insert overloads reuse it, so the
   * 43-column SQL and the property-to-parameter mapping live in one place.
   */
  private final EntityInsertionAdapter<WildFaunaAndFlora> __insertionAdapterOfWildFaunaAndFlora;

  /**
   * Reusable DELETE statement. deleteAll pairs each acquire with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions for the url column. someObjectListToString is
   * used when binding and stringToSomeObjectList when reading rows.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * Only creates the helper objects. Their SQL text is supplied through createQuery, which the
   * Room helpers call when they need a statement, so no SQL runs in this constructor.
   */
  public WildFaunaAndFloraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWildFaunaAndFlora = new EntityInsertionAdapter<WildFaunaAndFlora>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that clashes on a unique or primary key
        // and then inserts this one, so writing an entity with an existing key overwrites every
        // column instead of failing. The 43 names and 43 placeholders are positional: placeholder
        // n receives whatever bind puts at index n.
        return "INSERT OR REPLACE INTO `wild_fauna_flora` (`id`,`alNum`,`aliasName`,`beginTime`,`boundary`,`category`,`categoryNum`,`categoryNumber`,`chineseName`,`createBy`,`createTime`,`department`,`departmentNum`,`departmentNumber`,`description`,`distributionRange`,`door`,`endTime`,`lat`,`latinName`,`lifeHabit`,`lon`,`nowTime`,`outline`,`pinePath`,`plNum`,`protectionClass`,`remark`,`searchValue`,`section`,`sectionNum`,`sectionNumber`,`seed`,`seedNum`,`seedNumber`,`totalCategoryNum`,`totalDepartmentNum`,`totalSectionNum`,`totalSeedNum`,`type`,`updateBy`,`updateTime`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WildFaunaAndFlora entity) {
        // Parameter indexes are 1-based and follow the column list above, with id at index 1.
        // Nullable String properties get bindNull when null, because the platform's bindString
        // rejects a null value.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        // alNum comes from a primitive int getter, so it is bound with bindLong without a null
        // check. The int widens to long with no loss.
        stmt.bindLong(2, entity.getAlNum());
        if (entity.getAliasName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAliasName());
        }
        if (entity.getBeginTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getBeginTime());
        }
        // boundary at index 5 is the column that all three filtered queries compare against, so
        // the text stored here decides which of them return this row.
        if (entity.getBoundary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getBoundary());
        }
        if (entity.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCategory());
        }
        if (entity.getCategoryNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCategoryNum());
        }
        // categoryNumber is a separate numeric column from the text column categoryNum at index 7,
        // which is why the two are bound with different methods.
        stmt.bindLong(8, entity.getCategoryNumber());
        // chineseName at index 9 is the value the two name queries compare against exactly or
        // search inside.
        if (entity.getChineseName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getChineseName());
        }
        if (entity.getCreateBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCreateBy());
        }
        if (entity.getCreateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCreateTime());
        }
        if (entity.getDepartment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDepartment());
        }
        if (entity.getDepartmentNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDepartmentNum());
        }
        stmt.bindLong(14, entity.getDepartmentNumber());
        if (entity.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDescription());
        }
        if (entity.getDistributionRange() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDistributionRange());
        }
        if (entity.getDoor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDoor());
        }
        if (entity.getEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getEndTime());
        }
        // Latitude here and longitude at index 22 are the only floating-point columns and are
        // bound with bindDouble. Being primitives, they can never be written as NULL through this
        // adapter.
        stmt.bindDouble(19, entity.getLat());
        if (entity.getLatinName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getLatinName());
        }
        if (entity.getLifeHabit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getLifeHabit());
        }
        stmt.bindDouble(22, entity.getLon());
        if (entity.getNowTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getNowTime());
        }
        if (entity.getOutline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getOutline());
        }
        if (entity.getPinePath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getPinePath());
        }
        // plNum sits at index 26, between pinePath and protectionClass, mirroring its place in the
        // column list. Moving a column in the INSERT text means renumbering every bind after it.
        stmt.bindLong(26, entity.getPlNum());
        if (entity.getProtectionClass() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getProtectionClass());
        }
        if (entity.getRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getRemark());
        }
        // searchValue is only written and read back in this class. None of its queries filter on
        // it.
        if (entity.getSearchValue() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getSearchValue());
        }
        if (entity.getSection() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getSection());
        }
        if (entity.getSectionNum() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getSectionNum());
        }
        stmt.bindLong(32, entity.getSectionNumber());
        if (entity.getSeed() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getSeed());
        }
        if (entity.getSeedNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getSeedNum());
        }
        // Indexes 35 to 39 are five consecutive primitive int properties bound as longs, so none
        // of those columns receives NULL from this adapter.
        stmt.bindLong(35, entity.getSeedNumber());
        stmt.bindLong(36, entity.getTotalCategoryNum());
        stmt.bindLong(37, entity.getTotalDepartmentNum());
        stmt.bindLong(38, entity.getTotalSectionNum());
        stmt.bindLong(39, entity.getTotalSeedNum());
        if (entity.getType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getType());
        }
        if (entity.getUpdateBy() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getUpdateBy());
        }
        if (entity.getUpdateTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getUpdateTime());
        }
        // A List<String> has no direct SQLite type, so the converter flattens it to one string
        // first. If the converter yields null, the column gets NULL, which keeps bindString from
        // ever receiving null.
        final String _tmp = __listStringConverter.someObjectListToString(entity.getUrl());
        if (_tmp == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp);
        }
      }
    };
    // The delete statement has no parameters, so the same compiled statement can be reused across
    // calls without rebinding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of wild_fauna_flora. The count SQLite
        // reports for it is what deleteAll returns.
        final String _query = "DELETE FROM wild_fauna_flora";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity and returns the row id SQLite reports for the write. A replaced
   * row is deleted and reinserted, so its row id can differ from the one it had before.
   */
  @Override
  public long insert(final WildFaunaAndFlora wildFaunaAndFlora) {
    // Room throws here if the calling thread is inside a coroutine-based transaction, which
    // blocking DAO calls must not run within. The check happens before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // By default, Room's beginTransaction also rejects main-thread use unless the database was
    // built to allow it, so callers normally run this on a background thread.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's compiled statement, runs bind for this entity,
      // executes it, and releases the statement before returning the id.
      long _result = __insertionAdapterOfWildFaunaAndFlora.insertAndReturnId(wildFaunaAndFlora);
      // Marking success before endTransaction is what commits the write. If bind or the insert
      // throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so an exception from the insert does not leave the transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Writes each entity in list order through the same compiled statement inside one transaction,
   * so the batch is all-or-nothing. An empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public void insert(final List<WildFaunaAndFlora> wildFaunaAndFloras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities in the list that share a key replace one another because of OR REPLACE, so the
      // last duplicate wins. For example, with two entries whose id is "a", the second write
      // deletes the first row and the table ends up holding the second.
      __insertionAdapterOfWildFaunaAndFlora.insert(wildFaunaAndFloras);
      // Reached only after every element is written. An exception on, say, the third of five
      // elements skips this line, so endTransaction also discards the first two writes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns how many rows were removed. On an already empty table it returns
   * 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, for example 12 when
      // the table held 12 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets a later deleteAll reuse this compiled statement
      // instead of compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row as an entity, in whatever order SQLite yields them, since the SQL has no
   * ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public List<WildFaunaAndFlora> getAll() {
    final String _sql = "SELECT * FROM wild_fauna_flora";
    // Takes a query object from Room's pool sized for zero bind arguments. release in the finally
    // block returns it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the write paths, no transaction is opened for this read. The check still rejects
    // calls from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned as it is rather than copied into memory first, and null
    // means no cancellation signal is attached. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so each row is then read by
      // position. CursorUtil's lookup throws IllegalArgumentException if a column is missing from
      // the result, which shows a table and entity mismatch at read time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "alNum");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNum");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNum");
      final int _cursorIndexOfDepartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNumber");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistributionRange = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRange");
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLifeHabit = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeHabit");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final int _cursorIndexOfPinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pinePath");
      final int _cursorIndexOfPlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plNum");
      final int _cursorIndexOfProtectionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "protectionClass");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNum");
      final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNum");
      final int _cursorIndexOfSeedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNumber");
      final int _cursorIndexOfTotalCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCategoryNum");
      final int _cursorIndexOfTotalDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepartmentNum");
      final int _cursorIndexOfTotalSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSectionNum");
      final int _cursorIndexOfTotalSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeedNum");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Presizing to the cursor's row count avoids growing the list as entities are added.
      final List<WildFaunaAndFlora> _result = new ArrayList<WildFaunaAndFlora>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends when it returns false. Zero rows skip the body entirely.
      while (_cursor.moveToNext()) {
        final WildFaunaAndFlora _item;
        final String _tmpId;
        // getString returns null for a NULL cell, so nullable text columns come back as null,
        // matching how bind wrote null properties.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpAlNum;
        // getInt returns 0 for a NULL cell, so an integer column holding NULL, for instance one
        // written outside this adapter, reads as 0 here.
        _tmpAlNum = _cursor.getInt(_cursorIndexOfAlNum);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpBoundary;
        _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryNum;
        _tmpCategoryNum = _cursor.getString(_cursorIndexOfCategoryNum);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpChineseName;
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpDepartmentNum;
        _tmpDepartmentNum = _cursor.getString(_cursorIndexOfDepartmentNum);
        final int _tmpDepartmentNumber;
        _tmpDepartmentNumber = _cursor.getInt(_cursorIndexOfDepartmentNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDistributionRange;
        _tmpDistributionRange = _cursor.getString(_cursorIndexOfDistributionRange);
        final String _tmpDoor;
        _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final double _tmpLat;
        // getDouble likewise turns a NULL cell into 0.0 for lat and lon.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final String _tmpLatinName;
        _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        final String _tmpLifeHabit;
        _tmpLifeHabit = _cursor.getString(_cursorIndexOfLifeHabit);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpOutline;
        _tmpOutline = _cursor.getString(_cursorIndexOfOutline);
        final String _tmpPinePath;
        _tmpPinePath = _cursor.getString(_cursorIndexOfPinePath);
        final int _tmpPlNum;
        _tmpPlNum = _cursor.getInt(_cursorIndexOfPlNum);
        final String _tmpProtectionClass;
        _tmpProtectionClass = _cursor.getString(_cursorIndexOfProtectionClass);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final String _tmpSectionNum;
        _tmpSectionNum = _cursor.getString(_cursorIndexOfSectionNum);
        final int _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
        final String _tmpSeed;
        _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        final String _tmpSeedNum;
        _tmpSeedNum = _cursor.getString(_cursorIndexOfSeedNum);
        final int _tmpSeedNumber;
        _tmpSeedNumber = _cursor.getInt(_cursorIndexOfSeedNumber);
        final int _tmpTotalCategoryNum;
        _tmpTotalCategoryNum = _cursor.getInt(_cursorIndexOfTotalCategoryNum);
        final int _tmpTotalDepartmentNum;
        _tmpTotalDepartmentNum = _cursor.getInt(_cursorIndexOfTotalDepartmentNum);
        final int _tmpTotalSectionNum;
        _tmpTotalSectionNum = _cursor.getInt(_cursorIndexOfTotalSectionNum);
        final int _tmpTotalSeedNum;
        _tmpTotalSeedNum = _cursor.getInt(_cursorIndexOfTotalSeedNum);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final List<String> _tmpUrl;
        final String _tmp;
        // The raw url text is read first and then passed to stringToSomeObjectList, which rebuilds
        // the list that bind flattened with someObjectListToString.
        _tmp = _cursor.getString(_cursorIndexOfUrl);
        _tmpUrl = __listStringConverter.stringToSomeObjectList(_tmp);
        // Arguments are positional and must follow the WildFaunaAndFlora constructor's parameter
        // order. Swapping two String values compiles without error but puts data into the wrong
        // properties. The order matches the INSERT column list, with id first and url last.
        _item = new WildFaunaAndFlora(_tmpId,_tmpAlNum,_tmpAliasName,_tmpBeginTime,_tmpBoundary,_tmpCategory,_tmpCategoryNum,_tmpCategoryNumber,_tmpChineseName,_tmpCreateBy,_tmpCreateTime,_tmpDepartment,_tmpDepartmentNum,_tmpDepartmentNumber,_tmpDescription,_tmpDistributionRange,_tmpDoor,_tmpEndTime,_tmpLat,_tmpLatinName,_tmpLifeHabit,_tmpLon,_tmpNowTime,_tmpOutline,_tmpPinePath,_tmpPlNum,_tmpProtectionClass,_tmpRemark,_tmpSearchValue,_tmpSection,_tmpSectionNum,_tmpSectionNumber,_tmpSeed,_tmpSeedNum,_tmpSeedNumber,_tmpTotalCategoryNum,_tmpTotalDepartmentNum,_tmpTotalSectionNum,_tmpTotalSeedNum,_tmpType,_tmpUpdateBy,_tmpUpdateTime,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if building an entity throws. The cursor is closed before the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose boundary equals the given text exactly. Unless the column declares
   * another collation, SQLite compares text case-sensitively, so "Zone1" does not match "zone1".
   */
  @Override
  public List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundary(final String boundary) {
    final String _sql = "SELECT * FROM wild_fauna_flora WHERE boundary =?";
    // The pooled query is reserved for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null boundary is bound as NULL, and boundary = NULL is never true in SQL. A null argument
    // therefore returns an empty list, not the rows whose boundary is NULL.
    if (boundary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boundary);
    }
    // The argument is bound before this check, but the database is only touched by the query call
    // below.
    __db.assertNotSuspendingTransaction();
    // From here on, the body is the same row mapping as getAll. Only the SQL and its bound
    // argument differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "alNum");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNum");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNum");
      final int _cursorIndexOfDepartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNumber");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistributionRange = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRange");
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLifeHabit = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeHabit");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final int _cursorIndexOfPinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pinePath");
      final int _cursorIndexOfPlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plNum");
      final int _cursorIndexOfProtectionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "protectionClass");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNum");
      final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNum");
      final int _cursorIndexOfSeedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNumber");
      final int _cursorIndexOfTotalCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCategoryNum");
      final int _cursorIndexOfTotalDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepartmentNum");
      final int _cursorIndexOfTotalSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSectionNum");
      final int _cursorIndexOfTotalSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeedNum");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Capacity equals the number of rows in this boundary. For example, three matches give a
      // list of exactly three entities.
      final List<WildFaunaAndFlora> _result = new ArrayList<WildFaunaAndFlora>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WildFaunaAndFlora _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpAlNum;
        _tmpAlNum = _cursor.getInt(_cursorIndexOfAlNum);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpBoundary;
        // For every returned row, the boundary read back equals the argument, because the WHERE
        // clause only admits exact matches.
        _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryNum;
        _tmpCategoryNum = _cursor.getString(_cursorIndexOfCategoryNum);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpChineseName;
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpDepartmentNum;
        _tmpDepartmentNum = _cursor.getString(_cursorIndexOfDepartmentNum);
        final int _tmpDepartmentNumber;
        _tmpDepartmentNumber = _cursor.getInt(_cursorIndexOfDepartmentNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDistributionRange;
        _tmpDistributionRange = _cursor.getString(_cursorIndexOfDistributionRange);
        final String _tmpDoor;
        _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final String _tmpLatinName;
        _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        final String _tmpLifeHabit;
        _tmpLifeHabit = _cursor.getString(_cursorIndexOfLifeHabit);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpOutline;
        _tmpOutline = _cursor.getString(_cursorIndexOfOutline);
        final String _tmpPinePath;
        _tmpPinePath = _cursor.getString(_cursorIndexOfPinePath);
        final int _tmpPlNum;
        _tmpPlNum = _cursor.getInt(_cursorIndexOfPlNum);
        final String _tmpProtectionClass;
        _tmpProtectionClass = _cursor.getString(_cursorIndexOfProtectionClass);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final String _tmpSectionNum;
        _tmpSectionNum = _cursor.getString(_cursorIndexOfSectionNum);
        final int _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
        final String _tmpSeed;
        _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        final String _tmpSeedNum;
        _tmpSeedNum = _cursor.getString(_cursorIndexOfSeedNum);
        final int _tmpSeedNumber;
        _tmpSeedNumber = _cursor.getInt(_cursorIndexOfSeedNumber);
        final int _tmpTotalCategoryNum;
        _tmpTotalCategoryNum = _cursor.getInt(_cursorIndexOfTotalCategoryNum);
        final int _tmpTotalDepartmentNum;
        _tmpTotalDepartmentNum = _cursor.getInt(_cursorIndexOfTotalDepartmentNum);
        final int _tmpTotalSectionNum;
        _tmpTotalSectionNum = _cursor.getInt(_cursorIndexOfTotalSectionNum);
        final int _tmpTotalSeedNum;
        _tmpTotalSeedNum = _cursor.getInt(_cursorIndexOfTotalSeedNum);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final List<String> _tmpUrl;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUrl);
        _tmpUrl = __listStringConverter.stringToSomeObjectList(_tmp);
        // Every matching row becomes a full entity, including url decoding, even if the caller
        // uses only a few of its fields.
        _item = new WildFaunaAndFlora(_tmpId,_tmpAlNum,_tmpAliasName,_tmpBeginTime,_tmpBoundary,_tmpCategory,_tmpCategoryNum,_tmpCategoryNumber,_tmpChineseName,_tmpCreateBy,_tmpCreateTime,_tmpDepartment,_tmpDepartmentNum,_tmpDepartmentNumber,_tmpDescription,_tmpDistributionRange,_tmpDoor,_tmpEndTime,_tmpLat,_tmpLatinName,_tmpLifeHabit,_tmpLon,_tmpNowTime,_tmpOutline,_tmpPinePath,_tmpPlNum,_tmpProtectionClass,_tmpRemark,_tmpSearchValue,_tmpSection,_tmpSectionNum,_tmpSectionNumber,_tmpSeed,_tmpSeedNum,_tmpSeedNumber,_tmpTotalCategoryNum,_tmpTotalDepartmentNum,_tmpTotalSectionNum,_tmpTotalSeedNum,_tmpType,_tmpUpdateBy,_tmpUpdateTime,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop finished or a getter, the converter or the constructor threw, so the
      // cursor is closed on error too.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose boundary and chineseName both match the arguments exactly. The conditions
   * are joined with AND, so a row must satisfy both.
   */
  @Override
  public List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundaryAndChineseName(final String boundary,
      final String chineseName) {
    // Placeholders are numbered by their position in the text: the first takes boundary and the
    // second takes chineseName. The extra spaces do not change the query.
    final String _sql = "SELECT * FROM wild_fauna_flora WHERE boundary =? AND chineseName  =? ";
    // Two argument slots, one for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (boundary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boundary);
    }
    // _argIndex is reassigned rather than incremented, so the second value always lands on
    // placeholder 2.
    _argIndex = 2;
    // A null chineseName makes the equality NULL and the AND false for every row, so the result is
    // empty even when boundary matches.
    if (chineseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chineseName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "alNum");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNum");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      // For each returned row, chineseName read back here always equals the requested name,
      // because only exact matches pass the WHERE clause.
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNum");
      final int _cursorIndexOfDepartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNumber");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistributionRange = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRange");
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLifeHabit = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeHabit");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final int _cursorIndexOfPinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pinePath");
      final int _cursorIndexOfPlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plNum");
      final int _cursorIndexOfProtectionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "protectionClass");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNum");
      final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNum");
      final int _cursorIndexOfSeedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNumber");
      final int _cursorIndexOfTotalCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCategoryNum");
      final int _cursorIndexOfTotalDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepartmentNum");
      final int _cursorIndexOfTotalSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSectionNum");
      final int _cursorIndexOfTotalSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeedNum");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<WildFaunaAndFlora> _result = new ArrayList<WildFaunaAndFlora>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WildFaunaAndFlora _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpAlNum;
        _tmpAlNum = _cursor.getInt(_cursorIndexOfAlNum);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpBoundary;
        _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryNum;
        _tmpCategoryNum = _cursor.getString(_cursorIndexOfCategoryNum);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpChineseName;
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpDepartmentNum;
        _tmpDepartmentNum = _cursor.getString(_cursorIndexOfDepartmentNum);
        final int _tmpDepartmentNumber;
        _tmpDepartmentNumber = _cursor.getInt(_cursorIndexOfDepartmentNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDistributionRange;
        _tmpDistributionRange = _cursor.getString(_cursorIndexOfDistributionRange);
        final String _tmpDoor;
        _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final String _tmpLatinName;
        _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        final String _tmpLifeHabit;
        _tmpLifeHabit = _cursor.getString(_cursorIndexOfLifeHabit);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpOutline;
        _tmpOutline = _cursor.getString(_cursorIndexOfOutline);
        final String _tmpPinePath;
        _tmpPinePath = _cursor.getString(_cursorIndexOfPinePath);
        final int _tmpPlNum;
        _tmpPlNum = _cursor.getInt(_cursorIndexOfPlNum);
        final String _tmpProtectionClass;
        _tmpProtectionClass = _cursor.getString(_cursorIndexOfProtectionClass);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final String _tmpSectionNum;
        _tmpSectionNum = _cursor.getString(_cursorIndexOfSectionNum);
        final int _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
        final String _tmpSeed;
        _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        final String _tmpSeedNum;
        _tmpSeedNum = _cursor.getString(_cursorIndexOfSeedNum);
        final int _tmpSeedNumber;
        _tmpSeedNumber = _cursor.getInt(_cursorIndexOfSeedNumber);
        final int _tmpTotalCategoryNum;
        _tmpTotalCategoryNum = _cursor.getInt(_cursorIndexOfTotalCategoryNum);
        final int _tmpTotalDepartmentNum;
        _tmpTotalDepartmentNum = _cursor.getInt(_cursorIndexOfTotalDepartmentNum);
        final int _tmpTotalSectionNum;
        _tmpTotalSectionNum = _cursor.getInt(_cursorIndexOfTotalSectionNum);
        final int _tmpTotalSeedNum;
        _tmpTotalSeedNum = _cursor.getInt(_cursorIndexOfTotalSeedNum);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final List<String> _tmpUrl;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUrl);
        _tmpUrl = __listStringConverter.stringToSomeObjectList(_tmp);
        // Rows that share the same boundary and chineseName each become their own entity, and
        // nothing here merges them. For example, two stored rows with the same pair yield a list
        // of two.
        _item = new WildFaunaAndFlora(_tmpId,_tmpAlNum,_tmpAliasName,_tmpBeginTime,_tmpBoundary,_tmpCategory,_tmpCategoryNum,_tmpCategoryNumber,_tmpChineseName,_tmpCreateBy,_tmpCreateTime,_tmpDepartment,_tmpDepartmentNum,_tmpDepartmentNumber,_tmpDescription,_tmpDistributionRange,_tmpDoor,_tmpEndTime,_tmpLat,_tmpLatinName,_tmpLifeHabit,_tmpLon,_tmpNowTime,_tmpOutline,_tmpPinePath,_tmpPlNum,_tmpProtectionClass,_tmpRemark,_tmpSearchValue,_tmpSection,_tmpSectionNum,_tmpSectionNumber,_tmpSeed,_tmpSeedNum,_tmpSeedNumber,_tmpTotalCategoryNum,_tmpTotalDepartmentNum,_tmpTotalSectionNum,_tmpTotalSeedNum,_tmpType,_tmpUpdateBy,_tmpUpdateTime,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Also covers the case where nothing matched and the loop never ran: the cursor is still
      // closed and the query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows in the given boundary whose chineseName contains name anywhere as a substring.
   * For example, name "ox" matches "fox" and "oxen" but not "oak".
   */
  @Override
  public List<WildFaunaAndFlora> getWildFaunaAndFloraByBoundaryAndSearch(final String boundary,
      final String name) {
    // The || operators build the pattern '%' + name + '%' inside SQLite, so the argument is still
    // bound rather than spliced into the SQL text. Any % or _ inside name acts as a LIKE wildcard,
    // and by default SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM wild_fauna_flora WHERE boundary =? AND chineseName LIKE '%' || ? || '%' ";
    // Two slots again: boundary for the equality test and name for the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (boundary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boundary);
    }
    _argIndex = 2;
    // A null name makes the concatenation NULL and the LIKE NULL, so no row matches. An empty
    // string instead gives the pattern '%%', which matches every non-null chineseName in the
    // boundary.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The SQL has no ORDER BY, so search results come back in unspecified order. Callers that need
    // sorted results have to sort the list themselves.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "alNum");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNum");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      // Column lookups run again on every call. No index map is shared between the four query
      // methods.
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNum");
      final int _cursorIndexOfDepartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentNumber");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistributionRange = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRange");
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLifeHabit = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeHabit");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowTime");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final int _cursorIndexOfPinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pinePath");
      final int _cursorIndexOfPlNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plNum");
      final int _cursorIndexOfProtectionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "protectionClass");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNum");
      final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNum");
      final int _cursorIndexOfSeedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seedNumber");
      final int _cursorIndexOfTotalCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCategoryNum");
      final int _cursorIndexOfTotalDepartmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepartmentNum");
      final int _cursorIndexOfTotalSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSectionNum");
      final int _cursorIndexOfTotalSeedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeedNum");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // When no chineseName in the boundary contains the text, the result is an empty list, not
      // null.
      final List<WildFaunaAndFlora> _result = new ArrayList<WildFaunaAndFlora>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WildFaunaAndFlora _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpAlNum;
        _tmpAlNum = _cursor.getInt(_cursorIndexOfAlNum);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        final String _tmpBeginTime;
        _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime);
        final String _tmpBoundary;
        _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryNum;
        _tmpCategoryNum = _cursor.getString(_cursorIndexOfCategoryNum);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpChineseName;
        // chineseName is returned as stored, not as typed in the search. Under LIKE's ASCII case
        // folding, its letter case can differ from name.
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpDepartmentNum;
        _tmpDepartmentNum = _cursor.getString(_cursorIndexOfDepartmentNum);
        final int _tmpDepartmentNumber;
        _tmpDepartmentNumber = _cursor.getInt(_cursorIndexOfDepartmentNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDistributionRange;
        _tmpDistributionRange = _cursor.getString(_cursorIndexOfDistributionRange);
        final String _tmpDoor;
        _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final String _tmpLatinName;
        _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        final String _tmpLifeHabit;
        _tmpLifeHabit = _cursor.getString(_cursorIndexOfLifeHabit);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpNowTime;
        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        final String _tmpOutline;
        _tmpOutline = _cursor.getString(_cursorIndexOfOutline);
        final String _tmpPinePath;
        _tmpPinePath = _cursor.getString(_cursorIndexOfPinePath);
        final int _tmpPlNum;
        _tmpPlNum = _cursor.getInt(_cursorIndexOfPlNum);
        final String _tmpProtectionClass;
        _tmpProtectionClass = _cursor.getString(_cursorIndexOfProtectionClass);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final String _tmpSectionNum;
        _tmpSectionNum = _cursor.getString(_cursorIndexOfSectionNum);
        final int _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
        final String _tmpSeed;
        _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        final String _tmpSeedNum;
        _tmpSeedNum = _cursor.getString(_cursorIndexOfSeedNum);
        final int _tmpSeedNumber;
        _tmpSeedNumber = _cursor.getInt(_cursorIndexOfSeedNumber);
        final int _tmpTotalCategoryNum;
        _tmpTotalCategoryNum = _cursor.getInt(_cursorIndexOfTotalCategoryNum);
        final int _tmpTotalDepartmentNum;
        _tmpTotalDepartmentNum = _cursor.getInt(_cursorIndexOfTotalDepartmentNum);
        final int _tmpTotalSectionNum;
        _tmpTotalSectionNum = _cursor.getInt(_cursorIndexOfTotalSectionNum);
        final int _tmpTotalSeedNum;
        _tmpTotalSeedNum = _cursor.getInt(_cursorIndexOfTotalSeedNum);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final List<String> _tmpUrl;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUrl);
        // A row whose url column is NULL still goes through stringToSomeObjectList with a null
        // argument. What comes back in that case is up to the converter.
        _tmpUrl = __listStringConverter.stringToSomeObjectList(_tmp);
        // This is the same positional constructor call as in the other three queries. Adding a
        // column means updating the INSERT list, the bind indexes, the index lookups and this
        // argument list in all four queries together.
        _item = new WildFaunaAndFlora(_tmpId,_tmpAlNum,_tmpAliasName,_tmpBeginTime,_tmpBoundary,_tmpCategory,_tmpCategoryNum,_tmpCategoryNumber,_tmpChineseName,_tmpCreateBy,_tmpCreateTime,_tmpDepartment,_tmpDepartmentNum,_tmpDepartmentNumber,_tmpDescription,_tmpDistributionRange,_tmpDoor,_tmpEndTime,_tmpLat,_tmpLatinName,_tmpLifeHabit,_tmpLon,_tmpNowTime,_tmpOutline,_tmpPinePath,_tmpPlNum,_tmpProtectionClass,_tmpRemark,_tmpSearchValue,_tmpSection,_tmpSectionNum,_tmpSectionNumber,_tmpSeed,_tmpSeedNum,_tmpSeedNumber,_tmpTotalCategoryNum,_tmpTotalDepartmentNum,_tmpTotalSectionNum,_tmpTotalSeedNum,_tmpType,_tmpUpdateBy,_tmpUpdateTime,_tmpUrl);
        _result.add(_item);
      }
      // The list is returned after the last row. The finally block still runs afterwards to close
      // the cursor and release the query.
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool so a later call can reuse it instead of allocating
      // a new one.
      _statement.release();
    }
  }
}
