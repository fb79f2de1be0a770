/*
 * Tests the game's main activity under Robolectric, building a fresh, fully set-up instance for
 * each test method. They check five things: the Unity view fills the screen, the bottom-right
 * service button opens a contact dialog, a subclass with a different package name gets no button,
 * focus changes pause and resume Unity, and the back key ends the game. The last test drives
 * CommonTools toasts and vibration. Unity's pause and resume are observed through the "Unity" log
 * tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {
    /**
     * JUnit makes a new test object per method, so each test gets its own created, started and
     * resumed activity.
     */
    private final CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    {
        // Instance initializers run in text order, so this clears CommonTools.activity after the
        // activity is built, while UnityPlayer.currentActivity already points at it.
        CommonTools.activity = null; // as in a new game process
    }

    /**
     * Only the package name differs, which makes the activity take its package-dependent branch.
     */
    public static class MiActivity extends CustomUnityPlayerActivity {
        @Override
        public String getPackageName() {
            return "com.gzfs.zzqcdzz.mi";
        }
    }

    @Test
    public void startShowsUnityPlayerFullScreen() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((UnityPlayer) content.getChildAt(0)).getLayoutParams().width);
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void serviceButtonSitsBottomRightAndOpensDialog() {
        Button button = (Button) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        // The layout values are raw pixels: 80x80, gravity right|bottom, with 10 px right and
        // bottom margins.
        assertArrayEquals(new int[] {80, 80, Gravity.RIGHT | Gravity.BOTTOM, 10, 10},
                new int[] {params.width, params.height, params.gravity, params.rightMargin, params.bottomMargin});
        assertEquals(R.dimen.highlight_alpha_material_colored, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("客服联系", dialog.getTitle());
        // The (?s) flag lets . cross line breaks, so text may surround the number and office-hours
        // lines.
        assertTrue(dialog.getMessage().toString().matches("(?s).*客服QQ：" + activity.number + "\n 办公时间：08:00-19:00.*"));
    }

    @Test
    public void miPackageGetsNoButton() {
        MiActivity mi = Robolectric.buildActivity(MiActivity.class).setup().get();
        // With no button added, the Unity view is the content's only child.
        assertEquals(1, ((ViewGroup) mi.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void focusPausesAndResumesUnity() {
        activity.onWindowFocusChanged(false);
        assertEquals("pause", lastUnityLog());
        activity.onWindowFocusChanged(true);
        assertEquals("resume", lastUnityLog());
    }

    @Test
    public void backEndsGameThroughSdkOtherKeysGoOn() {
        // An unhandled key returns false and leaves the activity running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // middleClass.otherExit calls ExitGame and finishes the activity passed to init, so this
        // turns true once back reaches that exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commonToolsToastAndVibrateOnUnityActivity() {
        CommonTools.ShowToast("hello", Toast.LENGTH_LONG);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        CommonTools.Vibrator(new long[] {0, 100, 50}, -1);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[] {0, 100, 50}, shadowOf(vibrator).getPattern());
        // A repeat of -1 means the pattern plays once.
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    /**
     * ShadowLog keeps every entry, so this reads the newest "Unity" message; it throws if none was
     * logged.
     */
    private static String lastUnityLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        return logs.get(logs.size() - 1).msg;
    }
}
