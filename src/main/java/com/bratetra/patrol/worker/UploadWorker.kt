/*
 * WorkManager job that calls SyncPresenter's syncData and then returns success, whatever the sync
 * did.
 */
package com.bratetra.patrol.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import sync.SyncPresenter

class UploadWorker(context: Context, workerParameters: WorkerParameters):  Worker(context, workerParameters){
    override fun doWork(): Result {
        SyncPresenter(applicationContext).syncData()
        return Result.success()
    }
}
