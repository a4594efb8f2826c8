package com.dortara.sfrz_android.activity.realname;

import static butterknife.internal.Clicks.click;
import static org.junit.Assert.assertEquals;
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
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** L13: a business QR's real-name request: confirm, face photo, the legal person's statement; cancel just closes. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Test
    public void confirmFaceAndStatementFinishTheCompanyCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = server();
        String savedBaseUrl = AppConstants.baseUrl;
        AppConstants.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        new Algorithm().GM_Init("{\"SG\":\"" + AppConstants.baseUrl + "/app/ss/pub\",\"SS\":\"" + AppConstants.baseUrl + "/app/ss/sign\"}");
        try {
            QRBean qr = new QRBean();
            qr.setAuthType("COMPANY");
            qr.setAppName("电子签约");
            qr.setCompanyName("示例科技有限公司");
            Intent start = new Intent(app, RealNameActivity.class).putExtra("qrBean", qr).putExtra("bizNo", "BIZ1");

            RealNameActivity cancel = Robolectric.buildActivity(RealNameActivity.class, start).setup().get();
            click(cancel.findViewById(R.id.btn_activity_real_name_cancel));
            waitFor(cancel::isFinishing);
            assertNull(shadowOf(cancel).getNextStartedActivity());

            RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, start).setup().get();
            assertEquals("电子签约平台正在对您进行个人身份确认", realName.tvPlatform.getText().toString());
            assertEquals(View.VISIBLE, realName.llCompany.getVisibility());
            click(realName.findViewById(R.id.btn_activity_real_name_confirm));
            waitFor(realName::isFinishing);
            Intent faceResult = shadowOf(realName).getNextStartedActivity();
            assertEquals(RealNameFaceResultActivity.class.getName(), faceResult.getComponent().getClassName());
            assertEquals("BIZ1", faceResult.getStringExtra("bizNo"));

            ActivityController<RealNameFaceResultActivity> controller = Robolectric.buildActivity(RealNameFaceResultActivity.class, faceResult).setup();
            RealNameFaceResultActivity result = controller.get();
            ShadowActivity.IntentForResult face = shadowOf(result).getNextStartedActivityForResult();
            assertEquals(FaceDetectExpActivity.class.getName(), face.intent.getComponent().getClassName());
            shadowOf(result).receiveResult(face.intent, 2, new Intent().putExtra("facepath", jpeg()));
            waitFor(() -> result.llFaceOk.getVisibility() == View.VISIBLE);

            click(result.findViewById(R.id.btn_activity_real_name_face_result_confirm));
            Intent statementIntent = shadowOf(result).getNextStartedActivity();
            assertEquals(UserStatementActivity.class.getName(), statementIntent.getComponent().getClassName());
            assertEquals("13800000000", statementIntent.getStringExtra("mobile"));
            UserStatementActivity statement = Robolectric.buildActivity(UserStatementActivity.class, statementIntent).setup().get();
            click(statement.findViewById(R.id.agreebtn));
            waitFor(statement::isFinishing);
            controller.newIntent(shadowOf(statement).getNextStartedActivity());
            assertEquals(View.VISIBLE, result.llFinish.getVisibility());
            assertTrue(calls.toString(), calls.contains("/app/auth/business/cancel") && calls.contains("/app/face")
                    && calls.contains("/app/auth/business/statement"));
        } finally {
            server.stop(0);
            AppConstants.baseUrl = savedBaseUrl;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String jpeg() throws IOException {
        File file = File.createTempFile("faceimg", ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** The crypto SDK's server key, and the business endpoints answering success. */
    private HttpServer server() throws IOException {
        X9ECParameters p = GMNamedCurves.getByName("sm2p256v1");
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        gen.init(new ECKeyGenerationParameters(new ECDomainParameters(p.getCurve(), p.getG(), p.getN()), new SecureRandom()));
        String pub = Hex.toHexString(((ECPublicKeyParameters) gen.generateKeyPair().getPublic()).getQ().getEncoded(false));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/ss/pub", ex -> answer(ex, pub));
        server.createContext("/app/", ex -> {
            String path = ex.getRequestURI().getPath();
            ex.getRequestBody().readAllBytes();
            calls.add(path);
            answer(ex, path.equals("/app/face")
                    ? "{\"code\":0,\"msg\":\"\",\"data\":{\"dataType\":\"legalData\",\"isLegalPerson\":true,\"mobile\":\"13800000000\"}}"
                    : "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange ex, String text) throws IOException {
        byte[] b = text.getBytes("UTF-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
