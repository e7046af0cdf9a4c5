/*
 * Tests the local PieDatabase: its schema version, storage and paging through the Plant DAO, how
 * the database file name follows the login preferences, and the upgrade of a version 5 file.
 * getInstance hands out a shared instance. closeDatabase therefore closes it and calls changeDb
 * after every test, and also inside databaseName, so the next getInstance opens again under the
 * preferences current at that moment.
 */
package com.bratetra.patrol.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bratetra.patrol.db.bean.Plant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class PieDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        PieDatabase db = PieDatabase.getInstance(context);
        db.close();
        db.changeDb();
    }

    private Plant plant(String species) {
        Plant plant = new Plant();
        plant.setMainSpecies(species);
        // Photos and gList are lists. They are expected to be stored and read back whole, in the
        // same order.
        plant.setPhotos(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        plant.setGList(Collections.singletonList("乔木"));
        plant.setTaskName("巡护一");
        return plant;
    }

    @Test
    public void plantRecordIsStoredAndListedByPage() {
        PieDatabase db = PieDatabase.getInstance(context);
        // The schema is expected to be at version 9.
        assertEquals(9, db.getOpenHelper().getWritableDatabase().getVersion());
        db.getPlantDao().insert(plant("马尾松"));
        db.getPlantDao().insert(plant("杉木"));

        // Filtered on isUpload = false, page 1 with 10 rows. The rows come newest first, so the
        // second insert, 杉木, comes back at index 0.
        List<Plant> page = db.getPlantDao().findByInputDescPage(new Object[]{"isUpload", false}, 1, 10);
        assertEquals(2, page.size());
        assertEquals("杉木", page.get(0).getMainSpecies());
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), page.get(0).getPhotos());
        assertEquals(Collections.singletonList("乔木"), page.get(0).getGList());
        assertEquals(2, db.getPlantDao().getCountInput("taskName", "巡护一"));
        // Page 2 with a page size of 1 holds the second of the two rows.
        assertEquals(1, db.getPlantDao().findAllDescPage(2, 1).size());
    }

    private String databaseName() {
        PieDatabase db = PieDatabase.getInstance(context);
        String name = db.getOpenHelper().getDatabaseName();
        closeDatabase();
        return name;
    }

    @Test
    public void databaseFileFollowsTheLoginRecord() {
        // With no login preferences set, the default name "pie_db" is used.
        assertEquals("pie_db", databaseName());
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        prefs.putString("user", "{\"msg\":\"ok\",\"user\":{\"loginName\":\"ranger2\"}}");
        // The user JSON names ranger2. While ranger2 is first in login_user_record the default
        // name is kept.
        prefs.putString("login_user_record", "ranger2,ranger1");
        assertEquals("pie_db", databaseName());
        prefs.putString("login_user_record", "ranger1,ranger2");
        // With ranger2 second in the record, the file becomes "pie_db_ranger2".
        assertEquals("pie_db_ranger2", databaseName());
    }

    @Test
    public void version5DatabaseMigratesToTheCurrentSchema() {
        // The insert creates pie_db with the current schema and one row. The statements below then
        // remove the columns and tables the test treats as later than version 5.
        PieDatabase.getInstance(context).getPlantDao().insert(plant("樟树"));
        closeDatabase();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("pie_db").getPath(), null, 0);
        for (String sql : new String[]{
                "ALTER TABLE Plant DROP COLUMN gList", "ALTER TABLE Plant DROP COLUMN jList",
                "ALTER TABLE Plant DROP COLUMN yList", "ALTER TABLE Plant DROP COLUMN hList",
                "ALTER TABLE Plant DROP COLUMN gsList", "ALTER TABLE event DROP COLUMN altitude",
                "ALTER TABLE event DROP COLUMN eventArea", "ALTER TABLE PatrolTask DROP COLUMN explorer",
                "ALTER TABLE CheckInfo DROP COLUMN checkName", "ALTER TABLE CheckInfo DROP COLUMN checkTime",
                "ALTER TABLE Insect DROP COLUMN pineTreeSpecies", "DROP TABLE wild_fauna_flora",
                "DROP TABLE motorcycle_record"}) {
            old.execSQL(sql);
        }
        // Marking the file as version 5 makes the next open run the upgrade path from 5.
        old.setVersion(5);
        old.close();

        // Reopening through getInstance performs the upgrade. The old row must survive, gList
        // reads back as an empty list, and the photos are kept.
        List<Plant> plants = PieDatabase.getInstance(context).getPlantDao().findAll();
        assertEquals(1, plants.size());
        assertEquals("樟树", plants.get(0).getMainSpecies());
        assertTrue(plants.get(0).getGList().isEmpty());
        assertEquals(2, plants.get(0).getPhotos().size());
    }
}
