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

import o1.g_2;
import o1.k_2;

/**
 * Database class holding seventeen tables and one lazily created DAO per table. It creates, drops,
 * clears and validates those tables. Any table change has to be made in createAllTables,
 * dropAllTables, clearAllTables, onValidateSchema and the table list in createInvalidationTracker
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PieDatabase_Impl extends PieDatabase {
  // Each DAO field starts null and is filled at most once by its getter. The fields are volatile
  // so the unlocked read in the getters is sound.
  private volatile EventDao _eventDao;

  private volatile PlantDao _plantDao;

  private volatile AnimalDao _animalDao;

  private volatile InsectDao _insectDao;

  private volatile SwineDao _swineDao;

  private volatile CheckInfoDao _checkInfoDao;

  private volatile LocationPointDao _locationPointDao;

  private volatile FireAlarmDao _fireAlarmDao;

  private volatile PatrolTaskDao _patrolTaskDao;

  private volatile ForestFireProofDao _forestFireProofDao;

  private volatile PoachInfoDao _poachInfoDao;

  private volatile OutsiderInfoDao _outsiderInfoDao;

  private volatile ResourceDestructionDao _resourceDestructionDao;

  private volatile DepartmentDao _departmentDao;

  private volatile DepartmentUserDao _departmentUserDao;

  private volatile WildFaunaAndFloraDao _wildFaunaAndFloraDao;

  private volatile MotorcycleRecordDao _motorcycleRecordDao;

  @Override
  public g_2 createInvalidationTracker() {
    // No views or shadow tables exist in this schema, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These seventeen table names must match the tables in createAllTables, clearAllTables and
    // dropAllTables. They are written exactly as in the SQL, including lowercase `event` and the
    // snake-case `wild_fauna_flora` and `motorcycle_record`.
    return new g_2(this, _shadowTablesMap, _viewTables, "event","Plant","Animal","Insect","Swine","CheckInfo","LocationPoint","FireAlarm","PatrolTask","ForestFireProof","PoachInfo","OutsiderInfo","ResourceDestruction","Department","DepartmentUser","wild_fauna_flora","motorcycle_record");
  }

  // Removes every row from all seventeen tables, then shrinks the file. It must not be called on
  // the main thread, because the check below rejects that before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The handle is fetched before the try block so the finally clause can use it. If fetching it
    // throws, no transaction has been opened and nothing needs ending.
    final s1.b_2 _db = super.getOpenHelper().L();
    try {
      // All seventeen deletes form one transaction. If any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls every table back, so the tables are never
      // left partly cleared.
      super.beginTransaction();
      // No table declares a foreign key (every foreign-key set in onValidateSchema is empty), so
      // the order of these deletes does not matter. DELETE does not reset AUTOINCREMENT counters.
      // If `event` held ids 1 to 5, the first insert after clearing gets id 6, not 1.
      _db.x("DELETE FROM `event`");
      _db.x("DELETE FROM `Plant`");
      _db.x("DELETE FROM `Animal`");
      _db.x("DELETE FROM `Insect`");
      _db.x("DELETE FROM `Swine`");
      _db.x("DELETE FROM `CheckInfo`");
      _db.x("DELETE FROM `LocationPoint`");
      _db.x("DELETE FROM `FireAlarm`");
      _db.x("DELETE FROM `PatrolTask`");
      _db.x("DELETE FROM `ForestFireProof`");
      _db.x("DELETE FROM `PoachInfo`");
      _db.x("DELETE FROM `OutsiderInfo`");
      _db.x("DELETE FROM `ResourceDestruction`");
      _db.x("DELETE FROM `Department`");
      _db.x("DELETE FROM `DepartmentUser`");
      _db.x("DELETE FROM `wild_fauna_flora`");
      _db.x("DELETE FROM `motorcycle_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This checkpoint runs after endTransaction, so the deletes are already committed when the
      // write-ahead log is copied back into the main database file. FULL mode is used so the freed
      // pages are in that file before VACUUM runs. The result is closed at once because only the
      // side effect is wanted.
      _db.N("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. That is why VACUUM comes after
      // endTransaction and sits behind this check rather than inside the try block.
      if (!_db.Z()) {
        // VACUUM rebuilds the file so the space freed by the seventeen DELETEs is given back
        // instead of staying as free pages.
        _db.x("VACUUM");
      }
    }
  }

  // Builds the open helper. The callback defined here creates, drops and validates the schema, and
  // it is what ties the SQL below to the DAOs.
  @Override
  public s1.c_2 createOpenHelper(o1.a config) {
    final k_2 _openCallback = new k_2(config, new k_2.a(9) {
      @Override
      public void createAllTables(s1.b_2 _db) {
        // CREATE TABLE IF NOT EXISTS makes a repeat run harmless, but it does not change an
        // existing table whose columns differ. In this table most text columns are nullable, and
        // the upload flag is named `isUploaded`, while the other tables use `isUpload`.
        _db.x("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` TEXT, `deptId` TEXT, `deptName` TEXT, `eventGrade` INTEGER NOT NULL, `eventName` TEXT, `eventPhotosPathList` TEXT, `eventType` INTEGER NOT NULL, `gatheringPlaceName` TEXT, `incidentDescription` TEXT, `isTask` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `eventArea` REAL NOT NULL, `reportPersonnel` TEXT, `reportTime` TEXT, `taskId` TEXT, `taskName` TEXT, `theWeather` TEXT, `isUploaded` INTEGER NOT NULL)");
        // Every column here is NOT NULL, so inserting a row with any null text field fails with a
        // constraint error. The same holds for Animal, Insect and Swine below.
        _db.x("CREATE TABLE IF NOT EXISTS `Plant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainSpecies` TEXT NOT NULL, `num` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `distributionLocation` TEXT NOT NULL, `phenologicalObservation` TEXT NOT NULL, `habitatType` TEXT NOT NULL, `protectLevel` TEXT NOT NULL, `photos` TEXT NOT NULL, `gList` TEXT NOT NULL, `jList` TEXT NOT NULL, `yList` TEXT NOT NULL, `hList` TEXT NOT NULL, `gsList` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `Animal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animalName` TEXT NOT NULL, `adultNum` INTEGER NOT NULL, `youngNum` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `findPlace` TEXT NOT NULL, `traceType` TEXT NOT NULL, `habitatTopography` TEXT NOT NULL, `protectLevel` TEXT NOT NULL, `behaviorType` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `Insect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countyName` TEXT NOT NULL, `townshipName` TEXT NOT NULL, `place` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `pineSpecies` INTEGER NOT NULL, `pineTreeSpecies` TEXT NOT NULL, `deadNum` TEXT NOT NULL, `sampleNum` TEXT NOT NULL, `reason` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `Swine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `monitorPoint` TEXT NOT NULL, `monitorPlace` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `habitatDes` TEXT NOT NULL, `monitorType` TEXT NOT NULL, `feature` TEXT NOT NULL, `number` TEXT NOT NULL, `deathAnomaly` TEXT NOT NULL, `otherAnomaly` TEXT NOT NULL, `conclusion` TEXT NOT NULL, `findTime` TEXT NOT NULL, `treatment` TEXT NOT NULL, `monitorPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // CheckInfo is keyed by the text `alarmId` with no AUTOINCREMENT, so two rows with the
        // same alarmId collide. Only checkName and checkTime may be null. Temperature and humidity
        // are TEXT here but REAL in Insect and Swine.
        _db.x("CREATE TABLE IF NOT EXISTS `CheckInfo` (`alarmId` TEXT NOT NULL, `alarmTime` TEXT NOT NULL, `extinguishTime` TEXT NOT NULL, `firePoint` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` REAL NOT NULL, `vegetationType` TEXT NOT NULL, `topography` TEXT NOT NULL, `temperature` TEXT NOT NULL, `humidity` TEXT NOT NULL, `windDirection` TEXT NOT NULL, `precipitation` TEXT NOT NULL, `damagedArea` REAL NOT NULL, `death` INTEGER NOT NULL, `injury` INTEGER NOT NULL, `reason` TEXT NOT NULL, `photos` TEXT NOT NULL, `gatheringPlaceName` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `reportPersonnel` TEXT NOT NULL, `deptId` TEXT NOT NULL, `deptName` TEXT NOT NULL, `checkName` TEXT, `checkTime` TEXT, `isTask` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
        // Apart from id, every column here may be null, including the REAL lat and lon.
        _db.x("CREATE TABLE IF NOT EXISTS `LocationPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xhbh` TEXT, `taskName` TEXT, `lat` REAL, `lon` REAL, `time` TEXT, `sczt` TEXT, `userId` TEXT)");
        // The key `id` is TEXT and appears in the middle of the column list. Besides id, only
        // status is NOT NULL.
        _db.x("CREATE TABLE IF NOT EXISTS `FireAlarm` (`alarmTime` TEXT, `angleOfPitch` TEXT, `beginTime` TEXT, `createBy` TEXT, `createTime` TEXT, `distanceMonitoringPoint` TEXT, `endTime` TEXT, `fireBehavior` TEXT, `fireState` TEXT, `fireType` TEXT, `horizontalAngles` TEXT, `id` TEXT NOT NULL, `informationId` TEXT, `issuedPersonnel` TEXT, `latitude` REAL, `longitude` REAL, `monitoringPointName` TEXT, `noFireType` TEXT, `nowTime` TEXT, `picture` TEXT, `remark` TEXT, `searchValue` TEXT, `updateBy` TEXT, `updateTime` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column `patrol_group` is snake case while the rest are camel case. Queries must use
        // that exact name. Besides id, only taskStatus is NOT NULL.
        _db.x("CREATE TABLE IF NOT EXISTS `PatrolTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xhbh` TEXT, `createId` TEXT, `createName` TEXT, `taskId` TEXT, `taskName` TEXT, `routeId` TEXT, `routeName` TEXT, `startTime` TEXT, `endTime` TEXT, `patrolTime` TEXT, `patrolKilometres` TEXT, `sygj` TEXT, `hwxj` TEXT, `slfh` TEXT, `sqgz` TEXT, `clqk` TEXT, `qt` TEXT, `explorer` TEXT, `reportTime` TEXT, `sczt` TEXT, `frontList` TEXT, `centreList` TEXT, `behindList` TEXT, `patrol_group` TEXT, `routeType` TEXT, `motorbikeNumber` TEXT, `abnormalRemind` TEXT, `usageQuantity` TEXT, `theWeather` TEXT, `taskStatus` INTEGER NOT NULL)");
        // The next four tables name their coordinates `lat` and `lon`, not `lat` and `lng` as in
        // Plant, Animal, Insect, Swine and CheckInfo.
        _db.x("CREATE TABLE IF NOT EXISTS `ForestFireProof` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `altitude` REAL NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `ply` REAL NOT NULL, `reportTime` TEXT NOT NULL, `temperature` REAL NOT NULL, `toponymy` TEXT NOT NULL, `weather` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `PoachInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `altitude` REAL NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `reportTime` TEXT NOT NULL, `temperature` REAL NOT NULL, `weather` TEXT NOT NULL, `situation` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `remark` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `OutsiderInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `altitude` REAL NOT NULL, `condition` TEXT NOT NULL, `deptId` TEXT NOT NULL, `humidity` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `temperature` REAL NOT NULL, `weather` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `photos` TEXT NOT NULL, `haveNot` TEXT NOT NULL, `number` INTEGER NOT NULL, `site` TEXT NOT NULL, `event` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS `ResourceDestruction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `altitude` REAL NOT NULL, `weather` TEXT NOT NULL, `temperature` REAL NOT NULL, `whether` TEXT NOT NULL, `condition` TEXT NOT NULL, `messageType` TEXT NOT NULL, `deptId` TEXT NOT NULL, `reportTime` TEXT NOT NULL, `xuId` TEXT NOT NULL, `reportPerson` TEXT NOT NULL, `origin` TEXT NOT NULL, `photos` TEXT NOT NULL, `xhzId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Department is keyed by the text `deptId`. Its `sort` is INTEGER NOT NULL, while
        // DepartmentUser's `sort` is nullable TEXT.
        _db.x("CREATE TABLE IF NOT EXISTS `Department` (`deptId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `parentId` TEXT, `deptName` TEXT, `sort` INTEGER NOT NULL, `deptNum` TEXT, `principal` TEXT, `briefIntroduction` TEXT, `label` TEXT, `systemUser` TEXT, `xhTaskManagementList` TEXT, `userId` TEXT, `userName` TEXT, `loginName` TEXT, PRIMARY KEY(`deptId`))");
        // DepartmentUser is keyed by the text `userId`. Here lon and lat are stored as TEXT,
        // unlike the REAL coordinates in every other table. Only `admin` is NOT NULL besides the
        // key.
        _db.x("CREATE TABLE IF NOT EXISTS `DepartmentUser` (`userId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `deptId` TEXT, `loginName` TEXT, `password` TEXT, `userName` TEXT, `status` TEXT, `phonenumber` TEXT, `sex` TEXT, `personnelNumbers` TEXT, `sort` TEXT, `educationBackground` TEXT, `post` TEXT, `directSupervisor` TEXT, `age` TEXT, `hiredate` TEXT, `forestProtectionName` TEXT, `checkPoint` TEXT, `oaUserId` TEXT, `roleIds` TEXT, `roleId` TEXT, `roleName` TEXT, `deptName` TEXT, `children` TEXT, `label` TEXT, `lon` TEXT, `lat` TEXT, `parentId` TEXT, `admin` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // This table is keyed by a TEXT id. Its lat, lon and all the *Number and total* counts are
        // NOT NULL, while the matching *Num text fields may be null.
        _db.x("CREATE TABLE IF NOT EXISTS `wild_fauna_flora` (`id` TEXT NOT NULL, `alNum` INTEGER NOT NULL, `aliasName` TEXT, `beginTime` TEXT, `boundary` TEXT, `category` TEXT, `categoryNum` TEXT, `categoryNumber` INTEGER NOT NULL, `chineseName` TEXT, `createBy` TEXT, `createTime` TEXT, `department` TEXT, `departmentNum` TEXT, `departmentNumber` INTEGER NOT NULL, `description` TEXT, `distributionRange` TEXT, `door` TEXT, `endTime` TEXT, `lat` REAL NOT NULL, `latinName` TEXT, `lifeHabit` TEXT, `lon` REAL NOT NULL, `nowTime` TEXT, `outline` TEXT, `pinePath` TEXT, `plNum` INTEGER NOT NULL, `protectionClass` TEXT, `remark` TEXT, `searchValue` TEXT, `section` TEXT, `sectionNum` TEXT, `sectionNumber` INTEGER NOT NULL, `seed` TEXT, `seedNum` TEXT, `seedNumber` INTEGER NOT NULL, `totalCategoryNum` INTEGER NOT NULL, `totalDepartmentNum` INTEGER NOT NULL, `totalSectionNum` INTEGER NOT NULL, `totalSeedNum` INTEGER NOT NULL, `type` TEXT, `updateBy` TEXT, `updateTime` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // This table is keyed by a TEXT id. Only isUpload is NOT NULL besides the key.
        _db.x("CREATE TABLE IF NOT EXISTS `motorcycle_record` (`id` TEXT NOT NULL, `deptId` TEXT, `deptName` TEXT, `endUseTime` TEXT, `forestProtectionStation` TEXT, `licensePlateNumber` TEXT, `remark` TEXT, `startUseTime` TEXT, `useState` TEXT, `userPerson` TEXT, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table is created in the same pass as the entity tables. dropAllTables never
        // drops it.
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed after the open callback below.
        // INSERT OR REPLACE on a fixed id keeps exactly one row in this table, so running it again
        // overwrites the row instead of adding a second one.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b158fe9ed9c80444c5cf6ab4da112a86')");
      }

      // Drops the seventeen entity tables, then notifies the registered callbacks. IF EXISTS lets
      // this run even when some tables were never created.
      @Override
      public void dropAllTables(s1.b_2 _db) {
        _db.x("DROP TABLE IF EXISTS `event`");
        _db.x("DROP TABLE IF EXISTS `Plant`");
        _db.x("DROP TABLE IF EXISTS `Animal`");
        _db.x("DROP TABLE IF EXISTS `Insect`");
        _db.x("DROP TABLE IF EXISTS `Swine`");
        _db.x("DROP TABLE IF EXISTS `CheckInfo`");
        _db.x("DROP TABLE IF EXISTS `LocationPoint`");
        _db.x("DROP TABLE IF EXISTS `FireAlarm`");
        _db.x("DROP TABLE IF EXISTS `PatrolTask`");
        _db.x("DROP TABLE IF EXISTS `ForestFireProof`");
        _db.x("DROP TABLE IF EXISTS `PoachInfo`");
        _db.x("DROP TABLE IF EXISTS `OutsiderInfo`");
        _db.x("DROP TABLE IF EXISTS `ResourceDestruction`");
        _db.x("DROP TABLE IF EXISTS `Department`");
        _db.x("DROP TABLE IF EXISTS `DepartmentUser`");
        _db.x("DROP TABLE IF EXISTS `wild_fauna_flora`");
        _db.x("DROP TABLE IF EXISTS `motorcycle_record`");
        // mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          // The size is read once, so callbacks added while the loop runs are not visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      // Only forwards to the registered callbacks. The tables themselves are created in
      // createAllTables.
      @Override
      public void onCreate(s1.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // Keeps the opened handle, initialises invalidation tracking on it, then notifies the
      // callbacks.
      @Override
      public void onOpen(s1.b_2 _db) {
        // mDatabase is set first, so the tracker initialisation and the callbacks below both see
        // the open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(s1.b_2 _db) {
        q1.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(s1.b_2 _db) {
      }

      // Checks each of the seventeen tables against the layout this class expects. It returns
      // failure with an Expected/Found message for the first mismatch, and success only if all
      // tables match.
      @Override
      public k_2.b_2 onValidateSchema(s1.b_2 _db) {
        // The capacity equals the column count, here 21. With the default load factor of 0.75, a
        // capacity of 21 becomes a 32-slot table with a threshold of 24, so all 21 puts fit
        // without resizing.
        final HashMap<String, q1.g_2.a> _columnsEvent = new HashMap<String, q1.g_2.a>(21);
        // In every column entry, the third argument is true exactly for the columns declared NOT
        // NULL in createAllTables, and the fourth is 1 only on the primary key column. Any change
        // to a CREATE statement has to be mirrored in these entries.
        _columnsEvent.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsEvent.put("createTime", new q1.g_2.a("createTime", "TEXT", false, 0, null,1));
        _columnsEvent.put("deptId", new q1.g_2.a("deptId", "TEXT", false, 0, null,1));
        _columnsEvent.put("deptName", new q1.g_2.a("deptName", "TEXT", false, 0, null,1));
        _columnsEvent.put("eventGrade", new q1.g_2.a("eventGrade", "INTEGER", true, 0, null,1));
        _columnsEvent.put("eventName", new q1.g_2.a("eventName", "TEXT", false, 0, null,1));
        _columnsEvent.put("eventPhotosPathList", new q1.g_2.a("eventPhotosPathList", "TEXT", false, 0, null,1));
        _columnsEvent.put("eventType", new q1.g_2.a("eventType", "INTEGER", true, 0, null,1));
        _columnsEvent.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", false, 0, null,1));
        _columnsEvent.put("incidentDescription", new q1.g_2.a("incidentDescription", "TEXT", false, 0, null,1));
        _columnsEvent.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsEvent.put("latitude", new q1.g_2.a("latitude", "REAL", true, 0, null,1));
        _columnsEvent.put("longitude", new q1.g_2.a("longitude", "REAL", true, 0, null,1));
        _columnsEvent.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsEvent.put("eventArea", new q1.g_2.a("eventArea", "REAL", true, 0, null,1));
        _columnsEvent.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", false, 0, null,1));
        _columnsEvent.put("reportTime", new q1.g_2.a("reportTime", "TEXT", false, 0, null,1));
        _columnsEvent.put("taskId", new q1.g_2.a("taskId", "TEXT", false, 0, null,1));
        _columnsEvent.put("taskName", new q1.g_2.a("taskName", "TEXT", false, 0, null,1));
        _columnsEvent.put("theWeather", new q1.g_2.a("theWeather", "TEXT", false, 0, null,1));
        // The upload flag in `event` is `isUploaded`. The other tables call it `isUpload`.
        _columnsEvent.put("isUploaded", new q1.g_2.a("isUploaded", "INTEGER", true, 0, null,1));
        // No foreign keys or indices are declared in any CREATE statement, so every table's two
        // sets are empty.
        final HashSet<q1.g_2.b_2> _foreignKeysEvent = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesEvent = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoEvent = new q1.g_2("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // This reads the table's layout as it actually exists in the open database file, for
        // comparison with the layout built from the entries above.
        final q1.g_2 _existingEvent = q1.g_2.a(_db, "event");
        // The method returns on the first table whose layout differs, so later tables are not
        // checked. The message carries both the expected and the found layout for that table.
        if (! _infoEvent.equals(_existingEvent)) {
          return new k_2.b_2(false, "event(com.bratetra.patrol.db.bean.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, q1.g_2.a> _columnsPlant = new HashMap<String, q1.g_2.a>(25);
        _columnsPlant.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsPlant.put("mainSpecies", new q1.g_2.a("mainSpecies", "TEXT", true, 0, null,1));
        _columnsPlant.put("num", new q1.g_2.a("num", "INTEGER", true, 0, null,1));
        _columnsPlant.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsPlant.put("lng", new q1.g_2.a("lng", "REAL", true, 0, null,1));
        _columnsPlant.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsPlant.put("distributionLocation", new q1.g_2.a("distributionLocation", "TEXT", true, 0, null,1));
        _columnsPlant.put("phenologicalObservation", new q1.g_2.a("phenologicalObservation", "TEXT", true, 0, null,1));
        _columnsPlant.put("habitatType", new q1.g_2.a("habitatType", "TEXT", true, 0, null,1));
        _columnsPlant.put("protectLevel", new q1.g_2.a("protectLevel", "TEXT", true, 0, null,1));
        _columnsPlant.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsPlant.put("gList", new q1.g_2.a("gList", "TEXT", true, 0, null,1));
        _columnsPlant.put("jList", new q1.g_2.a("jList", "TEXT", true, 0, null,1));
        _columnsPlant.put("yList", new q1.g_2.a("yList", "TEXT", true, 0, null,1));
        _columnsPlant.put("hList", new q1.g_2.a("hList", "TEXT", true, 0, null,1));
        _columnsPlant.put("gsList", new q1.g_2.a("gsList", "TEXT", true, 0, null,1));
        _columnsPlant.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsPlant.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsPlant.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsPlant.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsPlant.put("deptName", new q1.g_2.a("deptName", "TEXT", true, 0, null,1));
        _columnsPlant.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsPlant.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsPlant.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsPlant.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysPlant = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesPlant = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoPlant = new q1.g_2("Plant", _columnsPlant, _foreignKeysPlant, _indicesPlant);
        final q1.g_2 _existingPlant = q1.g_2.a(_db, "Plant");
        if (! _infoPlant.equals(_existingPlant)) {
          return new k_2.b_2(false, "Plant(com.bratetra.patrol.db.bean.Plant).\n"
                  + " Expected:\n" + _infoPlant + "\n"
                  + " Found:\n" + _existingPlant);
        }
        final HashMap<String, q1.g_2.a> _columnsAnimal = new HashMap<String, q1.g_2.a>(22);
        _columnsAnimal.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsAnimal.put("animalName", new q1.g_2.a("animalName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("adultNum", new q1.g_2.a("adultNum", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("youngNum", new q1.g_2.a("youngNum", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsAnimal.put("lng", new q1.g_2.a("lng", "REAL", true, 0, null,1));
        _columnsAnimal.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsAnimal.put("findPlace", new q1.g_2.a("findPlace", "TEXT", true, 0, null,1));
        _columnsAnimal.put("traceType", new q1.g_2.a("traceType", "TEXT", true, 0, null,1));
        _columnsAnimal.put("habitatTopography", new q1.g_2.a("habitatTopography", "TEXT", true, 0, null,1));
        _columnsAnimal.put("protectLevel", new q1.g_2.a("protectLevel", "TEXT", true, 0, null,1));
        _columnsAnimal.put("behaviorType", new q1.g_2.a("behaviorType", "TEXT", true, 0, null,1));
        _columnsAnimal.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsAnimal.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsAnimal.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsAnimal.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsAnimal.put("deptName", new q1.g_2.a("deptName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsAnimal.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsAnimal.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsAnimal.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysAnimal = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesAnimal = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoAnimal = new q1.g_2("Animal", _columnsAnimal, _foreignKeysAnimal, _indicesAnimal);
        final q1.g_2 _existingAnimal = q1.g_2.a(_db, "Animal");
        if (! _infoAnimal.equals(_existingAnimal)) {
          return new k_2.b_2(false, "Animal(com.bratetra.patrol.db.bean.Animal).\n"
                  + " Expected:\n" + _infoAnimal + "\n"
                  + " Found:\n" + _existingAnimal);
        }
        final HashMap<String, q1.g_2.a> _columnsInsect = new HashMap<String, q1.g_2.a>(24);
        _columnsInsect.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsInsect.put("countyName", new q1.g_2.a("countyName", "TEXT", true, 0, null,1));
        _columnsInsect.put("townshipName", new q1.g_2.a("townshipName", "TEXT", true, 0, null,1));
        _columnsInsect.put("place", new q1.g_2.a("place", "TEXT", true, 0, null,1));
        _columnsInsect.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsInsect.put("lng", new q1.g_2.a("lng", "REAL", true, 0, null,1));
        _columnsInsect.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsInsect.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsInsect.put("humidity", new q1.g_2.a("humidity", "REAL", true, 0, null,1));
        _columnsInsect.put("pineSpecies", new q1.g_2.a("pineSpecies", "INTEGER", true, 0, null,1));
        _columnsInsect.put("pineTreeSpecies", new q1.g_2.a("pineTreeSpecies", "TEXT", true, 0, null,1));
        _columnsInsect.put("deadNum", new q1.g_2.a("deadNum", "TEXT", true, 0, null,1));
        _columnsInsect.put("sampleNum", new q1.g_2.a("sampleNum", "TEXT", true, 0, null,1));
        _columnsInsect.put("reason", new q1.g_2.a("reason", "TEXT", true, 0, null,1));
        _columnsInsect.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsInsect.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsInsect.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsInsect.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsInsect.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsInsect.put("deptName", new q1.g_2.a("deptName", "TEXT", true, 0, null,1));
        _columnsInsect.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsInsect.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsInsect.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsInsect.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysInsect = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesInsect = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoInsect = new q1.g_2("Insect", _columnsInsect, _foreignKeysInsect, _indicesInsect);
        final q1.g_2 _existingInsect = q1.g_2.a(_db, "Insect");
        if (! _infoInsect.equals(_existingInsect)) {
          return new k_2.b_2(false, "Insect(com.bratetra.patrol.db.bean.Insect).\n"
                  + " Expected:\n" + _infoInsect + "\n"
                  + " Found:\n" + _existingInsect);
        }
        final HashMap<String, q1.g_2.a> _columnsSwine = new HashMap<String, q1.g_2.a>(28);
        _columnsSwine.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsSwine.put("monitorPoint", new q1.g_2.a("monitorPoint", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorPlace", new q1.g_2.a("monitorPlace", "TEXT", true, 0, null,1));
        _columnsSwine.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsSwine.put("lng", new q1.g_2.a("lng", "REAL", true, 0, null,1));
        _columnsSwine.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsSwine.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsSwine.put("humidity", new q1.g_2.a("humidity", "REAL", true, 0, null,1));
        _columnsSwine.put("habitatDes", new q1.g_2.a("habitatDes", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorType", new q1.g_2.a("monitorType", "TEXT", true, 0, null,1));
        _columnsSwine.put("feature", new q1.g_2.a("feature", "TEXT", true, 0, null,1));
        _columnsSwine.put("number", new q1.g_2.a("number", "TEXT", true, 0, null,1));
        _columnsSwine.put("deathAnomaly", new q1.g_2.a("deathAnomaly", "TEXT", true, 0, null,1));
        _columnsSwine.put("otherAnomaly", new q1.g_2.a("otherAnomaly", "TEXT", true, 0, null,1));
        _columnsSwine.put("conclusion", new q1.g_2.a("conclusion", "TEXT", true, 0, null,1));
        _columnsSwine.put("findTime", new q1.g_2.a("findTime", "TEXT", true, 0, null,1));
        _columnsSwine.put("treatment", new q1.g_2.a("treatment", "TEXT", true, 0, null,1));
        _columnsSwine.put("monitorPerson", new q1.g_2.a("monitorPerson", "TEXT", true, 0, null,1));
        _columnsSwine.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsSwine.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsSwine.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsSwine.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsSwine.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsSwine.put("deptName", new q1.g_2.a("deptName", "TEXT", true, 0, null,1));
        _columnsSwine.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsSwine.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsSwine.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsSwine.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysSwine = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesSwine = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoSwine = new q1.g_2("Swine", _columnsSwine, _foreignKeysSwine, _indicesSwine);
        final q1.g_2 _existingSwine = q1.g_2.a(_db, "Swine");
        if (! _infoSwine.equals(_existingSwine)) {
          return new k_2.b_2(false, "Swine(com.bratetra.patrol.db.bean.Swine).\n"
                  + " Expected:\n" + _infoSwine + "\n"
                  + " Found:\n" + _existingSwine);
        }
        final HashMap<String, q1.g_2.a> _columnsCheckInfo = new HashMap<String, q1.g_2.a>(29);
        // CheckInfo's key column is the text `alarmId`, marked with 1 in the fourth argument.
        _columnsCheckInfo.put("alarmId", new q1.g_2.a("alarmId", "TEXT", true, 1, null,1));
        _columnsCheckInfo.put("alarmTime", new q1.g_2.a("alarmTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("extinguishTime", new q1.g_2.a("extinguishTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("firePoint", new q1.g_2.a("firePoint", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("lng", new q1.g_2.a("lng", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("vegetationType", new q1.g_2.a("vegetationType", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("topography", new q1.g_2.a("topography", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("temperature", new q1.g_2.a("temperature", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("humidity", new q1.g_2.a("humidity", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("windDirection", new q1.g_2.a("windDirection", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("precipitation", new q1.g_2.a("precipitation", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("damagedArea", new q1.g_2.a("damagedArea", "REAL", true, 0, null,1));
        _columnsCheckInfo.put("death", new q1.g_2.a("death", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("injury", new q1.g_2.a("injury", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("reason", new q1.g_2.a("reason", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("gatheringPlaceName", new q1.g_2.a("gatheringPlaceName", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("reportPersonnel", new q1.g_2.a("reportPersonnel", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("deptName", new q1.g_2.a("deptName", "TEXT", true, 0, null,1));
        // checkName and checkTime are the only nullable columns in CheckInfo, matching its CREATE
        // statement.
        _columnsCheckInfo.put("checkName", new q1.g_2.a("checkName", "TEXT", false, 0, null,1));
        _columnsCheckInfo.put("checkTime", new q1.g_2.a("checkTime", "TEXT", false, 0, null,1));
        _columnsCheckInfo.put("isTask", new q1.g_2.a("isTask", "INTEGER", true, 0, null,1));
        _columnsCheckInfo.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsCheckInfo.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysCheckInfo = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesCheckInfo = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoCheckInfo = new q1.g_2("CheckInfo", _columnsCheckInfo, _foreignKeysCheckInfo, _indicesCheckInfo);
        final q1.g_2 _existingCheckInfo = q1.g_2.a(_db, "CheckInfo");
        if (! _infoCheckInfo.equals(_existingCheckInfo)) {
          return new k_2.b_2(false, "CheckInfo(com.bratetra.patrol.db.bean.CheckInfo).\n"
                  + " Expected:\n" + _infoCheckInfo + "\n"
                  + " Found:\n" + _existingCheckInfo);
        }
        // The capacity of 8 matches LocationPoint's eight columns.
        final HashMap<String, q1.g_2.a> _columnsLocationPoint = new HashMap<String, q1.g_2.a>(8);
        _columnsLocationPoint.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsLocationPoint.put("xhbh", new q1.g_2.a("xhbh", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("taskName", new q1.g_2.a("taskName", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("lat", new q1.g_2.a("lat", "REAL", false, 0, null,1));
        _columnsLocationPoint.put("lon", new q1.g_2.a("lon", "REAL", false, 0, null,1));
        _columnsLocationPoint.put("time", new q1.g_2.a("time", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("sczt", new q1.g_2.a("sczt", "TEXT", false, 0, null,1));
        _columnsLocationPoint.put("userId", new q1.g_2.a("userId", "TEXT", false, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysLocationPoint = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesLocationPoint = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoLocationPoint = new q1.g_2("LocationPoint", _columnsLocationPoint, _foreignKeysLocationPoint, _indicesLocationPoint);
        final q1.g_2 _existingLocationPoint = q1.g_2.a(_db, "LocationPoint");
        if (! _infoLocationPoint.equals(_existingLocationPoint)) {
          return new k_2.b_2(false, "LocationPoint(com.bratetra.patrol.db.bean.LocationPoint).\n"
                  + " Expected:\n" + _infoLocationPoint + "\n"
                  + " Found:\n" + _existingLocationPoint);
        }
        final HashMap<String, q1.g_2.a> _columnsFireAlarm = new HashMap<String, q1.g_2.a>(25);
        _columnsFireAlarm.put("alarmTime", new q1.g_2.a("alarmTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("angleOfPitch", new q1.g_2.a("angleOfPitch", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("beginTime", new q1.g_2.a("beginTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("createBy", new q1.g_2.a("createBy", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("createTime", new q1.g_2.a("createTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("distanceMonitoringPoint", new q1.g_2.a("distanceMonitoringPoint", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("endTime", new q1.g_2.a("endTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireBehavior", new q1.g_2.a("fireBehavior", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireState", new q1.g_2.a("fireState", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("fireType", new q1.g_2.a("fireType", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("horizontalAngles", new q1.g_2.a("horizontalAngles", "TEXT", false, 0, null,1));
        // FireAlarm's key is the text column `id`, which sits in the middle of the list with 1 in
        // the fourth argument.
        _columnsFireAlarm.put("id", new q1.g_2.a("id", "TEXT", true, 1, null,1));
        _columnsFireAlarm.put("informationId", new q1.g_2.a("informationId", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("issuedPersonnel", new q1.g_2.a("issuedPersonnel", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("latitude", new q1.g_2.a("latitude", "REAL", false, 0, null,1));
        _columnsFireAlarm.put("longitude", new q1.g_2.a("longitude", "REAL", false, 0, null,1));
        _columnsFireAlarm.put("monitoringPointName", new q1.g_2.a("monitoringPointName", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("noFireType", new q1.g_2.a("noFireType", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("nowTime", new q1.g_2.a("nowTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("picture", new q1.g_2.a("picture", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("remark", new q1.g_2.a("remark", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("searchValue", new q1.g_2.a("searchValue", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("updateBy", new q1.g_2.a("updateBy", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("updateTime", new q1.g_2.a("updateTime", "TEXT", false, 0, null,1));
        _columnsFireAlarm.put("status", new q1.g_2.a("status", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysFireAlarm = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesFireAlarm = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoFireAlarm = new q1.g_2("FireAlarm", _columnsFireAlarm, _foreignKeysFireAlarm, _indicesFireAlarm);
        final q1.g_2 _existingFireAlarm = q1.g_2.a(_db, "FireAlarm");
        if (! _infoFireAlarm.equals(_existingFireAlarm)) {
          return new k_2.b_2(false, "FireAlarm(com.bratetra.patrol.db.bean.FireAlarm).\n"
                  + " Expected:\n" + _infoFireAlarm + "\n"
                  + " Found:\n" + _existingFireAlarm);
        }
        final HashMap<String, q1.g_2.a> _columnsPatrolTask = new HashMap<String, q1.g_2.a>(31);
        _columnsPatrolTask.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsPatrolTask.put("xhbh", new q1.g_2.a("xhbh", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("createId", new q1.g_2.a("createId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("createName", new q1.g_2.a("createName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskId", new q1.g_2.a("taskId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskName", new q1.g_2.a("taskName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeId", new q1.g_2.a("routeId", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeName", new q1.g_2.a("routeName", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("startTime", new q1.g_2.a("startTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("endTime", new q1.g_2.a("endTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("patrolTime", new q1.g_2.a("patrolTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("patrolKilometres", new q1.g_2.a("patrolKilometres", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sygj", new q1.g_2.a("sygj", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("hwxj", new q1.g_2.a("hwxj", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("slfh", new q1.g_2.a("slfh", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sqgz", new q1.g_2.a("sqgz", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("clqk", new q1.g_2.a("clqk", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("qt", new q1.g_2.a("qt", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("explorer", new q1.g_2.a("explorer", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("reportTime", new q1.g_2.a("reportTime", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("sczt", new q1.g_2.a("sczt", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("frontList", new q1.g_2.a("frontList", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("centreList", new q1.g_2.a("centreList", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("behindList", new q1.g_2.a("behindList", "TEXT", false, 0, null,1));
        // The map key and the column name are both `patrol_group`, in snake case as in the CREATE
        // statement.
        _columnsPatrolTask.put("patrol_group", new q1.g_2.a("patrol_group", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("routeType", new q1.g_2.a("routeType", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("motorbikeNumber", new q1.g_2.a("motorbikeNumber", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("abnormalRemind", new q1.g_2.a("abnormalRemind", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("usageQuantity", new q1.g_2.a("usageQuantity", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("theWeather", new q1.g_2.a("theWeather", "TEXT", false, 0, null,1));
        _columnsPatrolTask.put("taskStatus", new q1.g_2.a("taskStatus", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysPatrolTask = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesPatrolTask = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoPatrolTask = new q1.g_2("PatrolTask", _columnsPatrolTask, _foreignKeysPatrolTask, _indicesPatrolTask);
        final q1.g_2 _existingPatrolTask = q1.g_2.a(_db, "PatrolTask");
        if (! _infoPatrolTask.equals(_existingPatrolTask)) {
          return new k_2.b_2(false, "PatrolTask(com.bratetra.patrol.db.bean.PatrolTask).\n"
                  + " Expected:\n" + _infoPatrolTask + "\n"
                  + " Found:\n" + _existingPatrolTask);
        }
        final HashMap<String, q1.g_2.a> _columnsForestFireProof = new HashMap<String, q1.g_2.a>(19);
        _columnsForestFireProof.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsForestFireProof.put("condition", new q1.g_2.a("condition", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("humidity", new q1.g_2.a("humidity", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("lon", new q1.g_2.a("lon", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("ply", new q1.g_2.a("ply", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsForestFireProof.put("toponymy", new q1.g_2.a("toponymy", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("weather", new q1.g_2.a("weather", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("xuId", new q1.g_2.a("xuId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("reportPerson", new q1.g_2.a("reportPerson", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("xhzId", new q1.g_2.a("xhzId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsForestFireProof.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysForestFireProof = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesForestFireProof = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoForestFireProof = new q1.g_2("ForestFireProof", _columnsForestFireProof, _foreignKeysForestFireProof, _indicesForestFireProof);
        final q1.g_2 _existingForestFireProof = q1.g_2.a(_db, "ForestFireProof");
        if (! _infoForestFireProof.equals(_existingForestFireProof)) {
          return new k_2.b_2(false, "ForestFireProof(com.bratetra.patrol.db.bean.ForestFireProof).\n"
                  + " Expected:\n" + _infoForestFireProof + "\n"
                  + " Found:\n" + _existingForestFireProof);
        }
        final HashMap<String, q1.g_2.a> _columnsPoachInfo = new HashMap<String, q1.g_2.a>(19);
        _columnsPoachInfo.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsPoachInfo.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("condition", new q1.g_2.a("condition", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("humidity", new q1.g_2.a("humidity", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("lon", new q1.g_2.a("lon", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsPoachInfo.put("weather", new q1.g_2.a("weather", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("situation", new q1.g_2.a("situation", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("xuId", new q1.g_2.a("xuId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("reportPerson", new q1.g_2.a("reportPerson", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("remark", new q1.g_2.a("remark", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("xhzId", new q1.g_2.a("xhzId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsPoachInfo.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysPoachInfo = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesPoachInfo = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoPoachInfo = new q1.g_2("PoachInfo", _columnsPoachInfo, _foreignKeysPoachInfo, _indicesPoachInfo);
        final q1.g_2 _existingPoachInfo = q1.g_2.a(_db, "PoachInfo");
        if (! _infoPoachInfo.equals(_existingPoachInfo)) {
          return new k_2.b_2(false, "PoachInfo(com.bratetra.patrol.db.bean.PoachInfo).\n"
                  + " Expected:\n" + _infoPoachInfo + "\n"
                  + " Found:\n" + _existingPoachInfo);
        }
        final HashMap<String, q1.g_2.a> _columnsOutsiderInfo = new HashMap<String, q1.g_2.a>(21);
        _columnsOutsiderInfo.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsOutsiderInfo.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("condition", new q1.g_2.a("condition", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("humidity", new q1.g_2.a("humidity", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("lon", new q1.g_2.a("lon", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsOutsiderInfo.put("weather", new q1.g_2.a("weather", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("xuId", new q1.g_2.a("xuId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("reportPerson", new q1.g_2.a("reportPerson", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("haveNot", new q1.g_2.a("haveNot", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("number", new q1.g_2.a("number", "INTEGER", true, 0, null,1));
        _columnsOutsiderInfo.put("site", new q1.g_2.a("site", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("event", new q1.g_2.a("event", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("xhzId", new q1.g_2.a("xhzId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsOutsiderInfo.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysOutsiderInfo = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesOutsiderInfo = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoOutsiderInfo = new q1.g_2("OutsiderInfo", _columnsOutsiderInfo, _foreignKeysOutsiderInfo, _indicesOutsiderInfo);
        final q1.g_2 _existingOutsiderInfo = q1.g_2.a(_db, "OutsiderInfo");
        if (! _infoOutsiderInfo.equals(_existingOutsiderInfo)) {
          return new k_2.b_2(false, "OutsiderInfo(com.bratetra.patrol.db.bean.OutsiderInfo).\n"
                  + " Expected:\n" + _infoOutsiderInfo + "\n"
                  + " Found:\n" + _existingOutsiderInfo);
        }
        final HashMap<String, q1.g_2.a> _columnsResourceDestruction = new HashMap<String, q1.g_2.a>(19);
        _columnsResourceDestruction.put("id", new q1.g_2.a("id", "INTEGER", true, 1, null,1));
        _columnsResourceDestruction.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("lon", new q1.g_2.a("lon", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("altitude", new q1.g_2.a("altitude", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("weather", new q1.g_2.a("weather", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("temperature", new q1.g_2.a("temperature", "REAL", true, 0, null,1));
        _columnsResourceDestruction.put("whether", new q1.g_2.a("whether", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("condition", new q1.g_2.a("condition", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("messageType", new q1.g_2.a("messageType", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("reportTime", new q1.g_2.a("reportTime", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("xuId", new q1.g_2.a("xuId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("reportPerson", new q1.g_2.a("reportPerson", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("origin", new q1.g_2.a("origin", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("photos", new q1.g_2.a("photos", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("xhzId", new q1.g_2.a("xhzId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("taskId", new q1.g_2.a("taskId", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("taskName", new q1.g_2.a("taskName", "TEXT", true, 0, null,1));
        _columnsResourceDestruction.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysResourceDestruction = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesResourceDestruction = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoResourceDestruction = new q1.g_2("ResourceDestruction", _columnsResourceDestruction, _foreignKeysResourceDestruction, _indicesResourceDestruction);
        final q1.g_2 _existingResourceDestruction = q1.g_2.a(_db, "ResourceDestruction");
        if (! _infoResourceDestruction.equals(_existingResourceDestruction)) {
          return new k_2.b_2(false, "ResourceDestruction(com.bratetra.patrol.db.bean.ResourceDestruction).\n"
                  + " Expected:\n" + _infoResourceDestruction + "\n"
                  + " Found:\n" + _existingResourceDestruction);
        }
        final HashMap<String, q1.g_2.a> _columnsDepartment = new HashMap<String, q1.g_2.a>(22);
        // Department's key is the text `deptId`.
        _columnsDepartment.put("deptId", new q1.g_2.a("deptId", "TEXT", true, 1, null,1));
        _columnsDepartment.put("searchValue", new q1.g_2.a("searchValue", "TEXT", false, 0, null,1));
        _columnsDepartment.put("createBy", new q1.g_2.a("createBy", "TEXT", false, 0, null,1));
        _columnsDepartment.put("createTime", new q1.g_2.a("createTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("updateBy", new q1.g_2.a("updateBy", "TEXT", false, 0, null,1));
        _columnsDepartment.put("updateTime", new q1.g_2.a("updateTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("remark", new q1.g_2.a("remark", "TEXT", false, 0, null,1));
        _columnsDepartment.put("beginTime", new q1.g_2.a("beginTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("endTime", new q1.g_2.a("endTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("nowTime", new q1.g_2.a("nowTime", "TEXT", false, 0, null,1));
        _columnsDepartment.put("parentId", new q1.g_2.a("parentId", "TEXT", false, 0, null,1));
        _columnsDepartment.put("deptName", new q1.g_2.a("deptName", "TEXT", false, 0, null,1));
        // Department's `sort` is INTEGER and NOT NULL, unlike DepartmentUser's `sort` below.
        _columnsDepartment.put("sort", new q1.g_2.a("sort", "INTEGER", true, 0, null,1));
        _columnsDepartment.put("deptNum", new q1.g_2.a("deptNum", "TEXT", false, 0, null,1));
        _columnsDepartment.put("principal", new q1.g_2.a("principal", "TEXT", false, 0, null,1));
        _columnsDepartment.put("briefIntroduction", new q1.g_2.a("briefIntroduction", "TEXT", false, 0, null,1));
        _columnsDepartment.put("label", new q1.g_2.a("label", "TEXT", false, 0, null,1));
        _columnsDepartment.put("systemUser", new q1.g_2.a("systemUser", "TEXT", false, 0, null,1));
        _columnsDepartment.put("xhTaskManagementList", new q1.g_2.a("xhTaskManagementList", "TEXT", false, 0, null,1));
        _columnsDepartment.put("userId", new q1.g_2.a("userId", "TEXT", false, 0, null,1));
        _columnsDepartment.put("userName", new q1.g_2.a("userName", "TEXT", false, 0, null,1));
        _columnsDepartment.put("loginName", new q1.g_2.a("loginName", "TEXT", false, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysDepartment = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesDepartment = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoDepartment = new q1.g_2("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final q1.g_2 _existingDepartment = q1.g_2.a(_db, "Department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          return new k_2.b_2(false, "Department(com.bratetra.patrol.entity.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        // The capacity of 37 matches DepartmentUser's thirty-seven columns.
        final HashMap<String, q1.g_2.a> _columnsDepartmentUser = new HashMap<String, q1.g_2.a>(37);
        _columnsDepartmentUser.put("userId", new q1.g_2.a("userId", "TEXT", true, 1, null,1));
        _columnsDepartmentUser.put("searchValue", new q1.g_2.a("searchValue", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("createBy", new q1.g_2.a("createBy", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("createTime", new q1.g_2.a("createTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("updateBy", new q1.g_2.a("updateBy", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("updateTime", new q1.g_2.a("updateTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("remark", new q1.g_2.a("remark", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("beginTime", new q1.g_2.a("beginTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("endTime", new q1.g_2.a("endTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("nowTime", new q1.g_2.a("nowTime", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("deptId", new q1.g_2.a("deptId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("loginName", new q1.g_2.a("loginName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("password", new q1.g_2.a("password", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("userName", new q1.g_2.a("userName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("status", new q1.g_2.a("status", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("phonenumber", new q1.g_2.a("phonenumber", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("sex", new q1.g_2.a("sex", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("personnelNumbers", new q1.g_2.a("personnelNumbers", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("sort", new q1.g_2.a("sort", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("educationBackground", new q1.g_2.a("educationBackground", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("post", new q1.g_2.a("post", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("directSupervisor", new q1.g_2.a("directSupervisor", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("age", new q1.g_2.a("age", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("hiredate", new q1.g_2.a("hiredate", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("forestProtectionName", new q1.g_2.a("forestProtectionName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("checkPoint", new q1.g_2.a("checkPoint", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("oaUserId", new q1.g_2.a("oaUserId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleIds", new q1.g_2.a("roleIds", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleId", new q1.g_2.a("roleId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("roleName", new q1.g_2.a("roleName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("deptName", new q1.g_2.a("deptName", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("children", new q1.g_2.a("children", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("label", new q1.g_2.a("label", "TEXT", false, 0, null,1));
        // lon and lat are TEXT and nullable here, unlike the REAL coordinates elsewhere.
        _columnsDepartmentUser.put("lon", new q1.g_2.a("lon", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("lat", new q1.g_2.a("lat", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("parentId", new q1.g_2.a("parentId", "TEXT", false, 0, null,1));
        _columnsDepartmentUser.put("admin", new q1.g_2.a("admin", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysDepartmentUser = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesDepartmentUser = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoDepartmentUser = new q1.g_2("DepartmentUser", _columnsDepartmentUser, _foreignKeysDepartmentUser, _indicesDepartmentUser);
        final q1.g_2 _existingDepartmentUser = q1.g_2.a(_db, "DepartmentUser");
        if (! _infoDepartmentUser.equals(_existingDepartmentUser)) {
          return new k_2.b_2(false, "DepartmentUser(com.bratetra.patrol.entity.DepartmentUser).\n"
                  + " Expected:\n" + _infoDepartmentUser + "\n"
                  + " Found:\n" + _existingDepartmentUser);
        }
        // The capacity of 43 matches the forty-three columns of `wild_fauna_flora`.
        final HashMap<String, q1.g_2.a> _columnsWildFaunaFlora = new HashMap<String, q1.g_2.a>(43);
        // The key is a TEXT id, not an AUTOINCREMENT integer.
        _columnsWildFaunaFlora.put("id", new q1.g_2.a("id", "TEXT", true, 1, null,1));
        _columnsWildFaunaFlora.put("alNum", new q1.g_2.a("alNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("aliasName", new q1.g_2.a("aliasName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("beginTime", new q1.g_2.a("beginTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("boundary", new q1.g_2.a("boundary", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("category", new q1.g_2.a("category", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("categoryNum", new q1.g_2.a("categoryNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("categoryNumber", new q1.g_2.a("categoryNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("chineseName", new q1.g_2.a("chineseName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("createBy", new q1.g_2.a("createBy", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("createTime", new q1.g_2.a("createTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("department", new q1.g_2.a("department", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("departmentNum", new q1.g_2.a("departmentNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("departmentNumber", new q1.g_2.a("departmentNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("description", new q1.g_2.a("description", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("distributionRange", new q1.g_2.a("distributionRange", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("door", new q1.g_2.a("door", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("endTime", new q1.g_2.a("endTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lat", new q1.g_2.a("lat", "REAL", true, 0, null,1));
        _columnsWildFaunaFlora.put("latinName", new q1.g_2.a("latinName", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lifeHabit", new q1.g_2.a("lifeHabit", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("lon", new q1.g_2.a("lon", "REAL", true, 0, null,1));
        _columnsWildFaunaFlora.put("nowTime", new q1.g_2.a("nowTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("outline", new q1.g_2.a("outline", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("pinePath", new q1.g_2.a("pinePath", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("plNum", new q1.g_2.a("plNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("protectionClass", new q1.g_2.a("protectionClass", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("remark", new q1.g_2.a("remark", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("searchValue", new q1.g_2.a("searchValue", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("section", new q1.g_2.a("section", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("sectionNum", new q1.g_2.a("sectionNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("sectionNumber", new q1.g_2.a("sectionNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("seed", new q1.g_2.a("seed", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("seedNum", new q1.g_2.a("seedNum", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("seedNumber", new q1.g_2.a("seedNumber", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalCategoryNum", new q1.g_2.a("totalCategoryNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalDepartmentNum", new q1.g_2.a("totalDepartmentNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalSectionNum", new q1.g_2.a("totalSectionNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("totalSeedNum", new q1.g_2.a("totalSeedNum", "INTEGER", true, 0, null,1));
        _columnsWildFaunaFlora.put("type", new q1.g_2.a("type", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("updateBy", new q1.g_2.a("updateBy", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("updateTime", new q1.g_2.a("updateTime", "TEXT", false, 0, null,1));
        _columnsWildFaunaFlora.put("url", new q1.g_2.a("url", "TEXT", false, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysWildFaunaFlora = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesWildFaunaFlora = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoWildFaunaFlora = new q1.g_2("wild_fauna_flora", _columnsWildFaunaFlora, _foreignKeysWildFaunaFlora, _indicesWildFaunaFlora);
        final q1.g_2 _existingWildFaunaFlora = q1.g_2.a(_db, "wild_fauna_flora");
        if (! _infoWildFaunaFlora.equals(_existingWildFaunaFlora)) {
          return new k_2.b_2(false, "wild_fauna_flora(com.bratetra.patrol.db.bean.WildFaunaAndFlora).\n"
                  + " Expected:\n" + _infoWildFaunaFlora + "\n"
                  + " Found:\n" + _existingWildFaunaFlora);
        }
        final HashMap<String, q1.g_2.a> _columnsMotorcycleRecord = new HashMap<String, q1.g_2.a>(11);
        // motorcycle_record's key is a TEXT id.
        _columnsMotorcycleRecord.put("id", new q1.g_2.a("id", "TEXT", true, 1, null,1));
        _columnsMotorcycleRecord.put("deptId", new q1.g_2.a("deptId", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("deptName", new q1.g_2.a("deptName", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("endUseTime", new q1.g_2.a("endUseTime", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("forestProtectionStation", new q1.g_2.a("forestProtectionStation", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("licensePlateNumber", new q1.g_2.a("licensePlateNumber", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("remark", new q1.g_2.a("remark", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("startUseTime", new q1.g_2.a("startUseTime", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("useState", new q1.g_2.a("useState", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("userPerson", new q1.g_2.a("userPerson", "TEXT", false, 0, null,1));
        _columnsMotorcycleRecord.put("isUpload", new q1.g_2.a("isUpload", "INTEGER", true, 0, null,1));
        final HashSet<q1.g_2.b_2> _foreignKeysMotorcycleRecord = new HashSet<q1.g_2.b_2>(0);
        final HashSet<q1.g_2.d_2> _indicesMotorcycleRecord = new HashSet<q1.g_2.d_2>(0);
        final q1.g_2 _infoMotorcycleRecord = new q1.g_2("motorcycle_record", _columnsMotorcycleRecord, _foreignKeysMotorcycleRecord, _indicesMotorcycleRecord);
        final q1.g_2 _existingMotorcycleRecord = q1.g_2.a(_db, "motorcycle_record");
        if (! _infoMotorcycleRecord.equals(_existingMotorcycleRecord)) {
          return new k_2.b_2(false, "motorcycle_record(com.bratetra.patrol.db.bean.MotorcycleRecord).\n"
                  + " Expected:\n" + _infoMotorcycleRecord + "\n"
                  + " Found:\n" + _existingMotorcycleRecord);
        }
        // This is reached only after all seventeen tables matched.
        return new k_2.b_2(true, null);
      }
    }, "b158fe9ed9c80444c5cf6ab4da112a86", "04a718d712fbbd097bc7c09b50a39c8d");
    // _openCallback is passed into the helper configuration built here, and the helper returned
    // below is made from that configuration.
    final s1.c_2.b_2 _sqliteConfig = s1.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    return config.a.a(_sqliteConfig);
  }

  // Creates the DAO on first call and returns the same instance afterwards. The value is never
  // null.
  @Override
  public EventDao getEventDao() {
    // This is the fast path without a lock. The field is volatile, so a DAO stored by another
    // thread is seen fully constructed here.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // Every getter locks on the same object, so threads creating different DAOs at the same
      // moment also wait for one another, briefly.
      synchronized(this) {
        // The field is checked again under the lock. Two threads that both passed the first check
        // would otherwise each create a DAO, and one instance would be lost.
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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

  // Same lazy, locked, single-instance creation as getEventDao.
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
