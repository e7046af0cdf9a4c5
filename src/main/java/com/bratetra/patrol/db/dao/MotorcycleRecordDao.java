/*
 * Declares the motorcycle_record operations: replacing inserts of one record or a list, reading
 * all rows or only those with a given isUpload flag, and deleting every row while reporting how
 * many were removed.
 */
package com.bratetra.patrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bratetra.patrol.db.bean.MotorcycleRecord;

import java.util.List;

@Dao
public interface MotorcycleRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MotorcycleRecord motorcycleRecord);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MotorcycleRecord> motorcycleRecordList);

    @Query("SELECT * FROM motorcycle_record")
    List<MotorcycleRecord> getAll();

    @Query("SELECT * FROM motorcycle_record WHERE isUpload =?")
    List<MotorcycleRecord> getMotorcycleRecordByIsUpload(boolean isUpload);

    @Query("DELETE FROM motorcycle_record")
    int deleteAll();

}
