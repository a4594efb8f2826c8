package butterknife.internal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * A tap on a view bound with ButterKnife. DebouncingOnClickListener keeps one static "enabled" flag
 * that a post to the main looper sets back; a test that ended before that post ran (Robolectric
 * drops the queue between tests) would leave every later bound click ignored, so the flag is
 * cleared first.
 */
public final class Clicks {

    private Clicks() {
    }

    public static void click(View view) {
        enable();
        view.performClick();
        // Runs the post that re-enables clicks, along with whatever the click posted, so the next
        // tap is accepted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears the flag only, for taps that the test lets the main looper follow itself. */
    public static void enable() {
        // This class sits in butterknife.internal so that it can reach this flag.
        DebouncingOnClickListener.enabled = true;
    }
}
