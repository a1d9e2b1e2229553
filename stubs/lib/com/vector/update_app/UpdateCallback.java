// Stand-in for update_app (com.qianwen:update-app, not served by the Maven registry): the steps of an update check.
package com.vector.update_app;

public abstract class UpdateCallback {
    /** The check's answer as a bean; null or one without update "Yes" means no new version. */
    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp(String error) {
    }

    public void onBefore() {
    }

    public void onAfter() {
    }
}
