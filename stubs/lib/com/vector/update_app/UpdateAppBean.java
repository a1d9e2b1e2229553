// Stand-in for update_app (com.qianwen:update-app, not served by the Maven registry): what parseJson found out about the new version.
package com.vector.update_app;

public class UpdateAppBean {
    String update, newVersion, apkFileUrl, updateLog;
    boolean constraint;

    /** "Yes" when there is a new version. */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    /** A forced update: the dialog cannot be put away. */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }
}
