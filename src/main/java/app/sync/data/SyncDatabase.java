/*
 * Wraps the j.u.h instance that ArtifactUpdatesCallable queries and holds the CREATE TABLE text
 * for three tables. Each table has an AUTOINCREMENT integer id and stores counts and flags as
 * INTEGER. The column names match those that the cursor readers look up by name.
 */
package app.sync.data;

public final class SyncDatabase implements DatabaseContract {
    /**
     * The tables, one statement each, that a new database file gets.
     */
    public static final String[] SCHEMA = {
        "CREATE TABLE project_syncs_table (id INTEGER PRIMARY KEY AUTOINCREMENT, created_at TEXT, updated_at TEXT, name TEXT, upToDateCount INTEGER, outdatedCount INTEGER, depsListUrl TEXT, stableVersionsOnly INTEGER)",
        "CREATE TABLE artifacts_table (id INTEGER PRIMARY KEY AUTOINCREMENT, created_at TEXT, updated_at TEXT, name TEXT, packageName TEXT, releasePageUrl TEXT, latestStableVersion TEXT, latestVersion TEXT)",
        "CREATE TABLE artifact_updates_table (id INTEGER PRIMARY KEY AUTOINCREMENT, created_at TEXT, updated_at TEXT, name TEXT, packageName TEXT, releasePageUrl TEXT, previousVersion TEXT, latestVersion TEXT)"
    };

    public final j.u.h database;

    public SyncDatabase(j.u.h database) {
        this.database = database;
    }
}
