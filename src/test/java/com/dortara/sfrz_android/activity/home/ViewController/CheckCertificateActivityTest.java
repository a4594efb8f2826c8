/*
 * Loads the certificates screen for a user who has confirmed one PERSON business, then checks the
 * person card, the two authorisation lists, and group 1's header and row. It also calls
 * EvidenceCallback.onSuccess directly, first with the server's own answer and then with both lists
 * empty, to show how a repeated answer and an empty one change the expandable list.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The certificates and evidence list (/app/evidence/info): the person card and both authorisation groups. */
@RunWith(RobolectricTestRunner.class)
public class CheckCertificateActivityTest {

    @Test
    public void showsThePersonCardAndTheAuthorisations() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            String token = HomeTestSupport.signIn(server, "111111").getToken();
            String bizNo = server.addBusiness("PERSON", null, null, null, null, HomeTestSupport.ID);
            // Confirming the business through the API as the signed-in user is what creates the
            // single authorisation counted below.
            HomeTestSupport.call(server, "/app/auth/business/confirm", HomeTestSupport.map("bizNo", bizNo), null, token);

            CheckCertificateActivity activity = Robolectric.buildActivity(CheckCertificateActivity.class).setup().get();
            // includeView turns visible once the evidence answer is shown, so waiting on it waits
            // for the load.
            HomeTestSupport.waitFor(() -> activity.includeView.getVisibility() == View.VISIBLE);
            assertEquals("张三个人身份凭证", activity.tvPersonName.getText().toString());
            assertEquals(1, activity.authorizationList.size());
            assertEquals(0, activity.authorizedList.size());
            assertEquals(true, activity.expandableListView.isGroupExpanded(1));

            // group 1 lists the authorisation given, with its platform and an active background
            View group = activity.adapter.getGroupView(1, true, null, activity.expandableListView);
            assertEquals("(1)", ((TextView) group.findViewById(R.id.tv_item_check_certificate_number)).getText().toString());
            View row = activity.adapter.getChildView(1, 0, true, null, activity.expandableListView);
            assertEquals("张三", ((TextView) row.findViewById(R.id.tv_item_check_new_name_left)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.iv_item_check_new_canceled).getVisibility());

            // the same answer again expands the two groups only; an empty list then empties its group
            new EvidenceCallback(activity, false, activity).onSuccess(HomeTestSupport.call(server, "/app/evidence/info", HomeTestSupport.map("timestamp", "1"), null, token).toJSONString());
            // 3 is the flattened row count: two group headers plus the one child of expanded group
            // 1.
            assertEquals(3, activity.expandableListView.getCount());
            new EvidenceCallback(activity, false, activity).onSuccess("{\"data\":{\"authorizationList\":[],\"authorizedList\":[]}}");
            assertEquals(0, activity.authorizationList.size());
        } finally {
            server.stop();
        }
    }
}
