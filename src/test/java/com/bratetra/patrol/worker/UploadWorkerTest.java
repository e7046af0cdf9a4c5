package com.bratetra.patrol.worker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Swine;
import com.bratetra.patrol.db.dao.SwineDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;
import testing.StandIn;

/** The bulk background upload: scheduled at the main screen's start, run as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class UploadWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(app);
        // this test's own WorkManager, on this thread with an in-memory database, as WorkManager's
        // testing library makes one (it is not served at the version of work-runtime used here)
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
        backend.stop();
    }

    @Test
    public void pendingRecordsAreUploadedInTheBackground() throws Exception {
        SwineDao swines = PieDatabase.getInstance(app).getSwineDao();
        swines.insert(new Swine());
        AppStart.open(AppStart.login(AppStart.launch(), "ranger", "ranger123"));
        // the main screen's own sync sends the record kept before it started
        StandIn.await(() -> swines.findByInput("isUpload", false).isEmpty());
        swines.insert(new Swine());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getNetworkType());
        // what the system's job does when its delay is over and a network is there
        WorkManagerImpl.getInstance(app).startWork(work.get(0).getId().toString());
        StandIn.await(() -> swines.findByInput("isUpload", false).isEmpty());
    }
}
