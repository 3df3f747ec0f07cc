package app.sync.data;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the handle that ArtifactUpdatesCallable queries through.
 */
public final class SyncDatabase implements DatabaseContract {
    public final j.u.h database;

    public SyncDatabase(j.u.h database) {
        this.database = database;
        // flags are created but never kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
