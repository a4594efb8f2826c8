/*
 * Runs a company real-name request through its screens against a local test server that holds two
 * businesses for the same app and company. A RealNameActivity opened with one business number is
 * cancelled and only finishes. A second one, opened with the other number, is confirmed, finishes,
 * and starts RealNameFaceResultActivity. That screen asks for a face photo, shows the face as
 * accepted once the returned file is handled, and on confirm starts UserStatementActivity.
 * Agreeing there sends a new intent back to the result screen, which then shows its finished
 * block. The server finally reports one business cancelled and the other confirmed.
 */
package com.dortara.sfrz_android.activity.realname;

import static butterknife.internal.Clicks.click;
import static com.dortara.sfrz_android.activity.home.ViewController.HomeTestSupport.ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.QRBean;
import com.dortara.sfrz_android.activity.home.ViewController.HomeTestSupport;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** A business QR's real-name request: confirm, face photo, the legal person's statement; cancel just closes. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @Test
    public void confirmFaceAndStatementFinishTheCompanyCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = HomeTestSupport.startServer();
        try {
            // Signs a user in; that user's phone later appears on the statement intent.
            HomeTestSupport.signIn(server, "123456");
            String appId = server.addApp("电子签约", "合同签署", "/sign/");
            String cancelled = server.addBusiness("COMPANY", appId, "示例科技有限公司", "91320000MA1EXAMPLE", "张三", ID);
            // Two businesses with identical details, so one can be cancelled and the other
            // confirmed without affecting each other.
            String bizNo = server.addBusiness("COMPANY", appId, "示例科技有限公司", "91320000MA1EXAMPLE", "张三", ID);
            QRBean qr = new QRBean();
            qr.setAuthType("COMPANY");
            qr.setAppName("电子签约");
            qr.setCompanyName("示例科技有限公司");
            // The QR data sets the platform wording and shows the company block; bizNo picks which
            // business the screen acts on.
            Intent start = new Intent(app, RealNameActivity.class).putExtra("qrBean", qr).putExtra("bizNo", bizNo);

            // A copy of the start intent that overrides bizNo with the business to be cancelled.
            RealNameActivity cancel = Robolectric.buildActivity(RealNameActivity.class,
                    new Intent(start).putExtra("bizNo", cancelled)).setup().get();
            click(cancel.findViewById(R.id.btn_activity_real_name_cancel));
            // Cancelling finishes only after the server answers, hence the wait, and opens no
            // further screen.
            waitFor(cancel::isFinishing);
            assertNull(shadowOf(cancel).getNextStartedActivity());

            RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, start).setup().get();
            assertEquals("电子签约平台正在对您进行个人身份确认", realName.tvPlatform.getText().toString());
            assertEquals(View.VISIBLE, realName.llCompany.getVisibility());
            click(realName.findViewById(R.id.btn_activity_real_name_confirm));
            waitFor(realName::isFinishing);
            Intent faceResult = shadowOf(realName).getNextStartedActivity();
            assertEquals(RealNameFaceResultActivity.class.getName(), faceResult.getComponent().getClassName());
            assertEquals(bizNo, faceResult.getStringExtra("bizNo"));

            ActivityController<RealNameFaceResultActivity> controller = Robolectric.buildActivity(RealNameFaceResultActivity.class, faceResult).setup();
            RealNameFaceResultActivity result = controller.get();
            // The face screen is started for a result as soon as the result screen is set up.
            ShadowActivity.IntentForResult face = shadowOf(result).getNextStartedActivityForResult();
            assertEquals(FaceDetectExpActivity.class.getName(), face.intent.getComponent().getClassName());
            // confirm before the face is uploaded does nothing yet
            click(result.findViewById(R.id.btn_activity_real_name_face_result_confirm));
            assertFalse(result.isFinishing());
            // Result code 2 with a facepath extra is how a face photo comes back; a real JPEG must
            // exist at that path.
            shadowOf(result).receiveResult(face.intent, 2, new Intent().putExtra("facepath", jpeg()));
            waitFor(() -> result.llFaceOk.getVisibility() == View.VISIBLE);

            click(result.findViewById(R.id.btn_activity_real_name_face_result_confirm));
            Intent statementIntent = shadowOf(result).getNextStartedActivity();
            assertEquals(UserStatementActivity.class.getName(), statementIntent.getComponent().getClassName());
            assertEquals("13800000000", statementIntent.getStringExtra("mobile"));
            UserStatementActivity statement = Robolectric.buildActivity(UserStatementActivity.class, statementIntent).setup().get();
            click(statement.findViewById(R.id.agreebtn));
            waitFor(statement::isFinishing);
            // Delivering the intent the statement screen started through the controller's
            // newIntent lets the existing result screen handle it, which shows the finish block.
            controller.newIntent(shadowOf(statement).getNextStartedActivity());
            assertEquals(View.VISIBLE, result.llFinish.getVisibility());
            assertEquals("CANCELLED", server.businessStatus(cancelled));
            assertEquals("CONFIRMED", server.businessStatus(bizNo));
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 400 times, 25 ms apart, idling the main looper so callbacks posted by request
     * threads run, then asserts the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A 60 by 80 unpainted JPEG in a temp file; only a readable image at the path is needed.
     */
    private static String jpeg() throws IOException {
        File file = File.createTempFile("faceimg", ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

}
