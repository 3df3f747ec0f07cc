/*
 * Tests SyncDaoImpl through the SyncDao that Koin hands out, on the database the app opens at
 * start under Robolectric. The tests count rows, so each one relies on starting with empty tables.
 * The insert helper relies on the newest-first order of getAllProjectSyncs to get back the row it
 * just wrote. The LiveData test swaps in an inline task executor, and the @After method removes it
 * again.
 */
package app.sync.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on the database that the app, as Robolectric starts it, opens through Koin.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDaoImplTest {
    /**
     * The field is set when JUnit builds the test instance, so Koin must already be started by the
     * app by then.
     */
    private final SyncDao syncDao = KoinJavaComponent.get(SyncDao.class);

    /** Stores a tracked artifact the way the app's tables hold it. */
    public static void insertArtifact(String packageName, String name, String latestStableVersion,
            String latestVersion) {
        // Writes raw SQL through h.a's writable database. Columns not named here, such as id, get
        // whatever the table supplies. LibraryRefreshWorkerTest reuses this method, which is why
        // it is public and static.
        j.u.h database = KoinJavaComponent.get(j.u.h.class);
        database.a.getWritableDatabase().execSQL("INSERT INTO artifacts_table (name, packageName, "
                + "releasePageUrl, latestStableVersion, latestVersion) VALUES (?, ?, ?, ?, ?)",
                new Object[] {name, packageName, "https://example.org/" + name, latestStableVersion, latestVersion});
    }

    private ProjectSync insert(String name) {
        // An id of 0 takes the insert path and the empty timestamps are replaced. get(0) is the
        // new row only because the list is newest first.
        syncDao.upsert(new ProjectSync(0, "", "", name, 0, 0, "file:/deps.txt", false));
        return syncDao.getAllProjectSyncs().get(0);
    }

    @After
    public void resetExecutor() {
        // Setting null restores ArchTaskExecutor's default executors, so the inline executor
        // cannot leak into later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void observeAllGivesNewestFirstAndANewListAfterAWrite() {
        // Disk work and main-thread posts run inline, and every thread counts as the main thread,
        // so observeForever and postValue are allowed here and each result is in seen before the
        // next statement runs.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        insert("first");
        List<List<ProjectSync>> seen = new ArrayList<>();
        // Observing makes the LiveData active, which runs the query once: seen holds one list,
        // containing first.
        syncDao.observeAll().observeForever(seen::add);
        assertEquals(1, seen.size());

        // This write has to make the observed query run again, so a second, separate list arrives.
        insert("second");
        assertEquals(2, seen.size());
        // The second list holds both rows, newest first: second at index 0, then first.
        assertEquals("second", seen.get(1).get(0).name);
        assertEquals("first", seen.get(1).get(1).name);
    }

    @Test
    public void getAllProjectSyncsListsEveryRowNewestFirst() {
        insert("first");
        insert("second");
        List<ProjectSync> all = syncDao.getAllProjectSyncs();
        assertEquals(2, all.size());
        // The later insert has the larger id, which checks the order without relying on timestamps
        // that may share a millisecond.
        assertTrue(all.get(0).id > all.get(1).id);
    }

    @Test
    public void getProjectSyncByIdGivesTheRowOrNull() {
        ProjectSync stored = insert("app");
        assertEquals(stored, syncDao.getProjectSyncById(stored.id));
        // stored is the only row, so no row has id stored.id + 1; the lookup must return null
        // rather than throw.
        assertNull(syncDao.getProjectSyncById(stored.id + 1));
    }

    @Test
    public void upsertInsertsARowWithANewIdAndBothTimestamps() {
        ProjectSync stored = insert("app");
        // A generated id replaces the 0, and beforeInsert's single clock reading makes createdAt
        // equal updatedAt.
        assertNotEquals(0, stored.id);
        assertNotEquals("", stored.createdAt);
        assertEquals(stored.createdAt, stored.updatedAt);
        assertEquals("app", stored.name);
    }

    @Test
    public void upsertUpdatesAnExistingRowAndRenewsOnlyUpdatedAt() {
        ProjectSync stored = insert("app");
        stored.name = "renamed";
        // A marker value: if the update path keeps the caller's updatedAt, the last assert fails,
        // while createdAt must survive unchanged.
        stored.updatedAt = "old";
        syncDao.upsert(stored);

        List<ProjectSync> all = syncDao.getAllProjectSyncs();
        assertEquals(1, all.size());
        ProjectSync updated = all.get(0);
        assertEquals(stored.id, updated.id);
        assertEquals("renamed", updated.name);
        assertEquals(stored.createdAt, updated.createdAt);
        assertNotEquals("old", updated.updatedAt);
    }

    @Test
    public void insertOfAnExistingIdFailsAndLeavesTheRow() {
        ProjectSync stored = insert("app");
        ProjectSync clash = new ProjectSync(stored.id, "", "", "clash", 0, 0, "", false);
        // insert exists only on SyncDaoImpl, hence the cast. A duplicate primary key must throw,
        // leave the first row as it was, and still let the next insert succeed.
        assertThrows(SQLiteConstraintException.class, () -> ((SyncDaoImpl) syncDao).insert(clash));
        assertEquals(stored, syncDao.getProjectSyncById(stored.id));
        assertEquals("next", insert("next").name);
    }

    @Test
    public void deleteByIdCountsTheRowsDeleted() {
        ProjectSync stored = insert("app");
        // deleteById returns the number of rows removed: 1 the first time, 0 once the row is gone.
        assertEquals(1, syncDao.deleteById(stored.id));
        assertEquals(0, syncDao.deleteById(stored.id));
        assertTrue(syncDao.getAllProjectSyncs().isEmpty());
    }

    @Test
    public void getArtifactsReadsEachVersionIntoItsField() {
        // The two versions differ, so a swap of latestStableVersion and latestVersion would fail.
        insertArtifact("androidx.core", "core", "1.0.0", "1.1.0-alpha01");
        Artifact artifact = syncDao.getArtifacts().get(0);
        assertEquals("androidx.core", artifact.packageName);
        assertEquals("core", artifact.name);
        assertEquals("1.0.0", artifact.latestStableVersion);
        assertEquals("1.1.0-alpha01", artifact.latestVersion);
    }

    @Test
    public void artifactUpdatesCallableMapsTheRowsInQueryOrder() {
        SyncDatabase syncDatabase = KoinJavaComponent.get(SyncDatabase.class);
        ArtifactUpdatesCallable callable = new ArtifactUpdatesCallable(syncDatabase,
                j.u.j_2.j("SELECT * FROM artifact_updates_table ORDER BY id", 0));
        // On an empty table, call returns an empty list, not null.
        assertEquals(new ArrayList<ArtifactUpdate>(), callable.call());

        // The two rows go in as core and then work, so they get ids 1 and 2 in that order.
        for (String name : new String[] {"core", "work"}) {
            syncDatabase.database.a.getWritableDatabase().execSQL("INSERT INTO artifact_updates_table "
                    + "(created_at, updated_at, name, packageName, releasePageUrl, previousVersion, latestVersion) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {"c", "u", name, "androidx." + name, "r", "1.0", "1.1"});
        }
        // The same callable runs its query again on every call, so the new rows show up.
        List<?> updates = (List<?>) callable.call();
        // The first row, id 1, checks every column mapping, with created_at and updated_at landing
        // in the c and u fields.
        assertEquals(new ArtifactUpdate(1, "c", "u", "core", "androidx.core", "r", "1.0", "1.1"), updates.get(0));
        assertEquals("work", ((ArtifactUpdate) updates.get(1)).name);
    }
}
