/*
 * Holds one row of artifact_updates_table as public mutable fields with value equality over all of
 * them. The no-argument constructor gives id 0 and empty strings, while the full constructor
 * stores its eight arguments unchanged. ArtifactUpdatesCallable builds one instance per cursor row
 * through the full constructor. The two timestamp setters let code typed to TimestampedEntity
 * overwrite createdAt and updatedAt.
 */
package app.sync.data;

import kotlin.jvm.internal.Intrinsics;

public final class ArtifactUpdate extends TimestampedEntity {
  public long id;

  public String createdAt;

  public String updatedAt;

  public String name;

  public String packageName;

  public String releasePageUrl;

  public String previousVersion;

  public String latestVersion;

  /**
   * Compares every field, timestamps included, with Kotlin's null-safe Intrinsics.areEqual, so two
   * null strings match. A copy whose updatedAt was changed no longer equals the original.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ArtifactUpdate)) return false;
    if (id != ((ArtifactUpdate) other).id) return false;
    if (!Intrinsics.areEqual(createdAt, ((ArtifactUpdate) other).createdAt)) return false;
    if (!Intrinsics.areEqual(updatedAt, ((ArtifactUpdate) other).updatedAt)) return false;
    if (!Intrinsics.areEqual(name, ((ArtifactUpdate) other).name)) return false;
    if (!Intrinsics.areEqual(packageName, ((ArtifactUpdate) other).packageName)) return false;
    if (!Intrinsics.areEqual(releasePageUrl, ((ArtifactUpdate) other).releasePageUrl)) return false;
    if (!Intrinsics.areEqual(previousVersion, ((ArtifactUpdate) other).previousVersion)) return false;
    if (!Intrinsics.areEqual(latestVersion, ((ArtifactUpdate) other).latestVersion)) return false;
    return true;
  }

  /**
   * Folds the fields in the same order as equals using result = 31 * result + fieldHash, with a
   * null string counted as 0, so equal objects hash alike. The int arithmetic wraps on overflow.
   */
  @Override
  public int hashCode() {
    int _result = Long.hashCode(id);
    _result = 31 * _result + (createdAt != null ? createdAt.hashCode() : 0);
    _result = 31 * _result + (updatedAt != null ? updatedAt.hashCode() : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (packageName != null ? packageName.hashCode() : 0);
    _result = 31 * _result + (releasePageUrl != null ? releasePageUrl.hashCode() : 0);
    _result = 31 * _result + (previousVersion != null ? previousVersion.hashCode() : 0);
    _result = 31 * _result + (latestVersion != null ? latestVersion.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return new StringBuilder("AndroidXArtifactUpdate(").append("id=").append(id).append(", ").append("createdAt=").append(createdAt).append(", ").append("updatedAt=").append(updatedAt).append(", ").append("name=").append(name).append(", ").append("packageName=").append(packageName).append(", ").append("releasePageUrl=").append(releasePageUrl).append(", ").append("previousVersion=").append(previousVersion).append(", ").append("latestVersion=").append(latestVersion).append(")").toString();
  }

  public ArtifactUpdate(long id, String createdAt, String updatedAt, String name, String packageName,
      String releasePageUrl, String previousVersion, String latestVersion) {
    this.id = id;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.name = name;
    this.packageName = packageName;
    this.releasePageUrl = releasePageUrl;
    this.previousVersion = previousVersion;
    this.latestVersion = latestVersion;
  }

  /**
   * Gives id 0 and an empty string to each text field, so a fresh instance has no null fields.
   */
  public ArtifactUpdate() {
    this(0, "", "", "", "", "", "", "");
  }

  @Override
  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }
}
