/*
 * Implements the abstract PieDatabase on Room, declaring seventeen SQLite tables and handing out
 * one lazily built DAO for each of the seventeen DAO getters. Opening flows through
 * createOpenHelper: its delegate creates or drops the tables, checks each live table against an
 * expected column layout, and on open stores the connection and starts the invalidation tracker.
 * The same seventeen table names appear in createInvalidationTracker, clearAllTables,
 * createAllTables, dropAllTables and onValidateSchema, so a table added or renamed must change in
 * all five places. The DAO getters share the instance lock and volatile fields, so each DAO is
 * built at most once per database instance.
 */
package com.bratetra.patrol.db;

import androidx.room.RoomDatabase;

import com.bratetra.patrol.db.dao.AnimalDao;
import com.bratetra.patrol.db.dao.AnimalDao_Impl;
import com.bratetra.patrol.db.dao.CheckInfoDao;
import com.bratetra.patrol.db.dao.CheckInfoDao_Impl;
import com.bratetra.patrol.db.dao.DepartmentDao;
import com.bratetra.patrol.db.dao.DepartmentDao_Impl;
import com.bratetra.patrol.db.dao.DepartmentUserDao;
import com.bratetra.patrol.db.dao.DepartmentUserDao_Impl;
import com.bratetra.patrol.db.dao.EventDao;
import com.bratetra.patrol.db.dao.EventDao_Impl;
import com.bratetra.patrol.db.dao.FireAlarmDao;
import com.bratetra.patrol.db.dao.FireAlarmDao_Impl;
import com.bratetra.patrol.db.dao.ForestFireProofDao;
import com.bratetra.patrol.db.dao.ForestFireProofDao_Impl;
import com.bratetra.patrol.db.dao.InsectDao;
import com.bratetra.patrol.db.dao.InsectDao_Impl;
import com.bratetra.patrol.db.dao.LocationPointDao;
import com.bratetra.patrol.db.dao.LocationPointDao_Impl;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao_Impl;
import com.bratetra.patrol.db.dao.OutsiderInfoDao;
import com.bratetra.patrol.db.dao.OutsiderInfoDao_Impl;
import com.bratetra.patrol.db.dao.PatrolTaskDao;
import com.bratetra.patrol.db.dao.PatrolTaskDao_Impl;
import com.bratetra.patrol.db.dao.PlantDao;
import com.bratetra.patrol.db.dao.PlantDao_Impl;
import com.bratetra.patrol.db.dao.PoachInfoDao;
import com.bratetra.patrol.db.dao.PoachInfoDao_Impl;
import com.bratetra.patrol.db.dao.ResourceDestructionDao;
import com.bratetra.patrol.db.dao.ResourceDestructionDao_Impl;
import com.bratetra.patrol.db.dao.SwineDao;
import com.bratetra.patrol.db.dao.SwineDao_Impl;
import com.bratetra.patrol.db.dao.WildFaunaAndFloraDao;
import com.bratetra.patrol.db.dao.WildFaunaAndFloraDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class. PieDatabase declares the abstract DAO getters, and RoomDatabase
 * supplies transactions, the open helper, mDatabase and mCallbacks, while this class fills in the
 * schema, the tracker and the DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PieDatabase_Impl extends PieDatabase {
  // Cached EventDao_Impl, null until the first getEventDao call; every DAO field below follows the
  // same rule. volatile lets the unlocked null check in each getter see an instance that another
  // thread built inside the synchronized block, without taking the lock on every call.
  private volatile EventDao _eventDao;

  // PlantDao_Impl cache for getPlantDao; once set it is never reassigned.
  private volatile PlantDao _plantDao;

  // AnimalDao_Impl cache, filled on the first getAnimalDao call and reused after that.
  private volatile AnimalDao _animalDao;

  // InsectDao_Impl cache; getInsectDao creates it under the instance lock the first time it is
  // needed.
  private volatile InsectDao _insectDao;

  // SwineDao_Impl cache; stays null if getSwineDao is never called.
  private volatile SwineDao _swineDao;

  // CheckInfoDao_Impl cache, written once by getCheckInfoDao and read without locking afterwards.
  private volatile CheckInfoDao _checkInfoDao;

  // LocationPointDao_Impl cache owned by getLocationPointDao.
  private volatile LocationPointDao _locationPointDao;

  // FireAlarmDao_Impl cache; the volatile write inside the lock publishes the finished object to
  // other threads.
  private volatile FireAlarmDao _fireAlarmDao;

  // PatrolTaskDao_Impl cache, created lazily by getPatrolTaskDao.
  private volatile PatrolTaskDao _patrolTaskDao;

  // ForestFireProofDao_Impl cache; getForestFireProofDao fills it on first use.
  private volatile ForestFireProofDao _forestFireProofDao;

  // PoachInfoDao_Impl cache, set at most once by getPoachInfoDao.
  private volatile PoachInfoDao _poachInfoDao;

  // OutsiderInfoDao_Impl cache used by getOutsiderInfoDao.
  private volatile OutsiderInfoDao _outsiderInfoDao;

  // ResourceDestructionDao_Impl cache; null until getResourceDestructionDao first runs.
  private volatile ResourceDestructionDao _resourceDestructionDao;

  // DepartmentDao_Impl cache, built on demand by getDepartmentDao.
  private volatile DepartmentDao _departmentDao;

  // DepartmentUserDao_Impl cache; getDepartmentUserDao creates and then keeps returning this one
  // object.
  private volatile DepartmentUserDao _departmentUserDao;

  // WildFaunaAndFloraDao_Impl cache, filled by getWildFaunaAndFloraDao.
  private volatile WildFaunaAndFloraDao _wildFaunaAndFloraDao;

  // MotorcycleRecordDao_Impl cache, the last of the seventeen lazily created DAO fields.
  private volatile MotorcycleRecordDao _motorcycleRecordDao;

  // Registers the seventeen table names the tracker watches, so observers of a table are told when
  // writes touch it. The names must match the CREATE TABLE names exactly, including the lower-case
  // event, wild_fauna_flora and motorcycle_record; a table created but left out of this list would
  // never cause an invalidation.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table here is declared with a shadow table, so the shadow map stays empty and is sized 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there is no view to map onto its underlying tables and
    // this map is empty as well.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker keeps a reference to this database for its later syncs. The names follow the
    // same order as createAllTables and clearAllTables, so comparing the lists side by side shows
    // at once if one of them is missing a table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event","Plant","Animal","Insect","Swine","CheckInfo","LocationPoint","FireAlarm","PatrolTask","ForestFireProof","PoachInfo","OutsiderInfo","ResourceDestruction","Department","DepartmentUser","wild_fauna_flora","motorcycle_record");
  }

  // Empties all seventeen tables in one transaction and then compacts the file. Rows are deleted,
  // not tables dropped, so the schema, the stored version and the master-table hash stay in place
  // and the next open needs no create or migrate step. DELETE does not reset SQLite's
  // AUTOINCREMENT counters, so a table that held ids 1 to 5 hands id 6 to its next insert.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries; seventeen deletes plus a VACUUM can take long on a large file.
    super.assertNotMainThread();
    // The writable connection is fetched before the try block because the finally block still
    // needs it when a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through super.beginTransaction rather than _db directly, so RoomDatabase's own
      // transaction handling wraps this write.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes every row; the order of the seventeen statements
      // does not matter because no CREATE statement declares a foreign key.
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `Plant`");
      _db.execSQL("DELETE FROM `Animal`");
      _db.execSQL("DELETE FROM `Insect`");
      _db.execSQL("DELETE FROM `Swine`");
      _db.execSQL("DELETE FROM `CheckInfo`");
      _db.execSQL("DELETE FROM `LocationPoint`");
      _db.execSQL("DELETE FROM `FireAlarm`");
      _db.execSQL("DELETE FROM `PatrolTask`");
      _db.execSQL("DELETE FROM `ForestFireProof`");
      _db.execSQL("DELETE FROM `PoachInfo`");
      _db.execSQL("DELETE FROM `OutsiderInfo`");
      _db.execSQL("DELETE FROM `ResourceDestruction`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `DepartmentUser`");
      // The snake-case names here must match createAllTables exactly, or the statement fails with
      // a no-such-table error and the whole transaction rolls back.
      _db.execSQL("DELETE FROM `wild_fauna_flora`");
      _db.execSQL("DELETE FROM `motorcycle_record`");
      // Marking success is the only step that lets the deletes commit; if any DELETE throws before
      // this line, endTransaction rolls every delete back and all tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means the connection is never left inside an open
      // transaction, whether the deletes committed or rolled back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when none is open; if the
      // caller wrapped clearAllTables in an outer transaction, inTransaction stays true and the
      // file is not compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file, returning the pages freed by the deletes to the file
        // system instead of leaving them on the free list.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the SQLite open helper: a RoomOpenHelper wraps the delegate below, which carries the
  // whole schema, and the configuration's factory creates the helper from the context, the file
  // name and that callback. Nothing touches the file here; the delegate methods run only when a
  // connection is first requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(9) sets the schema version that RoomOpenHelper compares with the version stored in
    // the file to choose between creating, migrating or just opening. The first hash passed after
    // the delegate must equal the value written into room_master_table at the end of
    // createAllTables, so any change to a table layout means raising the version and updating both
    // together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      // Runs on a file with no schema yet. IF NOT EXISTS keeps each statement from throwing when a
      // table is already there, but an existing table with a different layout is left untouched,
      // so only the validation step would reveal the mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // event is the only table with a lower-case name and an isUploaded flag instead of
        // isUpload; most of its TEXT columns accept NULL, while the four REAL columns and the
        // INTEGER grade, type, task and upload columns are NOT NULL. AUTOINCREMENT means SQLite
        // never reuses an id, even after the highest row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` TEXT, `deptId` TEXT, `deptName` TEXT, `eventGrade` INTEGER NOT NULL, `eventName` TEXT, `eventPhotosPathList` TEXT, `eventType` INTEGER NOT NULL, `gatheringPlaceName` TEXT, `incidentDescription` TEXT, `isTask` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `eventArea` REAL NOT NULL, `reportPersonnel` TEXT, `reportTime` TEXT, `taskId` TEXT, `taskName` TEXT, `theWeather` TEXT, `isUploaded` INTEGER NOT NULL)");
        // Plant has 25 columns and every one is NOT NULL, so each insert must bind every field,
        // including photos and the five list-named columns, which are stored as plain TEXT; a
        // missing value fails the insert with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Plant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainSpecies` TEXT NOT NULL, `num` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `distributionLocation` TEXT NOT NULL, `phenologicalObservation` TEXT NOT NULL, `habitatType` TEXT NOT NULL, `protectLevel` TEXT NOT NULL, `photos` TEXT NOT NULL, `gList` TEXT NOT NULL, `jList` TEXT NOT NULL, `yList` TEXT NOT NULL, `hList` TEXT NOT NULL, `gsList` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Animal follows Plant's pattern: an integer AUTOINCREMENT key, lat, lng and altitude as
        // REAL, and all 22 columns NOT NULL, with adult and young counts in separate INTEGER
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Animal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animalName` TEXT NOT NULL, `adultNum` INTEGER NOT NULL, `youngNum` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `findPlace` TEXT NOT NULL, `traceType` TEXT NOT NULL, `habitatTopography` TEXT NOT NULL, `protectLevel` TEXT NOT NULL, `behaviorType` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Insect stores deadNum and sampleNum as TEXT while pineSpecies is INTEGER; under TEXT
        // affinity the two counts sort as strings, so an ORDER BY on deadNum puts '10' before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Insect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countyName` TEXT NOT NULL, `townshipName` TEXT NOT NULL, `place` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `pineSpecies` INTEGER NOT NULL, `pineTreeSpecies` TEXT NOT NULL, `deadNum` TEXT NOT NULL, `sampleNum` TEXT NOT NULL, `reason` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Swine is the widest report table at 28 NOT NULL columns; number and findTime are TEXT,
        // and temperature and humidity are REAL here, unlike CheckInfo where those two are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Swine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `monitorPoint` TEXT NOT NULL, `monitorPlace` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `habitatDes` TEXT NOT NULL, `monitorType` TEXT NOT NULL, `feature` TEXT NOT NULL, `number` TEXT NOT NULL, `deathAnomaly` TEXT NOT NULL, `otherAnomaly` TEXT NOT NULL, `conclusion` TEXT NOT NULL, `findTime` TEXT NOT NULL, `treatment` TEXT NOT NULL, `monitorPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // CheckInfo has no integer id: its key is the TEXT alarmId named in a PRIMARY KEY clause,
        // so a second row with the same alarmId violates the key and the outcome depends on the
        // conflict strategy of the DAO doing the insert. checkName and checkTime are the only
        // nullable columns among its 29.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInfo` (`alarmId` TEXT NOT NULL, `alarmTime` TEXT NOT NULL, `extinguishTime` TEXT NOT NULL, `firePoint` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `vegetationType` TEXT NOT NULL, `topography` TEXT NOT NULL, `temperature` TEXT NOT NULL, `humidity` TEXT NOT NULL, `windDirection` TEXT NOT NULL, `precipitation` TEXT NOT NULL, `damagedArea` REAL NOT NULL, `death` INTEGER NOT NULL, `injury` INTEGER NOT NULL, `reason` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `checkName` TEXT, `checkTime` TEXT, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
        // LocationPoint is the smallest table, eight columns, and everything except id accepts
        // NULL, including the REAL lat and lon; its longitude column is named lon, not lng as in
        // Plant or Animal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xhbh` TEXT, `taskName` TEXT, `lat` REAL, `lon` REAL, `time` TEXT, `sczt` TEXT, `userId` TEXT)");
        // FireAlarm's key is the TEXT id, listed twelfth and named in the trailing PRIMARY KEY
        // clause; only id and the INTEGER status are NOT NULL, so latitude and longitude may be
        // absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FireAlarm` (`alarmTime` TEXT, `angleOfPitch` TEXT, `beginTime` TEXT, `createBy` TEXT, `createTime` TEXT, `distanceMonitoringPoint` TEXT, `endTime` TEXT, `fireBehavior` TEXT, `fireState` TEXT, `fireType` TEXT, `horizontalAngles` TEXT, `id` TEXT NOT NULL, `informationId` TEXT, `issuedPersonnel` TEXT, `latitude` REAL, `longitude` REAL, `monitoringPointName` TEXT, `noFireType` TEXT, `nowTime` TEXT, `picture` TEXT, `remark` TEXT, `searchValue` TEXT, `updateBy` TEXT, `updateTime` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PatrolTask has 31 columns, all nullable TEXT apart from the AUTOINCREMENT id and the NOT
        // NULL INTEGER taskStatus; patrol_group is its one snake-case column and must be spelled
        // that way in queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatrolTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xhbh` TEXT, `createId` TEXT, `createName` TEXT, `taskId` TEXT, `taskName` TEXT, `routeId` TEXT, `routeName` TEXT, `startTime` TEXT, `endTime` TEXT, `patrolTime` TEXT, `patrolKilometres` TEXT, `sygj` TEXT, `hwxj` TEXT, `slfh` TEXT, `sqgz` TEXT, `clqk` TEXT, `qt` TEXT, `explorer` TEXT, `reportTime` TEXT, `sczt` TEXT, `frontList` TEXT, `centreList` TEXT, `behindList` TEXT, `patrol_group` TEXT, `routeType` TEXT, `motorbikeNumber` TEXT, `abnormalRemind` TEXT, `usageQuantity` TEXT, `theWeather` TEXT, `taskStatus` INTEGER NOT NULL)");
        // ForestFireProof, PoachInfo and ResourceDestruction each have 19 columns: an integer
        // AUTOINCREMENT key, REAL coordinates and temperature, every column NOT NULL and isUpload
        // last; here the REAL ply sits beside the coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ForestFireProof` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `altitude` REAL NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `ply` REAL NOT NULL, `reportTime` TEXT NOT NULL, `temperature` REAL NOT NULL, `toponymy` TEXT NOT NULL, `weather` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // PoachInfo holds both condition and situation as TEXT plus a NOT NULL remark, so an empty
        // remark must be stored as a string rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PoachInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `altitude` REAL NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `reportTime` TEXT NOT NULL, `temperature` REAL NOT NULL, `weather` TEXT NOT NULL, `situation` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `remark` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // OutsiderInfo has a column named event, the same word as the event table's name; the
        // backticks keep it an ordinary column name. number is a NOT NULL INTEGER among its 21
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OutsiderInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `altitude` REAL NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `temperature` REAL NOT NULL, `weather` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `haveNot` TEXT NOT NULL, `number` INTEGER NOT NULL, `site` TEXT NOT NULL, `event` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // ResourceDestruction has both a weather and a whether column, each TEXT NOT NULL; they
        // are separate columns and queries must name the intended one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceDestruction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `altitude` REAL NOT NULL, `weather` TEXT NOT NULL, `temperature` REAL NOT NULL, `whether` TEXT NOT NULL, `condition` TEXT NOT NULL, `messageType` TEXT NOT NULL, `deptId` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `origin` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Department is keyed by the TEXT deptId; sort is its only other NOT NULL column and is
        // INTEGER here, while DepartmentUser stores its sort as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`deptId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `parentId` TEXT, `deptName` TEXT, `sort` INTEGER NOT NULL, `deptNum` TEXT, `principal` TEXT, `briefIntroduction` TEXT, `label` TEXT, `systemUser` TEXT, `xhTaskManagementList` TEXT, `userId` TEXT, `userName` TEXT, `loginName` TEXT, PRIMARY KEY(`deptId`))");
        // DepartmentUser is keyed by the TEXT userId across 37 columns; admin is its only other
        // NOT NULL column, and lat and lon are TEXT here, unlike the REAL coordinates in the
        // report tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DepartmentUser` (`userId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `deptId` TEXT, `loginName` TEXT, `password` TEXT, `userName` TEXT, `status` TEXT, `phonenumber` TEXT, `sex` TEXT, `personnelNumbers` TEXT, `sort` TEXT, `educationBackground` TEXT, `post` TEXT, `directSupervisor` TEXT, `age` TEXT, `hiredate` TEXT, `forestProtectionName` TEXT, `checkPoint` TEXT, `oaUserId` TEXT, `roleIds` TEXT, `roleId` TEXT, `roleName` TEXT, `deptName` TEXT, `children` TEXT, `label` TEXT, `lon` TEXT, `lat` TEXT, `parentId` TEXT, `admin` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // wild_fauna_flora is the widest table at 43 columns, keyed by a TEXT id; ten INTEGER
        // counters and the REAL lat and lon are NOT NULL, and each of categoryNum, departmentNum,
        // sectionNum and seedNum is TEXT while its similarly named ...Number sibling is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wild_fauna_flora` (`id` TEXT NOT NULL, `alNum` INTEGER NOT NULL, `aliasName` TEXT, `beginTime` TEXT, `boundary` TEXT, `category` TEXT, `categoryNum` TEXT, `categoryNumber` INTEGER NOT NULL, `chineseName` TEXT, `createBy` TEXT, `createTime` TEXT, `department` TEXT, `departmentNum` TEXT, `departmentNumber` INTEGER NOT NULL, `description` TEXT, `distributionRange` TEXT, `door` TEXT, `endTime` TEXT, `lat` REAL NOT NULL, `latinName` TEXT, `lifeHabit` TEXT, `lon` REAL NOT NULL, `nowTime` TEXT, `outline` TEXT, `pinePath` TEXT, `plNum` INTEGER NOT NULL, `protectionClass` TEXT, `remark` TEXT, `searchValue` TEXT, `section` TEXT, `sectionNum` TEXT, `sectionNumber` INTEGER NOT NULL, `seed` TEXT, `seedNum` TEXT, `seedNumber` INTEGER NOT NULL, `totalCategoryNum` INTEGER NOT NULL, `totalDepartmentNum` INTEGER NOT NULL, `totalSectionNum` INTEGER NOT NULL, `totalSeedNum` INTEGER NOT NULL, `type` TEXT, `updateBy` TEXT, `updateTime` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // motorcycle_record is keyed by a TEXT id; isUpload is its only other NOT NULL column, so
        // a row carrying just an id and the flag can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `motorcycle_record` (`id` TEXT NOT NULL, `deptId` TEXT, `deptName` TEXT, `endUseTime` TEXT, `forestProtectionStation` TEXT, `licensePlateNumber` TEXT, `remark` TEXT, `startUseTime` TEXT, `useState` TEXT, `userPerson` TEXT, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on later
        // opens of the same file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row however often this runs;
        // the hash literal must equal the first hash passed to RoomOpenHelper, or an existing file
        // fails the identity check when opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b158fe9ed9c80444c5cf6ab4da112a86')");
      }

      // Drops all seventeen tables, then tells each registered callback about the destructive
      // migration; RoomOpenHelper follows this with createAllTables, so every row in every table
      // is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drops run on a file missing some of these tables without throwing
        // partway through the list.
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `Plant`");
        _db.execSQL("DROP TABLE IF EXISTS `Animal`");
        _db.execSQL("DROP TABLE IF EXISTS `Insect`");
        _db.execSQL("DROP TABLE IF EXISTS `Swine`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `FireAlarm`");
        _db.execSQL("DROP TABLE IF EXISTS `PatrolTask`");
        _db.execSQL("DROP TABLE IF EXISTS `ForestFireProof`");
        _db.execSQL("DROP TABLE IF EXISTS `PoachInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OutsiderInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ResourceDestruction`");
        _db.execSQL("DROP TABLE IF EXISTS `Department`");
        _db.execSQL("DROP TABLE IF EXISTS `DepartmentUser`");
        _db.execSQL("DROP TABLE IF EXISTS `wild_fauna_flora`");
        _db.execSQL("DROP TABLE IF EXISTS `motorcycle_record`");
        // The null check covers a database built without callbacks; callbacks are told only after
        // every table is gone.
        if (mCallbacks != null) {
          // The size is read once before the loop, and each callback receives the same connection
          // in list order, before the tables are recreated.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to each callback's onCreate, so
      // rows needed in a fresh database have to be written by a registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Called each time a connection opens, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase before anything else, so later
        // queries and open-state checks see it.
        mDatabase = _db;
        // Attaches the invalidation tracker's bookkeeping to this connection; doing it before the
        // callbacks means a callback that queries or observes already finds the tracker in place.
        internalInitInvalidationTracker(_db);
        // Callbacks' onOpen runs last, once the connection and the tracker are both ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Clears the library's FTS sync triggers before any migration step alters or drops tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrations finish; the schema here declares no FTS tables or views
      // to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks every table against its expected layout, in creation order, and returns at the
      // first mismatch, so later tables go unchecked until that one matches. A false result
      // carries the table name, the entity class and both layouts and makes opening fail; a true
      // result with no message ends the check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of event, keyed by column name; the initial capacity equals its 21
        // columns.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(21);
        // Column arguments are name, declared type, NOT NULL flag, primary-key position (1 for the
        // sole key column, 0 for the rest), default value (none here) and a trailing flag that is
        // 1 for every column in this file.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsEvent.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null,1));
        _columnsEvent.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null,1));
        _columnsEvent.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null,1));
        // Each NOT NULL flag must mirror the CREATE statement: eventGrade is INTEGER NOT NULL so
        // its flag is true, while eventName above is nullable and false.
        _columnsEvent.put("eventGrade", new TableInfo.Column("eventGrade", "INTEGER", true, 0, null,1));
        _columnsEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null,1));
        _columnsEvent.put("eventPhotosPathList", new TableInfo.Column("eventPhotosPathList", "TEXT", false, 0, null,1));
        _columnsEvent.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null,1));
        _columnsEvent.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", false, 0, null,1));
        _columnsEvent.put("incidentDescription", new TableInfo.Column("incidentDescription", "TEXT", false, 0, null,1));
        _columnsEvent.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsEvent.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null,1));
        _columnsEvent.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null,1));
        _columnsEvent.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsEvent.put("eventArea", new TableInfo.Column("eventArea", "REAL", true, 0, null,1));
        _columnsEvent.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", false, 0, null,1));
        _columnsEvent.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null,1));
        _columnsEvent.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null,1));
        _columnsEvent.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null,1));
        _columnsEvent.put("theWeather", new TableInfo.Column("theWeather", "TEXT", false, 0, null,1));
        _columnsEvent.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null,1));
        // The event table declares no foreign keys or indices, so both expected sets are empty;
        // every other table below repeats this.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices into one TableInfo for the
        // comparison.
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // Reads the live table's description from the open connection; a missing table yields a
        // TableInfo with no columns, which then fails the comparison.
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        // Equality covers the table name, the column map and the key and index sets, so one
        // differing NOT NULL flag or type is enough to fail; for example, a live event table whose
        // eventArea allowed NULL would end validation here.
        if (! _infoEvent.equals(_existingEvent)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found layouts on separate lines.
          return new RoomOpenHelper.ValidationResult(false, "event(com.bratetra.patrol.db.bean.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Plant expects 25 columns, every one with NOT NULL true, matching its CREATE statement;
        // only id has key position 1.
        final HashMap<String, TableInfo.Column> _columnsPlant = new HashMap<String, TableInfo.Column>(25);
        _columnsPlant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsPlant.put("mainSpecies", new TableInfo.Column("mainSpecies", "TEXT", true, 0, null,1));
        _columnsPlant.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null,1));
        _columnsPlant.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsPlant.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null,1));
        _columnsPlant.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsPlant.put("distributionLocation", new TableInfo.Column("distributionLocation", "TEXT", true, 0, null,1));
        _columnsPlant.put("phenologicalObservation", new TableInfo.Column("phenologicalObservation", "TEXT", true, 0, null,1));
        _columnsPlant.put("habitatType", new TableInfo.Column("habitatType", "TEXT", true, 0, null,1));
        _columnsPlant.put("protectLevel", new TableInfo.Column("protectLevel", "TEXT", true, 0, null,1));
        _columnsPlant.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsPlant.put("gList", new TableInfo.Column("gList", "TEXT", true, 0, null,1));
        _columnsPlant.put("jList", new TableInfo.Column("jList", "TEXT", true, 0, null,1));
        _columnsPlant.put("yList", new TableInfo.Column("yList", "TEXT", true, 0, null,1));
        _columnsPlant.put("hList", new TableInfo.Column("hList", "TEXT", true, 0, null,1));
        _columnsPlant.put("gsList", new TableInfo.Column("gsList", "TEXT", true, 0, null,1));
        _columnsPlant.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsPlant.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsPlant.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsPlant.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsPlant.put("deptName", new TableInfo.Column("deptName", "TEXT", true, 0, null,1));
        _columnsPlant.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsPlant.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsPlant.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsPlant.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlant = new TableInfo("Plant", _columnsPlant, _foreignKeysPlant, _indicesPlant);
        final TableInfo _existingPlant = TableInfo.read(_db, "Plant");
        if (! _infoPlant.equals(_existingPlant)) {
          return new RoomOpenHelper.ValidationResult(false, "Plant(com.bratetra.patrol.db.bean.Plant).\n"
                  + " Expected:\n" + _infoPlant + "\n"
                  + " Found:\n" + _existingPlant);
        }
        // Animal expects 22 columns under the same all-NOT-NULL rule as Plant.
        final HashMap<String, TableInfo.Column> _columnsAnimal = new HashMap<String, TableInfo.Column>(22);
        _columnsAnimal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsAnimal.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("adultNum", new TableInfo.Column("adultNum", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("youngNum", new TableInfo.Column("youngNum", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsAnimal.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null,1));
        _columnsAnimal.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsAnimal.put("findPlace", new TableInfo.Column("findPlace", "TEXT", true, 0, null,1));
        _columnsAnimal.put("traceType", new TableInfo.Column("traceType", "TEXT", true, 0, null,1));
        _columnsAnimal.put("habitatTopography", new TableInfo.Column("habitatTopography", "TEXT", true, 0, null,1));
        _columnsAnimal.put("protectLevel", new TableInfo.Column("protectLevel", "TEXT", true, 0, null,1));
        _columnsAnimal.put("behaviorType", new TableInfo.Column("behaviorType", "TEXT", true, 0, null,1));
        _columnsAnimal.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsAnimal.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsAnimal.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsAnimal.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsAnimal.put("deptName", new TableInfo.Column("deptName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsAnimal.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimal = new TableInfo("Animal", _columnsAnimal, _foreignKeysAnimal, _indicesAnimal);
        final TableInfo _existingAnimal = TableInfo.read(_db, "Animal");
        if (! _infoAnimal.equals(_existingAnimal)) {
          return new RoomOpenHelper.ValidationResult(false, "Animal(com.bratetra.patrol.db.bean.Animal).\n"
                  + " Expected:\n" + _infoAnimal + "\n"
                  + " Found:\n" + _existingAnimal);
        }
        // Insect expects 24 columns; the declared types listed must match the Insect CREATE
        // statement column for column, including INTEGER pineSpecies and TEXT deadNum and
        // sampleNum.
        final HashMap<String, TableInfo.Column> _columnsInsect = new HashMap<String, TableInfo.Column>(24);
        _columnsInsect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsInsect.put("countyName", new TableInfo.Column("countyName", "TEXT", true, 0, null,1));
        _columnsInsect.put("townshipName", new TableInfo.Column("townshipName", "TEXT", true, 0, null,1));
        _columnsInsect.put("place", new TableInfo.Column("place", "TEXT", true, 0, null,1));
        _columnsInsect.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsInsect.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null,1));
        _columnsInsect.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsInsect.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsInsect.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null,1));
        _columnsInsect.put("pineSpecies", new TableInfo.Column("pineSpecies", "INTEGER", true, 0, null,1));
        _columnsInsect.put("pineTreeSpecies", new TableInfo.Column("pineTreeSpecies", "TEXT", true, 0, null,1));
        _columnsInsect.put("deadNum", new TableInfo.Column("deadNum", "TEXT", true, 0, null,1));
        _columnsInsect.put("sampleNum", new TableInfo.Column("sampleNum", "TEXT", true, 0, null,1));
        _columnsInsect.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null,1));
        _columnsInsect.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsInsect.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsInsect.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsInsect.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsInsect.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsInsect.put("deptName", new TableInfo.Column("deptName", "TEXT", true, 0, null,1));
        _columnsInsect.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsInsect.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsInsect.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsInsect.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsect = new TableInfo("Insect", _columnsInsect, _foreignKeysInsect, _indicesInsect);
        final TableInfo _existingInsect = TableInfo.read(_db, "Insect");
        if (! _infoInsect.equals(_existingInsect)) {
          return new RoomOpenHelper.ValidationResult(false, "Insect(com.bratetra.patrol.db.bean.Insect).\n"
                  + " Expected:\n" + _infoInsect + "\n"
                  + " Found:\n" + _existingInsect);
        }
        // Swine expects 28 columns, all NOT NULL, with temperature and humidity as REAL.
        final HashMap<String, TableInfo.Column> _columnsSwine = new HashMap<String, TableInfo.Column>(28);
        _columnsSwine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsSwine.put("monitorPoint", new TableInfo.Column("monitorPoint", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorPlace", new TableInfo.Column("monitorPlace", "TEXT", true, 0, null,1));
        _columnsSwine.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsSwine.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null,1));
        _columnsSwine.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsSwine.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsSwine.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null,1));
        _columnsSwine.put("habitatDes", new TableInfo.Column("habitatDes", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorType", new TableInfo.Column("monitorType", "TEXT", true, 0, null,1));
        _columnsSwine.put("feature", new TableInfo.Column("feature", "TEXT", true, 0, null,1));
        _columnsSwine.put("number", new TableInfo.Column("number", "TEXT", true, 0, null,1));
        _columnsSwine.put("deathAnomaly", new TableInfo.Column("deathAnomaly", "TEXT", true, 0, null,1));
        _columnsSwine.put("otherAnomaly", new TableInfo.Column("otherAnomaly", "TEXT", true, 0, null,1));
        _columnsSwine.put("conclusion", new TableInfo.Column("conclusion", "TEXT", true, 0, null,1));
        _columnsSwine.put("findTime", new TableInfo.Column("findTime", "TEXT", true, 0, null,1));
        _columnsSwine.put("treatment", new TableInfo.Column("treatment", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorPerson", new TableInfo.Column("monitorPerson", "TEXT", true, 0, null,1));
        _columnsSwine.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsSwine.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsSwine.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsSwine.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsSwine.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsSwine.put("deptName", new TableInfo.Column("deptName", "TEXT", true, 0, null,1));
        _columnsSwine.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsSwine.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsSwine.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsSwine.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSwine = new TableInfo("Swine", _columnsSwine, _foreignKeysSwine, _indicesSwine);
        final TableInfo _existingSwine = TableInfo.read(_db, "Swine");
        if (! _infoSwine.equals(_existingSwine)) {
          return new RoomOpenHelper.ValidationResult(false, "Swine(com.bratetra.patrol.db.bean.Swine).\n"
                  + " Expected:\n" + _infoSwine + "\n"
                  + " Found:\n" + _existingSwine);
        }
        // CheckInfo's key is alarmId, so it, not an id column, gets key position 1; checkName and
        // checkTime are the two entries with NOT NULL false.
        final HashMap<String, TableInfo.Column> _columnsCheckInfo = new HashMap<String, TableInfo.Column>(29);
        _columnsCheckInfo.put("alarmId", new TableInfo.Column("alarmId", "TEXT", true, 1, null,1));
        _columnsCheckInfo.put("alarmTime", new TableInfo.Column("alarmTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("extinguishTime", new TableInfo.Column("extinguishTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("firePoint", new TableInfo.Column("firePoint", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("vegetationType", new TableInfo.Column("vegetationType", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("topography", new TableInfo.Column("topography", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("humidity", new TableInfo.Column("humidity", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("windDirection", new TableInfo.Column("windDirection", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("precipitation", new TableInfo.Column("precipitation", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("damagedArea", new TableInfo.Column("damagedArea", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("death", new TableInfo.Column("death", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("injury", new TableInfo.Column("injury", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("gatheringPlaceName", new TableInfo.Column("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("reportPersonnel", new TableInfo.Column("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("deptName", new TableInfo.Column("deptName", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("checkName", new TableInfo.Column("checkName", "TEXT", false, 0, null,1));
        _columnsCheckInfo.put("checkTime", new TableInfo.Column("checkTime", "TEXT", false, 0, null,1));
        _columnsCheckInfo.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInfo = new TableInfo("CheckInfo", _columnsCheckInfo, _foreignKeysCheckInfo, _indicesCheckInfo);
        final TableInfo _existingCheckInfo = TableInfo.read(_db, "CheckInfo");
        if (! _infoCheckInfo.equals(_existingCheckInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckInfo(com.bratetra.patrol.db.bean.CheckInfo).\n"
                  + " Expected:\n" + _infoCheckInfo + "\n"
                  + " Found:\n" + _existingCheckInfo);
        }
        // LocationPoint expects eight columns with NOT NULL true only for id.
        final HashMap<String, TableInfo.Column> _columnsLocationPoint = new HashMap<String, TableInfo.Column>(8);
        _columnsLocationPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsLocationPoint.put("xhbh", new TableInfo.Column("xhbh", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null,1));
        _columnsLocationPoint.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null,1));
        _columnsLocationPoint.put("time", new TableInfo.Column("time", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("sczt", new TableInfo.Column("sczt", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationPoint = new TableInfo("LocationPoint", _columnsLocationPoint, _foreignKeysLocationPoint, _indicesLocationPoint);
        final TableInfo _existingLocationPoint = TableInfo.read(_db, "LocationPoint");
        if (! _infoLocationPoint.equals(_existingLocationPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationPoint(com.bratetra.patrol.db.bean.LocationPoint).\n"
                  + " Expected:\n" + _infoLocationPoint + "\n"
                  + " Found:\n" + _existingLocationPoint);
        }
        // FireAlarm's key column id is entered twelfth yet still has key position 1; the map is
        // looked up by name, so insertion order does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsFireAlarm = new HashMap<String, TableInfo.Column>(25);
        _columnsFireAlarm.put("alarmTime", new TableInfo.Column("alarmTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("angleOfPitch", new TableInfo.Column("angleOfPitch", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("beginTime", new TableInfo.Column("beginTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("distanceMonitoringPoint", new TableInfo.Column("distanceMonitoringPoint", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireBehavior", new TableInfo.Column("fireBehavior", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireState", new TableInfo.Column("fireState", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireType", new TableInfo.Column("fireType", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("horizontalAngles", new TableInfo.Column("horizontalAngles", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null,1));
        _columnsFireAlarm.put("informationId", new TableInfo.Column("informationId", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("issuedPersonnel", new TableInfo.Column("issuedPersonnel", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null,1));
        _columnsFireAlarm.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null,1));
        _columnsFireAlarm.put("monitoringPointName", new TableInfo.Column("monitoringPointName", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("noFireType", new TableInfo.Column("noFireType", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("nowTime", new TableInfo.Column("nowTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireAlarm = new TableInfo("FireAlarm", _columnsFireAlarm, _foreignKeysFireAlarm, _indicesFireAlarm);
        final TableInfo _existingFireAlarm = TableInfo.read(_db, "FireAlarm");
        if (! _infoFireAlarm.equals(_existingFireAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "FireAlarm(com.bratetra.patrol.db.bean.FireAlarm).\n"
                  + " Expected:\n" + _infoFireAlarm + "\n"
                  + " Found:\n" + _existingFireAlarm);
        }
        // PatrolTask expects 31 columns; only id and taskStatus carry NOT NULL true.
        final HashMap<String, TableInfo.Column> _columnsPatrolTask = new HashMap<String, TableInfo.Column>(31);
        _columnsPatrolTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsPatrolTask.put("xhbh", new TableInfo.Column("xhbh", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("createId", new TableInfo.Column("createId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("createName", new TableInfo.Column("createName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeId", new TableInfo.Column("routeId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("patrolTime", new TableInfo.Column("patrolTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("patrolKilometres", new TableInfo.Column("patrolKilometres", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sygj", new TableInfo.Column("sygj", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("hwxj", new TableInfo.Column("hwxj", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("slfh", new TableInfo.Column("slfh", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sqgz", new TableInfo.Column("sqgz", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("clqk", new TableInfo.Column("clqk", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("qt", new TableInfo.Column("qt", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("explorer", new TableInfo.Column("explorer", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sczt", new TableInfo.Column("sczt", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("frontList", new TableInfo.Column("frontList", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("centreList", new TableInfo.Column("centreList", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("behindList", new TableInfo.Column("behindList", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("patrol_group", new TableInfo.Column("patrol_group", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeType", new TableInfo.Column("routeType", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("motorbikeNumber", new TableInfo.Column("motorbikeNumber", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("abnormalRemind", new TableInfo.Column("abnormalRemind", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("usageQuantity", new TableInfo.Column("usageQuantity", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("theWeather", new TableInfo.Column("theWeather", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskStatus", new TableInfo.Column("taskStatus", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolTask = new TableInfo("PatrolTask", _columnsPatrolTask, _foreignKeysPatrolTask, _indicesPatrolTask);
        final TableInfo _existingPatrolTask = TableInfo.read(_db, "PatrolTask");
        if (! _infoPatrolTask.equals(_existingPatrolTask)) {
          return new RoomOpenHelper.ValidationResult(false, "PatrolTask(com.bratetra.patrol.db.bean.PatrolTask).\n"
                  + " Expected:\n" + _infoPatrolTask + "\n"
                  + " Found:\n" + _existingPatrolTask);
        }
        // ForestFireProof expects 19 NOT NULL columns, including the REAL ply.
        final HashMap<String, TableInfo.Column> _columnsForestFireProof = new HashMap<String, TableInfo.Column>(19);
        _columnsForestFireProof.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsForestFireProof.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("ply", new TableInfo.Column("ply", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("toponymy", new TableInfo.Column("toponymy", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("xuId", new TableInfo.Column("xuId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("reportPerson", new TableInfo.Column("reportPerson", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("xhzId", new TableInfo.Column("xhzId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForestFireProof = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForestFireProof = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForestFireProof = new TableInfo("ForestFireProof", _columnsForestFireProof, _foreignKeysForestFireProof, _indicesForestFireProof);
        final TableInfo _existingForestFireProof = TableInfo.read(_db, "ForestFireProof");
        if (! _infoForestFireProof.equals(_existingForestFireProof)) {
          return new RoomOpenHelper.ValidationResult(false, "ForestFireProof(com.bratetra.patrol.db.bean.ForestFireProof).\n"
                  + " Expected:\n" + _infoForestFireProof + "\n"
                  + " Found:\n" + _existingForestFireProof);
        }
        // PoachInfo expects 19 NOT NULL columns, with lon rather than lng for longitude.
        final HashMap<String, TableInfo.Column> _columnsPoachInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsPoachInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsPoachInfo.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("situation", new TableInfo.Column("situation", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("xuId", new TableInfo.Column("xuId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("reportPerson", new TableInfo.Column("reportPerson", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("xhzId", new TableInfo.Column("xhzId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoachInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoachInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoachInfo = new TableInfo("PoachInfo", _columnsPoachInfo, _foreignKeysPoachInfo, _indicesPoachInfo);
        final TableInfo _existingPoachInfo = TableInfo.read(_db, "PoachInfo");
        if (! _infoPoachInfo.equals(_existingPoachInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PoachInfo(com.bratetra.patrol.db.bean.PoachInfo).\n"
                  + " Expected:\n" + _infoPoachInfo + "\n"
                  + " Found:\n" + _existingPoachInfo);
        }
        // OutsiderInfo expects 21 NOT NULL columns, including the column named event.
        final HashMap<String, TableInfo.Column> _columnsOutsiderInfo = new HashMap<String, TableInfo.Column>(21);
        _columnsOutsiderInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsOutsiderInfo.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("xuId", new TableInfo.Column("xuId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("reportPerson", new TableInfo.Column("reportPerson", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("haveNot", new TableInfo.Column("haveNot", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null,1));
        _columnsOutsiderInfo.put("site", new TableInfo.Column("site", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("event", new TableInfo.Column("event", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("xhzId", new TableInfo.Column("xhzId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutsiderInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutsiderInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutsiderInfo = new TableInfo("OutsiderInfo", _columnsOutsiderInfo, _foreignKeysOutsiderInfo, _indicesOutsiderInfo);
        final TableInfo _existingOutsiderInfo = TableInfo.read(_db, "OutsiderInfo");
        if (! _infoOutsiderInfo.equals(_existingOutsiderInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "OutsiderInfo(com.bratetra.patrol.db.bean.OutsiderInfo).\n"
                  + " Expected:\n" + _infoOutsiderInfo + "\n"
                  + " Found:\n" + _existingOutsiderInfo);
        }
        // ResourceDestruction expects 19 NOT NULL columns, with weather and whether as separate
        // entries.
        final HashMap<String, TableInfo.Column> _columnsResourceDestruction = new HashMap<String, TableInfo.Column>(19);
        _columnsResourceDestruction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        _columnsResourceDestruction.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("whether", new TableInfo.Column("whether", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("reportTime", new TableInfo.Column("reportTime", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("xuId", new TableInfo.Column("xuId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("reportPerson", new TableInfo.Column("reportPerson", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("xhzId", new TableInfo.Column("xhzId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceDestruction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResourceDestruction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceDestruction = new TableInfo("ResourceDestruction", _columnsResourceDestruction, _foreignKeysResourceDestruction, _indicesResourceDestruction);
        final TableInfo _existingResourceDestruction = TableInfo.read(_db, "ResourceDestruction");
        if (! _infoResourceDestruction.equals(_existingResourceDestruction)) {
          return new RoomOpenHelper.ValidationResult(false, "ResourceDestruction(com.bratetra.patrol.db.bean.ResourceDestruction).\n"
                  + " Expected:\n" + _infoResourceDestruction + "\n"
                  + " Found:\n" + _existingResourceDestruction);
        }
        // Department expects 22 columns keyed by deptId, with sort as INTEGER NOT NULL; a live
        // Department table whose sort column were TEXT would fail here with a message naming
        // com.bratetra.patrol.entity.Department.
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(22);
        _columnsDepartment.put("deptId", new TableInfo.Column("deptId", "TEXT", true, 1, null,1));
        _columnsDepartment.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null,1));
        _columnsDepartment.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null,1));
        _columnsDepartment.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null,1));
        _columnsDepartment.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null,1));
        _columnsDepartment.put("beginTime", new TableInfo.Column("beginTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("nowTime", new TableInfo.Column("nowTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null,1));
        _columnsDepartment.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null,1));
        _columnsDepartment.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null,1));
        _columnsDepartment.put("deptNum", new TableInfo.Column("deptNum", "TEXT", false, 0, null,1));
        _columnsDepartment.put("principal", new TableInfo.Column("principal", "TEXT", false, 0, null,1));
        _columnsDepartment.put("briefIntroduction", new TableInfo.Column("briefIntroduction", "TEXT", false, 0, null,1));
        _columnsDepartment.put("label", new TableInfo.Column("label", "TEXT", false, 0, null,1));
        _columnsDepartment.put("systemUser", new TableInfo.Column("systemUser", "TEXT", false, 0, null,1));
        _columnsDepartment.put("xhTaskManagementList", new TableInfo.Column("xhTaskManagementList", "TEXT", false, 0, null,1));
        _columnsDepartment.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null,1));
        _columnsDepartment.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null,1));
        _columnsDepartment.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          // The Department and DepartmentUser messages name classes in the entity package, while
          // the other tables name classes in db.bean.
          return new RoomOpenHelper.ValidationResult(false, "Department(com.bratetra.patrol.entity.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        // DepartmentUser expects 37 columns keyed by userId; admin is the only other entry with
        // NOT NULL true.
        final HashMap<String, TableInfo.Column> _columnsDepartmentUser = new HashMap<String, TableInfo.Column>(37);
        _columnsDepartmentUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null,1));
        _columnsDepartmentUser.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("beginTime", new TableInfo.Column("beginTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("nowTime", new TableInfo.Column("nowTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("personnelNumbers", new TableInfo.Column("personnelNumbers", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("educationBackground", new TableInfo.Column("educationBackground", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("post", new TableInfo.Column("post", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("directSupervisor", new TableInfo.Column("directSupervisor", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("hiredate", new TableInfo.Column("hiredate", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("forestProtectionName", new TableInfo.Column("forestProtectionName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("checkPoint", new TableInfo.Column("checkPoint", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("oaUserId", new TableInfo.Column("oaUserId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleIds", new TableInfo.Column("roleIds", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("children", new TableInfo.Column("children", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("label", new TableInfo.Column("label", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentUser = new TableInfo("DepartmentUser", _columnsDepartmentUser, _foreignKeysDepartmentUser, _indicesDepartmentUser);
        final TableInfo _existingDepartmentUser = TableInfo.read(_db, "DepartmentUser");
        if (! _infoDepartmentUser.equals(_existingDepartmentUser)) {
          return new RoomOpenHelper.ValidationResult(false, "DepartmentUser(com.bratetra.patrol.entity.DepartmentUser).\n"
                  + " Expected:\n" + _infoDepartmentUser + "\n"
                  + " Found:\n" + _existingDepartmentUser);
        }
        // wild_fauna_flora expects 43 columns keyed by the TEXT id; the ten INTEGER counters and
        // the REAL lat and lon carry NOT NULL true.
        final HashMap<String, TableInfo.Column> _columnsWildFaunaFlora = new HashMap<String, TableInfo.Column>(43);
        _columnsWildFaunaFlora.put("id", new TableInfo.Column("id", "TEXT", true, 1, null,1));
        _columnsWildFaunaFlora.put("alNum", new TableInfo.Column("alNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("aliasName", new TableInfo.Column("aliasName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("beginTime", new TableInfo.Column("beginTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("boundary", new TableInfo.Column("boundary", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("category", new TableInfo.Column("category", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("categoryNum", new TableInfo.Column("categoryNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("categoryNumber", new TableInfo.Column("categoryNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("chineseName", new TableInfo.Column("chineseName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("department", new TableInfo.Column("department", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("departmentNum", new TableInfo.Column("departmentNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("departmentNumber", new TableInfo.Column("departmentNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("description", new TableInfo.Column("description", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("distributionRange", new TableInfo.Column("distributionRange", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("door", new TableInfo.Column("door", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null,1));
        _columnsWildFaunaFlora.put("latinName", new TableInfo.Column("latinName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lifeHabit", new TableInfo.Column("lifeHabit", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null,1));
        _columnsWildFaunaFlora.put("nowTime", new TableInfo.Column("nowTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("outline", new TableInfo.Column("outline", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("pinePath", new TableInfo.Column("pinePath", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("plNum", new TableInfo.Column("plNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("protectionClass", new TableInfo.Column("protectionClass", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("section", new TableInfo.Column("section", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("sectionNum", new TableInfo.Column("sectionNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("sectionNumber", new TableInfo.Column("sectionNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("seed", new TableInfo.Column("seed", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("seedNum", new TableInfo.Column("seedNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("seedNumber", new TableInfo.Column("seedNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalCategoryNum", new TableInfo.Column("totalCategoryNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalDepartmentNum", new TableInfo.Column("totalDepartmentNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalSectionNum", new TableInfo.Column("totalSectionNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalSeedNum", new TableInfo.Column("totalSeedNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("type", new TableInfo.Column("type", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("url", new TableInfo.Column("url", "TEXT", false, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWildFaunaFlora = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWildFaunaFlora = new HashSet<TableInfo.Index>(0);
        // The expected name is the snake-case table name, not the class name shown in the failure
        // message.
        final TableInfo _infoWildFaunaFlora = new TableInfo("wild_fauna_flora", _columnsWildFaunaFlora, _foreignKeysWildFaunaFlora, _indicesWildFaunaFlora);
        final TableInfo _existingWildFaunaFlora = TableInfo.read(_db, "wild_fauna_flora");
        if (! _infoWildFaunaFlora.equals(_existingWildFaunaFlora)) {
          return new RoomOpenHelper.ValidationResult(false, "wild_fauna_flora(com.bratetra.patrol.db.bean.WildFaunaAndFlora).\n"
                  + " Expected:\n" + _infoWildFaunaFlora + "\n"
                  + " Found:\n" + _existingWildFaunaFlora);
        }
        // motorcycle_record expects 11 columns keyed by the TEXT id, with isUpload the only other
        // NOT NULL entry.
        final HashMap<String, TableInfo.Column> _columnsMotorcycleRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsMotorcycleRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null,1));
        _columnsMotorcycleRecord.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("endUseTime", new TableInfo.Column("endUseTime", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("forestProtectionStation", new TableInfo.Column("forestProtectionStation", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("licensePlateNumber", new TableInfo.Column("licensePlateNumber", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("startUseTime", new TableInfo.Column("startUseTime", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("useState", new TableInfo.Column("useState", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("userPerson", new TableInfo.Column("userPerson", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotorcycleRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotorcycleRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMotorcycleRecord = new TableInfo("motorcycle_record", _columnsMotorcycleRecord, _foreignKeysMotorcycleRecord, _indicesMotorcycleRecord);
        final TableInfo _existingMotorcycleRecord = TableInfo.read(_db, "motorcycle_record");
        if (! _infoMotorcycleRecord.equals(_existingMotorcycleRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "motorcycle_record(com.bratetra.patrol.db.bean.MotorcycleRecord).\n"
                  + " Expected:\n" + _infoMotorcycleRecord + "\n"
                  + " Found:\n" + _existingMotorcycleRecord);
        }
        // Reached only when all seventeen tables matched; a valid result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b158fe9ed9c80444c5cf6ab4da112a86", "04a718d712fbbd097bc7c09b50a39c8d");
    // Passes the context and file name from the builder's configuration, with the RoomOpenHelper
    // as the callback SQLite invokes to create, upgrade and open the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the concrete helper, so the SQLite implementation in use is
    // chosen by the builder, not here.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Returns this database's single EventDao_Impl, creating it on the first call. The unlocked read
  // serves every call after the first; only a call that sees null takes the instance lock.
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // Locking on this serialises first-time creation across all seventeen getters, since they
      // share the same monitor.
      synchronized(this) {
        // Rechecks under the lock: if two threads both saw null, the first builds the instance and
        // the second finds it set and returns it, so exactly one EventDao_Impl exists.
        if(_eventDao == null) {
          // The DAO receives this database as its constructor argument.
          _eventDao = new EventDao_Impl(this);
        }
        // Returning inside the block reads the field under the lock, giving either the instance
        // just stored or the one an earlier thread stored.
        return _eventDao;
      }
    }
  }

  // Same double-checked creation as getEventDao, yielding one PlantDao_Impl per database instance.
  @Override
  public PlantDao getPlantDao() {
    if (_plantDao != null) {
      return _plantDao;
    } else {
      synchronized(this) {
        if(_plantDao == null) {
          _plantDao = new PlantDao_Impl(this);
        }
        return _plantDao;
      }
    }
  }

  // Builds the AnimalDao_Impl once under the shared lock and returns the cached one afterwards.
  @Override
  public AnimalDao getAnimalDao() {
    if (_animalDao != null) {
      return _animalDao;
    } else {
      synchronized(this) {
        if(_animalDao == null) {
          _animalDao = new AnimalDao_Impl(this);
        }
        return _animalDao;
      }
    }
  }

  // Returns the single InsectDao_Impl; a racing second caller waits on the lock and then gets the
  // instance the first caller stored.
  @Override
  public InsectDao getInsectDao() {
    if (_insectDao != null) {
      return _insectDao;
    } else {
      synchronized(this) {
        if(_insectDao == null) {
          _insectDao = new InsectDao_Impl(this);
        }
        return _insectDao;
      }
    }
  }

  // Lazily creates the SwineDao_Impl; after the first call no lock is taken.
  @Override
  public SwineDao getSwineDao() {
    if (_swineDao != null) {
      return _swineDao;
    } else {
      synchronized(this) {
        if(_swineDao == null) {
          _swineDao = new SwineDao_Impl(this);
        }
        return _swineDao;
      }
    }
  }

  // Returns the one CheckInfoDao_Impl bound to this database, built on first use.
  @Override
  public CheckInfoDao getCheckInfoDao() {
    if (_checkInfoDao != null) {
      return _checkInfoDao;
    } else {
      synchronized(this) {
        if(_checkInfoDao == null) {
          _checkInfoDao = new CheckInfoDao_Impl(this);
        }
        return _checkInfoDao;
      }
    }
  }

  // Hands out the cached LocationPointDao_Impl, creating it under the instance lock if the field
  // is still null.
  @Override
  public LocationPointDao getLocationPointDao() {
    if (_locationPointDao != null) {
      return _locationPointDao;
    } else {
      synchronized(this) {
        if(_locationPointDao == null) {
          _locationPointDao = new LocationPointDao_Impl(this);
        }
        return _locationPointDao;
      }
    }
  }

  // Same pattern for FireAlarmDao_Impl: unlocked read, then a locked recheck and create.
  @Override
  public FireAlarmDao getFireAlarmDao() {
    if (_fireAlarmDao != null) {
      return _fireAlarmDao;
    } else {
      synchronized(this) {
        if(_fireAlarmDao == null) {
          _fireAlarmDao = new FireAlarmDao_Impl(this);
        }
        return _fireAlarmDao;
      }
    }
  }

  // Returns the single PatrolTaskDao_Impl, built the first time any thread asks for it.
  @Override
  public PatrolTaskDao getPatrolTaskDao() {
    if (_patrolTaskDao != null) {
      return _patrolTaskDao;
    } else {
      synchronized(this) {
        if(_patrolTaskDao == null) {
          _patrolTaskDao = new PatrolTaskDao_Impl(this);
        }
        return _patrolTaskDao;
      }
    }
  }

  // Creates the ForestFireProofDao_Impl at most once; later calls return the volatile field
  // directly.
  @Override
  public ForestFireProofDao getForestFireProofDao() {
    if (_forestFireProofDao != null) {
      return _forestFireProofDao;
    } else {
      synchronized(this) {
        if(_forestFireProofDao == null) {
          _forestFireProofDao = new ForestFireProofDao_Impl(this);
        }
        return _forestFireProofDao;
      }
    }
  }

  // Returns the cached PoachInfoDao_Impl, building it under the lock on first use.
  @Override
  public PoachInfoDao getPoachInfoDao() {
    if (_poachInfoDao != null) {
      return _poachInfoDao;
    } else {
      synchronized(this) {
        if(_poachInfoDao == null) {
          _poachInfoDao = new PoachInfoDao_Impl(this);
        }
        return _poachInfoDao;
      }
    }
  }

  // Lazily builds the OutsiderInfoDao_Impl; the recheck inside the lock stops a second instance
  // from replacing the first.
  @Override
  public OutsiderInfoDao getOutsiderInfoDao() {
    if (_outsiderInfoDao != null) {
      return _outsiderInfoDao;
    } else {
      synchronized(this) {
        if(_outsiderInfoDao == null) {
          _outsiderInfoDao = new OutsiderInfoDao_Impl(this);
        }
        return _outsiderInfoDao;
      }
    }
  }

  // Returns the single ResourceDestructionDao_Impl for this database.
  @Override
  public ResourceDestructionDao getResourceDestructionDao() {
    if (_resourceDestructionDao != null) {
      return _resourceDestructionDao;
    } else {
      synchronized(this) {
        if(_resourceDestructionDao == null) {
          _resourceDestructionDao = new ResourceDestructionDao_Impl(this);
        }
        return _resourceDestructionDao;
      }
    }
  }

  // Builds the DepartmentDao_Impl on first call and returns the same object on every later call.
  @Override
  public DepartmentDao getDepartmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  // Returns the single DepartmentUserDao_Impl, created under the shared instance lock.
  @Override
  public DepartmentUserDao getDepartmentUserDao() {
    if (_departmentUserDao != null) {
      return _departmentUserDao;
    } else {
      synchronized(this) {
        if(_departmentUserDao == null) {
          _departmentUserDao = new DepartmentUserDao_Impl(this);
        }
        return _departmentUserDao;
      }
    }
  }

  // Lazily creates the WildFaunaAndFloraDao_Impl, following the same locked-recheck pattern.
  @Override
  public WildFaunaAndFloraDao getWildFaunaAndFloraDao() {
    if (_wildFaunaAndFloraDao != null) {
      return _wildFaunaAndFloraDao;
    } else {
      synchronized(this) {
        if(_wildFaunaAndFloraDao == null) {
          _wildFaunaAndFloraDao = new WildFaunaAndFloraDao_Impl(this);
        }
        return _wildFaunaAndFloraDao;
      }
    }
  }

  // Returns the single MotorcycleRecordDao_Impl, the last of the seventeen lazily built DAOs.
  @Override
  public MotorcycleRecordDao getMotorcycleRecordDao() {
    if (_motorcycleRecordDao != null) {
      return _motorcycleRecordDao;
    } else {
      synchronized(this) {
        if(_motorcycleRecordDao == null) {
          _motorcycleRecordDao = new MotorcycleRecordDao_Impl(this);
        }
        return _motorcycleRecordDao;
      }
    }
  }
}
