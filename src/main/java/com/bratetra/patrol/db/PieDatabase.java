/*
 * Defines the app's Room database, exposing DAO accessors and a single shared instance created
 * lazily under a lock. The file name depends on stored login preferences, so different accounts
 * can get separate database files. Schema upgrades run through the chained migrations from version
 * 1 to 9, and a version without a migration path is wiped and recreated. changeDb clears the
 * cached instance so that the next getInstance call opens the file for whoever is logged in then.
 */
package com.bratetra.patrol.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.bratetra.patrol.db.dao.AnimalDao;
import com.bratetra.patrol.db.dao.CheckInfoDao;
import com.bratetra.patrol.db.dao.DepartmentDao;
import com.bratetra.patrol.db.dao.DepartmentUserDao;
import com.bratetra.patrol.db.dao.EventDao;
import com.bratetra.patrol.db.dao.FireAlarmDao;
import com.bratetra.patrol.db.dao.ForestFireProofDao;
import com.bratetra.patrol.db.dao.InsectDao;
import com.bratetra.patrol.db.dao.LocationPointDao;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.db.dao.OutsiderInfoDao;
import com.bratetra.patrol.db.dao.PatrolTaskDao;
import com.bratetra.patrol.db.dao.PlantDao;
import com.bratetra.patrol.db.dao.PoachInfoDao;
import com.bratetra.patrol.db.dao.ResourceDestructionDao;
import com.bratetra.patrol.db.dao.SwineDao;
import com.bratetra.patrol.db.dao.WildFaunaAndFloraDao;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.util.GsonUtil;

import prefs.PreferenceHelper;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class PieDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "pie_db";
    /**
     * Shared across the process; reset by changeDb and rebuilt on the next getInstance call.
     */
    private static PieDatabase mInstance;

    public abstract EventDao getEventDao();

    public abstract DepartmentDao getDepartmentDao();

    public abstract FireAlarmDao getFireAlarmDao();

    public abstract InsectDao getInsectDao();

    public abstract ForestFireProofDao getForestFireProofDao();

    public abstract AnimalDao getAnimalDao();

    public abstract PlantDao getPlantDao();

    public abstract PatrolTaskDao getPatrolTaskDao();

    public abstract LocationPointDao getLocationPointDao();

    public abstract PoachInfoDao getPoachInfoDao();

    public abstract CheckInfoDao getCheckInfoDao();

    public abstract DepartmentUserDao getDepartmentUserDao();

    public abstract ResourceDestructionDao getResourceDestructionDao();

    public abstract WildFaunaAndFloraDao getWildFaunaAndFloraDao();

    public abstract OutsiderInfoDao getOutsiderInfoDao();

    public abstract SwineDao getSwineDao();

    public abstract MotorcycleRecordDao getMotorcycleRecordDao();

    /**
     * synchronized so that concurrent first calls build only one database.
     */
    public synchronized static PieDatabase getInstance(Context context) {
        //单例实现过程
        if (mInstance == null) {
            String dbName = DATABASE_NAME;
            // An empty string means no login record exists, and the default name pie_db is kept.
            String recordUser = PreferenceHelper.getInstance(context).getString("login_user_record", "");
            //登录记录不以当前用户开头时，使用该用户独立的数据库
            if (!TextUtils.isEmpty(recordUser)){
                // Whenever a login record exists, the "user" preference must hold UserBean JSON
                // with a user and a login name.
                UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user", ""), UserBean.class);
                // Example: with record "alice,bob", user "alice" gets pie_db because indexOf
                // returns 0, while user "bob" gets pie_db_bob.
                if (recordUser.indexOf(userBean.getUser().getLoginName())!=0){
                    dbName = DATABASE_NAME + "_" + userBean.getUser().getLoginName();
                }
            }
            // The application context keeps the singleton from holding an Activity.
            // allowMainThreadQueries lets the DAOs run on the UI thread without Room's main-thread
            // check throwing. fallbackToDestructiveMigration drops and recreates all tables,
            // losing their data, when no migration covers an upgrade.
            mInstance = Room
                    .databaseBuilder(context.getApplicationContext(), PieDatabase.class, dbName)
                    .allowMainThreadQueries()
                    .addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7,
                            MIGRATION_7_8,
                            MIGRATION_8_9
                    )
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return mInstance;
    }

    /**
     * Each migration's SQL must match the schema Room expects for the target version exactly, or
     * Room fails validation on open; IF NOT EXISTS keeps these creates harmless when the tables
     * already exist.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `department` (`deptId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `parentId` TEXT, `deptName` TEXT, `sort` INTEGER NOT NULL, `deptNum` TEXT, `principal` TEXT, `briefIntroduction` TEXT, `label` TEXT, `systemUser` TEXT, `xhTaskManagementList` TEXT, `userId` TEXT, `userName` TEXT, `loginName` TEXT, PRIMARY KEY(`deptId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `departmentuser` (`userId` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `beginTime` TEXT, `endTime` TEXT, `nowTime` TEXT, `deptId` TEXT, `loginName` TEXT, `password` TEXT, `userName` TEXT, `status` TEXT, `phonenumber` TEXT, `sex` TEXT, `personnelNumbers` TEXT, `sort` TEXT, `educationBackground` TEXT, `post` TEXT, `directSupervisor` TEXT, `age` TEXT, `hiredate` TEXT, `forestProtectionName` TEXT, `checkPoint` TEXT, `oaUserId` TEXT, `roleIds` TEXT, `roleId` TEXT, `roleName` TEXT, `deptName` TEXT, `children` TEXT, `label` TEXT, `lon` TEXT, `lat` TEXT, `parentId` TEXT, `admin` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds a nullable column, so existing rows get NULL.
            database.execSQL("ALTER TABLE Patroltask ADD COLUMN theWeather TEXT");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Alters two tables in one step, so both must exist at version 3.
            database.execSQL("ALTER TABLE ResourceDestruction ADD COLUMN origin TEXT");

            database.execSQL("ALTER TABLE Swine ADD COLUMN conclusion TEXT");
            database.execSQL("ALTER TABLE Swine ADD COLUMN treatment TEXT");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PoachInfo ADD COLUMN situation TEXT");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite requires a default for added NOT NULL columns; '[]' lets ListStringConverter
            // read existing rows as empty lists.
            database.execSQL("ALTER TABLE Plant ADD COLUMN gList TEXT NOT NULL DEFAULT '[]'");
            database.execSQL("ALTER TABLE Plant ADD COLUMN jList TEXT NOT NULL DEFAULT '[]'");
            database.execSQL("ALTER TABLE Plant ADD COLUMN yList TEXT NOT NULL DEFAULT '[]'");
            database.execSQL("ALTER TABLE Plant ADD COLUMN hList TEXT NOT NULL DEFAULT '[]'");
            database.execSQL("ALTER TABLE Plant ADD COLUMN gsList TEXT NOT NULL DEFAULT '[]'");

            // Existing events get 0 for the new REAL columns.
            database.execSQL("ALTER TABLE event ADD COLUMN altitude REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE event ADD COLUMN eventArea REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE PatrolTask ADD COLUMN explorer TEXT");

            // Existing installs gain this table here, while fresh installs get it from Room's own
            // schema creation.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wild_fauna_flora` (`id` TEXT NOT NULL, `alNum` INTEGER NOT NULL, `aliasName` TEXT, `beginTime` TEXT, `boundary` TEXT, `category` TEXT, `categoryNum` TEXT, `categoryNumber` INTEGER NOT NULL, `chineseName` TEXT, `createBy` TEXT, `createTime` TEXT, `department` TEXT, `departmentNum` TEXT, `departmentNumber` INTEGER NOT NULL, `description` TEXT, `distributionRange` TEXT, `door` TEXT, `endTime` TEXT, `lat` REAL NOT NULL, `latinName` TEXT, `lifeHabit` TEXT, `lon` REAL NOT NULL, `nowTime` TEXT, `outline` TEXT, `pinePath` TEXT, `plNum` INTEGER NOT NULL, `protectionClass` TEXT, `remark` TEXT, `searchValue` TEXT, `section` TEXT, `sectionNum` TEXT, `sectionNumber` INTEGER NOT NULL, `seed` TEXT, `seedNum` TEXT, `seedNumber` INTEGER NOT NULL, `totalCategoryNum` INTEGER NOT NULL, `totalDepartmentNum` INTEGER NOT NULL, `totalSectionNum` INTEGER NOT NULL, `totalSeedNum` INTEGER NOT NULL, `type` TEXT, `updateBy` TEXT, `updateTime` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE CheckInfo ADD COLUMN checkName TEXT");
            database.execSQL("ALTER TABLE CheckInfo ADD COLUMN checkTime TEXT");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rows that existed before get an empty string rather than NULL.
            database.execSQL("ALTER TABLE Insect ADD COLUMN pineTreeSpecies TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // isUpload is NOT NULL without a default, so each insert must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `motorcycle_record` (`id` TEXT NOT NULL, `deptId` TEXT, `deptName` TEXT, `endUseTime` TEXT, `forestProtectionStation` TEXT, `licensePlateNumber` TEXT, `remark` TEXT, `startUseTime` TEXT, `useState` TEXT, `userPerson` TEXT, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public void changeDb() {
        // Only clears the cached reference; the next getInstance call re-reads the login
        // preferences and may open a different file.
        mInstance = null;
    }
}
