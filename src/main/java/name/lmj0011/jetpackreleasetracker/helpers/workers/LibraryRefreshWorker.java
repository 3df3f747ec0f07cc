/*
 * WorkManager calls doWork. The worker takes SyncDao from Koin and reads every stored artifact
 * once. For each project sync it then downloads the dependency list from depsListUrl, recounts it
 * against those artifacts and writes the row back. When a list cannot be read, the error is logged
 * and that row is left as stored while the other rows go on. Once the loop finishes, the worker
 * reports success.
 */
package name.lmj0011.jetpackreleasetracker.helpers.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import app.sync.data.Artifact;
import app.sync.data.ProjectSync;
import app.sync.data.SyncDao;
import org.koin.java.KoinJavaComponent;
import timber.log.Timber;

/**
 * Refreshes the up-to-date and outdated counts of every project sync from its dependency list.
 */
public class LibraryRefreshWorker extends Worker {

    public LibraryRefreshWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        SyncDao syncDao = KoinJavaComponent.get(SyncDao.class);
        // The artifacts are read once and shared by all projects, so every list is judged against
        // the same snapshot.
        List<Artifact> artifacts = syncDao.getArtifacts();
        for (ProjectSync projectSync : syncDao.getAllProjectSyncs()) {
            try {
                refresh(projectSync, artifacts);
            } catch (IOException e) {
                Timber.e(e, "Could not read the dependency list of %s", projectSync.name);
                // Skipping the update keeps the stored counts unchanged; refresh only assigns them
                // after a full read, so the object is untouched as well.
                continue;
            }
            syncDao.update(projectSync);
        }
        return Result.success();
    }

    /**
     * Counts each `group:artifact:version` line of the list against the stored artifact of that
     * group and name; a line that matches no artifact is not counted.
     */
    private static void refresh(ProjectSync projectSync, List<Artifact> artifacts) throws IOException {
        // Local tallies, copied to the row only once the whole list has been read.
        int upToDateCount = 0;
        int outdatedCount = 0;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(projectSync.depsListUrl).openStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Example: "  androidx.core:core:1.0.0 " trims to three parts. A blank line gives
                // one part and "a:b:" gives two, because split drops trailing empty strings, so
                // both are ignored, as is any line with a fourth part.
                String[] coordinates = line.trim().split(":");
                if (coordinates.length != 3) {
                    continue;
                }
                for (Artifact artifact : artifacts) {
                    // The first artifact with the same group and name decides, and break stops
                    // there, so duplicate artifacts never count one line twice.
                    if (coordinates[0].equals(artifact.packageName) && coordinates[1].equals(artifact.name)) {
                        String current = projectSync.stableVersionsOnly
                                ? artifact.latestStableVersion : artifact.latestVersion;
                        // Exact string match: 1.0 against 1.0.0 counts as outdated, and so does a
                        // stored version that is null. With stableVersionsOnly,
                        // androidx.core:core:1.0.0 against a stable version of 1.0.0 is up to
                        // date.
                        if (coordinates[2].equals(current)) {
                            upToDateCount++;
                        } else {
                            outdatedCount++;
                        }
                        break;
                    }
                }
            }
        }
        projectSync.upToDateCount = upToDateCount;
        projectSync.outdatedCount = outdatedCount;
    }
}
