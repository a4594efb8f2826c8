/*
 * Checks the debug key screen: signing before any key exists only shows a toast, then the generate
 * button fills publicKey asynchronously, after which SignCallable can sign.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cn.weslink.jsgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screen makes a key pair for the ID number and signs with it. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void generatesKeysThenSigns() throws Exception {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(test.findViewById(R.id.testbtn));
        assertEquals("请先生成密钥", RegisterServerTestSupport.lastToast());

        click(test.findViewById(R.id.nextbtn));
        // Key generation answers off the main thread, so the main looper is idled until the key
        // text is filled.
        waitFor(() -> test.publicKey.length() > 0);
        // A finished key string is exactly 130 characters long.
        assertEquals(130, test.publicKey.length());
        assertNotNull(new SignCallable(test).call());
    }
}
