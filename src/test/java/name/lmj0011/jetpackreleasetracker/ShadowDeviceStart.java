/*
 * Replaces Instrumentation.callApplicationOnCreate in the Robolectric sandbox so every test's app
 * start runs in a fixed order. It first clears Koin and Timber state left by the previous test,
 * then installs a WorkManager whose executors run inline, and only after that calls the app's
 * onCreate. That order matters because onCreate starts Koin and enqueues the periodic refresh.
 */
package name.lmj0011.jetpackreleasetracker;

import android.app.Application;
import android.app.Instrumentation;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import timber.log.Timber;

/**
 * Does the device's part of the app start that Robolectric leaves out: the manifest's androidx.startup
 * provider initializes WorkManager (here in memory, running its tasks at once) before
 * Application.onCreate. Koin and Timber are static and would outlive a test, so they are reset first.
 */
@Implements(Instrumentation.class)
public class ShadowDeviceStart extends ShadowInstrumentation {
    @Implementation
    protected void callApplicationOnCreate(Application app) {
        // startKoin fails while a context is already started, so the previous test's context must
        // go first.
        GlobalContext.INSTANCE.stopKoin();
        Timber.uprootAll();
        // With Runnable::run as both executors, each enqueue finishes before the call returns, so
        // tests can read WorkInfos at once.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run)
                .setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // Called directly instead of through super, since this shadow takes over the whole method.
        app.onCreate();
    }
}
