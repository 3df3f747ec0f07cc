/*
 * Sets up the app process when it starts: plants a Timber debug tree, calls the helper
 * startKoinAndroid, applies the saved night-mode setting and schedules the background library
 * refresh. The two public methods read the default shared preferences and WorkManager, and
 * onCreate runs them in that order after the superclass setup.
 */
package name.lmj0011.jetpackreleasetracker;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import name.lmj0011.jetpackreleasetracker.helpers.ApplicationKt;
import name.lmj0011.jetpackreleasetracker.helpers.workers.LibraryRefreshWorker;

import timber.log.Timber;

public final class Application extends android.app.Application {

    public final void applyNightMode() {

        // Reads the int stored under the pref_key_mode_night string resource; if nothing has been
        // stored yet, it falls back to following the system theme.
        AppCompatDelegate.setDefaultNightMode(PreferenceManager.getDefaultSharedPreferences(this)
                .getInt(getString(R.string.pref_key_mode_night), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
    }

    public final void schedulePeriodicUpdates() {
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());

        Constraints constraints;
        // Both branches require a connected network. Only API 23 and later also require the device
        // to be idle, because the device-idle constraint does not exist before then.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The device-idle constraint is only available from API 23
            Constraints.Builder newConstraints = new Constraints.Builder();
            newConstraints.setRequiredNetworkType(NetworkType.CONNECTED);
            newConstraints.setRequiresDeviceIdle(true);
            constraints = newConstraints.build();
        } else {
            Constraints.Builder newConstraints = new Constraints.Builder();
            newConstraints.setRequiredNetworkType(NetworkType.CONNECTED);
            constraints = newConstraints.build();
        }


        // The repeat interval and the flex window are both 8 hours, so each run may fall anywhere
        // inside its 8-hour period. The first run waits at least 2 minutes, and only once the
        // constraints above are met.
        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(LibraryRefreshWorker.class, 8, TimeUnit.HOURS, 8, TimeUnit.HOURS)
                .setInitialDelay(2, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(getApplicationContext().getString(R.string.update_periodic_worker_tag))
                .build();

        // With REPLACE, each call cancels any work already queued under this unique name and
        // enqueues the new request. onCreate calls this on every process start, so there is at
        // most one such chain, but its schedule restarts with each start.
        workManager.enqueueUniquePeriodicWork(getApplicationContext().getString(R.string.update_periodic_worker), ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new Timber.DebugTree());

        ApplicationKt.startKoinAndroid(this);

        // This runs in onCreate, before any activity is created, so the first screen already uses
        // the stored theme.
        applyNightMode();
        schedulePeriodicUpdates();
    }
}
