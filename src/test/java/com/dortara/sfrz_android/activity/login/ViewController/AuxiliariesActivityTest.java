/*
 * Drives the mnemonic-word flow under Robolectric. AuxiliariesActivity is started with an empty
 * RegisterModel extra and must show twelve words. The change button must produce a different word
 * list, and confirming through the dialog must start PINActivity. The same start intent then
 * builds AcctivateAuxiliariesActivity. Its input adapter must rebind a recycled holder correctly,
 * its list of input views must hold no repeats, and its next button must show the incomplete-entry
 * warning while the boxes are empty.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;

/** The mnemonic words are shown and redrawn, then lead to the PIN screen; the entry screen wants every box. */
@RunWith(RobolectricTestRunner.class)
public class AuxiliariesActivityTest {

    @Test
    public void wordsAreShownRedrawnAndConfirmed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, AuxiliariesActivity.class).putExtra("registerModel", new RegisterModel());
        AuxiliariesActivity words = Robolectric.buildActivity(AuxiliariesActivity.class, start).setup().get();
        // The words are copied, so comparing against this copy after the change click catches both
        // an in-place edit and a newly assigned list.
        ArrayList<String> first = new ArrayList<>(words.words);
        assertEquals(12, words.adapter.getItemCount());
        // Only six distinct words give a set of size 6, so any repeat among the first six fails
        // here.
        assertEquals(6, new HashSet<>(first.subList(0, 6)).size());
        click(words.findViewById(R.id.changebtn));
        assertNotEquals(first, words.words);

        // The confirm button opens a dialog, and only its havebtn leads on to the PIN screen.
        click(words.findViewById(R.id.shurebtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.havebtn));
        assertEquals(PINActivity.class.getName(), shadowOf(words).getNextStartedActivity().getComponent().getClassName());

        AcctivateAuxiliariesActivity entry = Robolectric.buildActivity(AcctivateAuxiliariesActivity.class, start).setup().get();
        // Idling the main looper runs posted layout and binding work before the adapter and input
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // a recycled box bound at a later row and then at the first is set up for the first, once
        AuxiliaryInputAdapter adapter = (AuxiliaryInputAdapter) entry.recycler.getAdapter();
        // One holder is bound at row 7 and then at row 0, as a recycled view would be. The label
        // must then read "1" for the first row, so nothing from row 7 may stay behind.
        BaseViewHolder holder = adapter.createViewHolder(entry.recycler, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 7);
        adapter.bindViewHolder(holder, 0);
        assertEquals("1", ((TextView) holder.getView(R.id.numlab)).getText().toString());
        // The set size equals the list size only if no view was added twice, for example by the
        // rebinding above.
        assertEquals(new HashSet<>(entry.inputViews).size(), entry.inputViews.size());
        // Every box is still empty here, so next must refuse and fill warnalert.
        click(entry.findViewById(R.id.nextbtn));
        assertEquals("请完整输入助记词", entry.warnalert.getText().toString());
    }
}
