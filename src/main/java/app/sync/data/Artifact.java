/*
 * Carries one artifacts_table row as public mutable fields with no checks; LibraryRefreshWorker
 * matches dependency lines against packageName and name, then compares the version with one of the
 * two version fields.
 */
package app.sync.data;

/**
 * Row model for one tracked artifact, as getArtifacts reads it from artifacts_table.
 */
public final class Artifact {
  public long id;

  public String createdAt;

  public String updatedAt;

  public String name;

  public String packageName;

  public String releasePageUrl;

  /**
   * LibraryRefreshWorker compares against this field instead of latestVersion when the project
   * sync has stableVersionsOnly set.
   */
  public String latestStableVersion;

  public String latestVersion;

  public Artifact(long id, String createdAt, String updatedAt, String name, String packageName,
      String releasePageUrl, String latestStableVersion, String latestVersion) {
    this.id = id;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.name = name;
    this.packageName = packageName;
    this.releasePageUrl = releasePageUrl;
    this.latestStableVersion = latestStableVersion;
    this.latestVersion = latestVersion;
  }
}
