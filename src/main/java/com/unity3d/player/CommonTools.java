/*
 * Static helpers that vibrate the device and show toasts through the Unity player's current
 * activity, which getActivity caches on first use.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

public class CommonTools {
    public static Activity activity;

    public static Activity getActivity() {
        // Fills the cache lazily: if UnityPlayer.currentActivity is still null, null is returned
        // and the next call tries again.
        if (activity == null) {
            activity = UnityPlayer.currentActivity;
        }
        return activity;
    }

    public static void Vibrator(long milliseconds[], int repeat) {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // repeat is the index in the pattern to loop back to, or -1 to play the pattern once.
        vibrator.vibrate(milliseconds, repeat);
    }

    public static void ShowToast(String text, int longShort) {
        Toast.makeText(getActivity(), text, longShort).show();
    }
}
