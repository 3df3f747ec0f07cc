/*
 * Holds one row of project_syncs_table as public mutable fields with value equality. SyncDaoImpl
 * builds instances from cursor rows through the full constructor and binds their fields back into
 * its INSERT and UPDATE statements, storing the flag as 1 or 0. The timestamp setters let
 * SyncDaoImpl's prepare steps, which take a TimestampedEntity, change createdAt and updatedAt
 * before a write.
 */
package app.sync.data;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectSync extends TimestampedEntity {
  public long id;

  public String createdAt;

  public String updatedAt;

  public String name;

  public int upToDateCount;

  public int outdatedCount;

  public String depsListUrl;

  public boolean stableVersionsOnly;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProjectSync)) return false;
    if (id != ((ProjectSync) other).id) return false;
    if (!Intrinsics.areEqual(createdAt, ((ProjectSync) other).createdAt)) return false;
    if (!Intrinsics.areEqual(updatedAt, ((ProjectSync) other).updatedAt)) return false;
    if (!Intrinsics.areEqual(name, ((ProjectSync) other).name)) return false;
    if (upToDateCount != ((ProjectSync) other).upToDateCount) return false;
    if (outdatedCount != ((ProjectSync) other).outdatedCount) return false;
    if (!Intrinsics.areEqual(depsListUrl, ((ProjectSync) other).depsListUrl)) return false;
    if (stableVersionsOnly != ((ProjectSync) other).stableVersionsOnly) return false;
    return true;
  }

  /**
   * Combines the fields in equals order as result = 31 * result + fieldHash, with a null string as
   * 0 and the flag as 1 or 0, and lets int overflow wrap. Example: id 1 with null strings, zero
   * counts and false gives 1, 31, 961, 29791, 923521, 28629151 and 887503681, and then
   * 27512614111, which wraps to 1742810335.
   */
  @Override
  public int hashCode() {
    int _result = Long.hashCode(id);
    _result = 31 * _result + (createdAt != null ? createdAt.hashCode() : 0);
    _result = 31 * _result + (updatedAt != null ? updatedAt.hashCode() : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + upToDateCount;
    _result = 31 * _result + outdatedCount;
    _result = 31 * _result + (depsListUrl != null ? depsListUrl.hashCode() : 0);
    _result = 31 * _result + (stableVersionsOnly ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ProjectSync(").append("id=").append(id).append(", ").append("createdAt=").append(createdAt).append(", ").append("updatedAt=").append(updatedAt).append(", ").append("name=").append(name).append(", ").append("upToDateCount=").append(upToDateCount).append(", ").append("outdatedCount=").append(outdatedCount).append(", ").append("depsListUrl=").append(depsListUrl).append(", ").append("stableVersionsOnly=").append(stableVersionsOnly).append(")").toString();
  }

  public ProjectSync(long id, String createdAt, String updatedAt, String name, int upToDateCount,
      int outdatedCount, String depsListUrl, boolean stableVersionsOnly) {
    this.id = id;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.name = name;
    this.upToDateCount = upToDateCount;
    this.outdatedCount = outdatedCount;
    this.depsListUrl = depsListUrl;
    this.stableVersionsOnly = stableVersionsOnly;
  }

  /**
   * With id 0, an insert through SyncDaoImpl binds 0 into nullif(?, 0), which yields NULL, so
   * SQLite assigns a fresh id from the AUTOINCREMENT key.
   */
  public ProjectSync() {
    this(0, "", "", "", 0, 0, "", false);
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
