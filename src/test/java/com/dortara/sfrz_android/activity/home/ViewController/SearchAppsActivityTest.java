/*
 * Signs in and adds two apps whose titles both contain the search term, then submits the term with
 * the keyboard's search action. The test waits for both rows and checks the title of the first row
 * and the detail line of the second. It then taps the first row and expects the description screen
 * with the id that addApp returned.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.weslink.jsgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Search the catalogue from the keyboard and open a result's description. */
@RunWith(RobolectricTestRunner.class)
public class SearchAppsActivityTest {

    @Test
    public void searchListsTheMatchesAndATapOpensTheDescription() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            String first = server.addApp("测试甲", "甲应用", "/web/app/");
            server.addApp("测试乙", "乙应用", "/web/app/");

            SearchAppsActivity activity = Robolectric.buildActivity(SearchAppsActivity.class).setup().get();
            EditText search = activity.findViewById(R.id.searchedit);
            search.setText("测试");
            // Triggers the search the way the keyboard's search key would.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            // Rows appear after the server replies; exactly two are expected because both added
            // titles match.
            HomeTestSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("测试甲", ((TextView) list.getChildAt(0).findViewById(R.id.apptitle)).getText().toString());
            assertEquals("乙应用", ((TextView) list.getChildAt(1).findViewById(R.id.appdetail)).getText().toString());

            list.getChildAt(0).findViewById(R.id.adapter_app_fragment).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(AppDescribeActivity.class.getName(), opened.getComponent().getClassName());
            // The id is that of the app added first, matching the title checked on row 0.
            assertEquals(first, opened.getStringExtra("appId"));
        } finally {
            server.stop();
        }
    }
}
