/*
 * Plain stand-in for JPush's JCommonService (cn.jpush.android.service.JCommonService), the service
 * an app extends (receiver/PushService) so the SDK can run in its process. Nothing connects to a
 * push server; binding gives no interface.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
