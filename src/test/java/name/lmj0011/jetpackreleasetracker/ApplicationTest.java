/*
 * Checks start-up as Robolectric drives it. Koin serves a SyncDao over empty tables.
 * applyNightMode copies the stored night-mode preference into AppCompatDelegate. Start-up has
 * already enqueued one unique periodic refresh, and schedulePeriodicUpdates replaces it rather
 * than adding a second.
 */
package name.lmj0011.jetpackreleasetracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import app.sync.data.SyncDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void startWiresKoinAppliesNightModeAndSchedulesOneRefresh() throws Exception {
        // This is the app's own Application class from this package, not android.app.Application.
        Application app = (Application) RuntimeEnvironment.getApplication();

        SyncDao syncDao = KoinJavaComponent.get(SyncDao.class);
        assertTrue(syncDao.getAllProjectSyncs().isEmpty());

        // Before any preference is written, the default mode is to follow the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.pref_key_mode_night), AppCompatDelegate.MODE_NIGHT_YES).commit();
        app.applyNightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        String name = app.getString(R.string.update_periodic_worker);
        List<WorkInfo> first = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        // Exactly one WorkInfo under the unique name shows that start-up enqueued the refresh
        // once, with its tag.
        assertEquals(1, first.size());
        assertTrue(first.get(0).getTags().contains(app.getString(R.string.update_periodic_worker_tag)));

        app.schedulePeriodicUpdates();
        List<WorkInfo> again = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        assertEquals(1, again.size());
        // The count stays at one but the id changes, so the second enqueue replaced the first
        // instead of keeping it.
        assertNotEquals(first.get(0).getId(), again.get(0).getId());
    }
}
