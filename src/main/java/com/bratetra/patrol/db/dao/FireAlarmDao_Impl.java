/*
 * Maps FireAlarm objects to and from rows of the FireAlarm SQLite table through Room. The
 * constructor builds four statement adapters: two inserts that differ only in conflict policy, one
 * delete and one update. Each adapter binds the object's getters to numbered placeholders in a
 * fixed column order, and each write method runs one adapter inside its own transaction. The read
 * methods run a SupportSQLiteQuery built by the caller. They either turn each returned row back
 * into a FireAlarm through the private cursor converter, or read one integer from the first column
 * of the first row. The 25-column order in the SQL strings, the bind indices and the converter's
 * constructor call must stay in step.
 */
package com.bratetra.patrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratetra.patrol.db.bean.FireAlarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract FireAlarmDao against a single RoomDatabase. All adapters are created
 * once in the constructor and reused for every call, so the class holds no state that changes per
 * call.
 */
public final class FireAlarmDao_Impl extends FireAlarmDao {
  /**
   * Database every adapter and query runs against; it also provides the transaction calls that
   * wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling, used by all three insert overloads.
   */
  private final EntityInsertionAdapter<FireAlarm> __insertionAdapterOfFireAlarm;

  /**
   * Insert adapter with IGNORE conflict handling, used only by insertIfNotExist.
   */
  private final EntityInsertionAdapter<FireAlarm> __insertionAdapterOfFireAlarm_1;

  /**
   * Delete adapter that matches a row by its id column alone.
   */
  private final EntityDeletionOrUpdateAdapter<FireAlarm> __deletionAdapterOfFireAlarm;

  /**
   * Update adapter that rewrites all 25 columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<FireAlarm> __updateAdapterOfFireAlarm;

  /**
   * Builds the four adapters over the given database. Each adapter pairs a fixed SQL string with a
   * bind method that fills its placeholders from a FireAlarm.
   */
  public FireAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, SQLite deletes any existing row that clashes on a unique or primary
    // key constraint and then inserts the new one. Saving an alarm whose key already exists
    // therefore overwrites that row instead of failing.
    this.__insertionAdapterOfFireAlarm = new EntityInsertionAdapter<FireAlarm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FireAlarm` (`alarmTime`,`angleOfPitch`,`beginTime`,`createBy`,`createTime`,`distanceMonitoringPoint`,`endTime`,`fireBehavior`,`fireState`,`fireType`,`horizontalAngles`,`id`,`informationId`,`issuedPersonnel`,`latitude`,`longitude`,`monitoringPointName`,`noFireType`,`nowTime`,`picture`,`remark`,`searchValue`,`updateBy`,`updateTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireAlarm value) {
        if (value.getAlarmTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmTime());
        }
        if (value.getAngleOfPitch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAngleOfPitch());
        }
        if (value.getBeginTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeginTime());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getDistanceMonitoringPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistanceMonitoringPoint());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        if (value.getFireBehavior() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFireBehavior());
        }
        if (value.getFireState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFireState());
        }
        if (value.getFireType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFireType());
        }
        if (value.getHorizontalAngles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHorizontalAngles());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getInformationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInformationId());
        }
        if (value.getIssuedPersonnel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssuedPersonnel());
        }
        // Latitude and longitude are boxed Doubles bound with bindDouble, so these two columns
        // keep numeric values while the other nullable fields are stored as text.
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getMonitoringPointName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonitoringPointName());
        }
        if (value.getNoFireType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNoFireType());
        }
        if (value.getNowTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNowTime());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPicture());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemark());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSearchValue());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdateTime());
        }
        // Status is bound with no null check, because getStatus is unboxed into bindLong here; the
        // converter reads it back as an int.
        stmt.bindLong(25, value.getStatus());
      }
    };
    // Same columns and bind order as the REPLACE adapter, but INSERT OR IGNORE leaves an existing
    // clashing row untouched and inserts nothing for that object.
    this.__insertionAdapterOfFireAlarm_1 = new EntityInsertionAdapter<FireAlarm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FireAlarm` (`alarmTime`,`angleOfPitch`,`beginTime`,`createBy`,`createTime`,`distanceMonitoringPoint`,`endTime`,`fireBehavior`,`fireState`,`fireType`,`horizontalAngles`,`id`,`informationId`,`issuedPersonnel`,`latitude`,`longitude`,`monitoringPointName`,`noFireType`,`nowTime`,`picture`,`remark`,`searchValue`,`updateBy`,`updateTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireAlarm value) {
        if (value.getAlarmTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmTime());
        }
        if (value.getAngleOfPitch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAngleOfPitch());
        }
        if (value.getBeginTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeginTime());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getDistanceMonitoringPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistanceMonitoringPoint());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        if (value.getFireBehavior() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFireBehavior());
        }
        if (value.getFireState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFireState());
        }
        if (value.getFireType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFireType());
        }
        if (value.getHorizontalAngles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHorizontalAngles());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getInformationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInformationId());
        }
        if (value.getIssuedPersonnel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssuedPersonnel());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getMonitoringPointName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonitoringPointName());
        }
        if (value.getNoFireType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNoFireType());
        }
        if (value.getNowTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNowTime());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPicture());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemark());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSearchValue());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdateTime());
        }
        stmt.bindLong(25, value.getStatus());
      }
    };
    // Only the id is bound. A FireAlarm whose id is null binds NULL, and because `id = NULL` is
    // never true in SQL, that call deletes no rows.
    this.__deletionAdapterOfFireAlarm = new EntityDeletionOrUpdateAdapter<FireAlarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FireAlarm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireAlarm value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement, which propagates as an
    // exception out of update and rolls back its transaction.
    this.__updateAdapterOfFireAlarm = new EntityDeletionOrUpdateAdapter<FireAlarm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FireAlarm` SET `alarmTime` = ?,`angleOfPitch` = ?,`beginTime` = ?,`createBy` = ?,`createTime` = ?,`distanceMonitoringPoint` = ?,`endTime` = ?,`fireBehavior` = ?,`fireState` = ?,`fireType` = ?,`horizontalAngles` = ?,`id` = ?,`informationId` = ?,`issuedPersonnel` = ?,`latitude` = ?,`longitude` = ?,`monitoringPointName` = ?,`noFireType` = ?,`nowTime` = ?,`picture` = ?,`remark` = ?,`searchValue` = ?,`updateBy` = ?,`updateTime` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireAlarm value) {
        if (value.getAlarmTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlarmTime());
        }
        if (value.getAngleOfPitch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAngleOfPitch());
        }
        if (value.getBeginTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeginTime());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getDistanceMonitoringPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistanceMonitoringPoint());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        if (value.getFireBehavior() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFireBehavior());
        }
        if (value.getFireState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFireState());
        }
        if (value.getFireType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFireType());
        }
        if (value.getHorizontalAngles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHorizontalAngles());
        }
        // The id is written back into the id column as well. With id "A1" the statement runs as
        // SET ... id = 'A1' ... WHERE id = 'A1', so the key is left unchanged.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getInformationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInformationId());
        }
        if (value.getIssuedPersonnel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssuedPersonnel());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getMonitoringPointName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonitoringPointName());
        }
        if (value.getNoFireType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNoFireType());
        }
        if (value.getNowTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNowTime());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPicture());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemark());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSearchValue());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdateTime());
        }
        stmt.bindLong(25, value.getStatus());
        // This second binding of the id selects the target row. If no stored row has this id, the
        // statement changes nothing and handle returns 0.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId());
        }
      }
    };
  }

  /**
   * Builds one FireAlarm from the cursor's current row. Columns are looked up by name, so a query
   * selecting only some columns still works: each missing column gives null, or 0 for status. The
   * caller must have moved the cursor onto a row first.
   */
  private FireAlarm __entityCursorConverter_comBratetraPatrolDbBeanFireAlarm(Cursor cursor) {
    // getColumnIndex returns -1 when the result set has no column by that name; every branch below
    // tests for that value.
    final int _cursorIndexOfAlarmTime = cursor.getColumnIndex("alarmTime");
    final int _cursorIndexOfAngleOfPitch = cursor.getColumnIndex("angleOfPitch");
    final int _cursorIndexOfBeginTime = cursor.getColumnIndex("beginTime");
    final int _cursorIndexOfCreateBy = cursor.getColumnIndex("createBy");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfDistanceMonitoringPoint = cursor.getColumnIndex("distanceMonitoringPoint");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int _cursorIndexOfFireBehavior = cursor.getColumnIndex("fireBehavior");
    final int _cursorIndexOfFireState = cursor.getColumnIndex("fireState");
    final int _cursorIndexOfFireType = cursor.getColumnIndex("fireType");
    final int _cursorIndexOfHorizontalAngles = cursor.getColumnIndex("horizontalAngles");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfInformationId = cursor.getColumnIndex("informationId");
    final int _cursorIndexOfIssuedPersonnel = cursor.getColumnIndex("issuedPersonnel");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfMonitoringPointName = cursor.getColumnIndex("monitoringPointName");
    final int _cursorIndexOfNoFireType = cursor.getColumnIndex("noFireType");
    final int _cursorIndexOfNowTime = cursor.getColumnIndex("nowTime");
    final int _cursorIndexOfPicture = cursor.getColumnIndex("picture");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfSearchValue = cursor.getColumnIndex("searchValue");
    final int _cursorIndexOfUpdateBy = cursor.getColumnIndex("updateBy");
    final int _cursorIndexOfUpdateTime = cursor.getColumnIndex("updateTime");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    String _tmpAlarmTime;
    // For the text fields, no isNull check is needed because getString already yields null for a
    // NULL cell.
    if (_cursorIndexOfAlarmTime == -1) {
      _tmpAlarmTime = null;
    } else {
      _tmpAlarmTime = cursor.getString(_cursorIndexOfAlarmTime);
    }
    String _tmpAngleOfPitch;
    if (_cursorIndexOfAngleOfPitch == -1) {
      _tmpAngleOfPitch = null;
    } else {
      _tmpAngleOfPitch = cursor.getString(_cursorIndexOfAngleOfPitch);
    }
    String _tmpBeginTime;
    if (_cursorIndexOfBeginTime == -1) {
      _tmpBeginTime = null;
    } else {
      _tmpBeginTime = cursor.getString(_cursorIndexOfBeginTime);
    }
    String _tmpCreateBy;
    if (_cursorIndexOfCreateBy == -1) {
      _tmpCreateBy = null;
    } else {
      _tmpCreateBy = cursor.getString(_cursorIndexOfCreateBy);
    }
    String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    String _tmpDistanceMonitoringPoint;
    if (_cursorIndexOfDistanceMonitoringPoint == -1) {
      _tmpDistanceMonitoringPoint = null;
    } else {
      _tmpDistanceMonitoringPoint = cursor.getString(_cursorIndexOfDistanceMonitoringPoint);
    }
    String _tmpEndTime;
    if (_cursorIndexOfEndTime == -1) {
      _tmpEndTime = null;
    } else {
      _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
    }
    String _tmpFireBehavior;
    if (_cursorIndexOfFireBehavior == -1) {
      _tmpFireBehavior = null;
    } else {
      _tmpFireBehavior = cursor.getString(_cursorIndexOfFireBehavior);
    }
    String _tmpFireState;
    if (_cursorIndexOfFireState == -1) {
      _tmpFireState = null;
    } else {
      _tmpFireState = cursor.getString(_cursorIndexOfFireState);
    }
    String _tmpFireType;
    if (_cursorIndexOfFireType == -1) {
      _tmpFireType = null;
    } else {
      _tmpFireType = cursor.getString(_cursorIndexOfFireType);
    }
    String _tmpHorizontalAngles;
    if (_cursorIndexOfHorizontalAngles == -1) {
      _tmpHorizontalAngles = null;
    } else {
      _tmpHorizontalAngles = cursor.getString(_cursorIndexOfHorizontalAngles);
    }
    String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    String _tmpInformationId;
    if (_cursorIndexOfInformationId == -1) {
      _tmpInformationId = null;
    } else {
      _tmpInformationId = cursor.getString(_cursorIndexOfInformationId);
    }
    String _tmpIssuedPersonnel;
    if (_cursorIndexOfIssuedPersonnel == -1) {
      _tmpIssuedPersonnel = null;
    } else {
      _tmpIssuedPersonnel = cursor.getString(_cursorIndexOfIssuedPersonnel);
    }
    Double _tmpLatitude;
    // getDouble would turn NULL into 0.0, so isNull is checked first to keep a missing coordinate
    // as null rather than a position at 0.0.
    if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    String _tmpMonitoringPointName;
    if (_cursorIndexOfMonitoringPointName == -1) {
      _tmpMonitoringPointName = null;
    } else {
      _tmpMonitoringPointName = cursor.getString(_cursorIndexOfMonitoringPointName);
    }
    String _tmpNoFireType;
    if (_cursorIndexOfNoFireType == -1) {
      _tmpNoFireType = null;
    } else {
      _tmpNoFireType = cursor.getString(_cursorIndexOfNoFireType);
    }
    String _tmpNowTime;
    if (_cursorIndexOfNowTime == -1) {
      _tmpNowTime = null;
    } else {
      _tmpNowTime = cursor.getString(_cursorIndexOfNowTime);
    }
    String _tmpPicture;
    if (_cursorIndexOfPicture == -1) {
      _tmpPicture = null;
    } else {
      _tmpPicture = cursor.getString(_cursorIndexOfPicture);
    }
    String _tmpRemark;
    if (_cursorIndexOfRemark == -1) {
      _tmpRemark = null;
    } else {
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
    }
    String _tmpSearchValue;
    if (_cursorIndexOfSearchValue == -1) {
      _tmpSearchValue = null;
    } else {
      _tmpSearchValue = cursor.getString(_cursorIndexOfSearchValue);
    }
    String _tmpUpdateBy;
    if (_cursorIndexOfUpdateBy == -1) {
      _tmpUpdateBy = null;
    } else {
      _tmpUpdateBy = cursor.getString(_cursorIndexOfUpdateBy);
    }
    String _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1) {
      _tmpUpdateTime = null;
    } else {
      _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
    }
    int _tmpStatus;
    // Status is a primitive int, so both an absent column and a NULL cell (read by getInt) end up
    // as 0.
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    // Arguments follow the same 25-column order as the INSERT statements; reordering either side
    // would silently place values in the wrong fields.
    final FireAlarm _result = new FireAlarm(_tmpAlarmTime,_tmpAngleOfPitch,_tmpBeginTime,_tmpCreateBy,_tmpCreateTime,_tmpDistanceMonitoringPoint,_tmpEndTime,_tmpFireBehavior,_tmpFireState,_tmpFireType,_tmpHorizontalAngles,_tmpId,_tmpInformationId,_tmpIssuedPersonnel,_tmpLatitude,_tmpLongitude,_tmpMonitoringPointName,_tmpNoFireType,_tmpNowTime,_tmpPicture,_tmpRemark,_tmpSearchValue,_tmpUpdateBy,_tmpUpdateTime,_tmpStatus);
    return _result;
  }

  @Override
  public long insert(FireAlarm e) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // starting its own.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction lets the write be rolled back as a whole if the adapter throws.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFireAlarm.insertAndReturnId(e);
      // Marking the transaction successful before endTransaction is what commits it. If
      // insertAndReturnId throws, this line is skipped and the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(FireAlarm... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFireAlarm.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FireAlarm e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFireAlarm.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FireAlarm e) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this single entity; the accumulator starts at 0,
      // so the result equals that count.
      _result += __updateAdapterOfFireAlarm.handle(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<FireAlarm> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFireAlarm.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIfNotExist(List<FireAlarm> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter instead of the REPLACE one; this choice is the only thing that
      // separates this method from insert(List).
      List<Long> _result = __insertionAdapterOfFireAlarm_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the database with no cancellation signal; the cursor must be
    // closed, which the finally block guarantees even if reading fails.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      // moveToFirst is false for an empty result, which leaves the default of 0 in place.
      if (_cursor.moveToFirst()) {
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FireAlarm> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count so it does not grow while rows are added.
      final List<FireAlarm> _result = new ArrayList<FireAlarm>(_cursor.getCount());
      // Starting from the position before the first row, moveToNext visits each row exactly once
      // and stops after the last.
      while(_cursor.moveToNext()) {
        final FireAlarm _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanFireAlarm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public FireAlarm doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final FireAlarm _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBratetraPatrolDbBeanFireAlarm(_cursor);
      } else {
        // An empty result returns null, so callers must handle a missing alarm.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FireAlarm> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FireAlarm> _result = new ArrayList<FireAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FireAlarm _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanFireAlarm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FireAlarm> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FireAlarm> _result = new ArrayList<FireAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FireAlarm _item;
        _item = __entityCursorConverter_comBratetraPatrolDbBeanFireAlarm(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      // A query that returns a row with a non-integer first column is still read with getInt, so
      // the query must put the count first.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
