/*
 * Calls LibraryRefreshWorker.doWork directly against two stored artifacts and a temporary
 * dependency list. The list holds one line for each artifact plus one coordinate that matches
 * none. The tests check the counts written back for each project sync, and check that a list which
 * cannot be read leaves only its own row untouched.
 */
package name.lmj0011.jetpackreleasetracker.helpers.workers;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import app.sync.data.ProjectSync;
import app.sync.data.SyncDao;
import app.sync.data.SyncDaoImplTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryRefreshWorkerTest {
    private final SyncDao syncDao = KoinJavaComponent.get(SyncDao.class);
    private String depsListUrl;

    @Before
    public void storeArtifactsAndList() throws Exception {
        SyncDaoImplTest.insertArtifact("androidx.core", "core", "1.0.0", "1.1.0-alpha01");
        SyncDaoImplTest.insertArtifact("androidx.work", "work-runtime", "2.8.1", "2.9.0-beta01");
        // A real file, removed when the JVM exits, so the worker's URL reading runs unchanged.
        File list = File.createTempFile("deps", ".txt");
        list.deleteOnExit();
        // The third line matches no stored artifact and adds to neither count. For stable, 1.0.0
        // equals 1.0.0 (up to date) while 2.9.0-beta01 differs from 2.8.1 (outdated).
        Files.writeString(list.toPath(),
                "androidx.core:core:1.0.0\nandroidx.work:work-runtime:2.9.0-beta01\ncom.example:unknown:1.0\n");
        // A file: URI, which new URL in the worker opens the same way it would open a download.
        depsListUrl = list.toURI().toString();
    }

    private ListenableWorker.Result runWorker() {
        // Minimal parameters with inline executors; doWork runs on this thread and WorkManager
        // never schedules the worker.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                new WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(), null, null);
        return new LibraryRefreshWorker(RuntimeEnvironment.getApplication(), params).doWork();
    }

    private ProjectSync stored(String name) {
        for (ProjectSync projectSync : syncDao.getAllProjectSyncs()) {
            if (projectSync.name.equals(name)) {
                return projectSync;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void refreshCountsAgainstTheStableOrTheLatestVersion() {
        // Id 0 makes both calls inserts. The stable row is the one built with the flag set to
        // true.
        syncDao.upsert(new ProjectSync(0, "", "", "stable", 0, 0, depsListUrl, true));
        syncDao.upsert(new ProjectSync(0, "", "", "latest", 0, 0, depsListUrl, false));

        assertEquals(ListenableWorker.Result.success(), runWorker());

        // stable: core is up to date and work-runtime outdated; latest: the other way round
        for (String name : new String[] {"stable", "latest"}) {
            // For latest it is the reverse: 1.0.0 against 1.1.0-alpha01 is outdated, and
            // 2.9.0-beta01 matches exactly.
            assertEquals(1, stored(name).upToDateCount);
            assertEquals(1, stored(name).outdatedCount);
        }
    }

    @Test
    public void anUnreadableListLeavesItsProjectAndTheOthersAreRefreshed() {
        // Non-zero counts 7 and 8 make any write-back visible; the missing file makes openStream
        // throw FileNotFoundException, an IOException.
        syncDao.upsert(new ProjectSync(0, "", "", "gone", 7, 8, "file:/no/such/deps.txt", false));
        syncDao.upsert(new ProjectSync(0, "", "", "latest", 0, 0, depsListUrl, false));
        ProjectSync before = stored("gone");

        assertEquals(ListenableWorker.Result.success(), runWorker());

        // The whole row is equal, updatedAt included, so no update was written for it at all.
        assertEquals(before, stored("gone"));
        assertEquals(1, stored("latest").upToDateCount);
    }
}
