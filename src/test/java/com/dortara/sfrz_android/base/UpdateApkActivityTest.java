package com.dortara.sfrz_android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.ViewController.UserHaveActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.VersionChecker;
import com.gm.Algorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateApkActivityTest {

    private static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = what.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newerForcedVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        StandInServer server = StandInServer.start();
        String savedVersionHost = AppConstants.versionHost;
        ActivityController<UserHaveActivity> screen = Robolectric.buildActivity(UserHaveActivity.class).setup();
        try {
            AppConstants.versionHost = server.baseUrl();
            new Algorithm().GM_Init("{\"SG\":\"" + server.baseUrl() + "/app/ss/pub\",\"SS\":\"" + server.baseUrl() + "/app/ss/sign\",\"DNS\":\"114.114.114.114\"}");
            server.setRelease(2, "1.1", true, "修复问题；提升速度");
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

            VersionChecker.checkAppVersion(app);
            Intent update = await(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull(update);
            assertEquals(UpdateApkActivity.class.getName(), update.getComponent().getClassName());

            UpdateApkActivity dialog = Robolectric.buildActivity(UpdateApkActivity.class, update).setup().get();
            assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
            assertEquals("1.1", ((TextView) dialog.findViewById(R.id.version)).getText().toString());
            assertEquals("修复问题\n提升速度\n", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

            dialog.findViewById(R.id.updatebtn).performClick();
            // (MyApplication's own delayed version check may open the update screen once more meanwhile)
            Intent install = await(() -> {
                for (Intent next; (next = shadowOf(screen.get()).getNextStartedActivity()) != null; ) {
                    if (Intent.ACTION_VIEW.equals(next.getAction())) {
                        return next;
                    }
                }
                return null;
            });
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.cn.weslink.kzb.fileprovider", install.getData().getAuthority());
            File apk = new File(Environment.getExternalStorageDirectory(), "download/jsgzhuaneng.apk");
            assertEquals("PK\u0003\u0004 release", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1));
        } finally {
            AppConstants.versionHost = savedVersionHost;
            screen.pause().stop().destroy();
            server.stop();
        }
    }
}
