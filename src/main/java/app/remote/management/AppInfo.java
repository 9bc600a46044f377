package app.remote.management;

/** The host application as the remote-management handler describes it: id, version name, build. */
public final class AppInfo {
    public final String applicationId;
    public final String versionName;
    public final String build;

    public AppInfo(String applicationId, String versionName, String build) {
        this.applicationId = applicationId;
        this.versionName = versionName;
        this.build = build;
    }
}
