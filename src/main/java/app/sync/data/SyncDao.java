package app.sync.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SyncDao {
    /**
     * The implementation orders rows by id, highest first.
     */
    LiveData<List< ProjectSync >> observeAll();

    List<ProjectSync> getAllProjectSyncs();

    /**
     * Returns null when no row has this id.
     */
    ProjectSync getProjectSyncById(long id);

    /**
     * Insert a new project data into the table if not
     * present, otherwise update it.
     * This checks if the table contains a row with the passed-in id.
     **/
    void upsert(ProjectSync projectSync);

    /**
     * Update the `projectSync` data in the table
     */
    void update(ProjectSync projectSync);

    /**
     * Returns the int produced by executing the delete statement.
     */
    int deleteById(long id);

    List<Artifact> getArtifacts();
    }
