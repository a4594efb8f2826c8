/*
 * Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2.AllenVersionChecker; not
 * served by Maven Central). The app checks and downloads updates itself (utils/VersionChecker,
 * base/UpdateApkActivity) and starts no mission through this library, so cancelAllMission() has
 * nothing to cancel.
 */
package com.allenliu.versionchecklib.v2;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public void cancelAllMission() {
    }
}
