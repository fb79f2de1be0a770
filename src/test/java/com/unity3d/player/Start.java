/*
 * Builds the activity the way the system launches it and prints its view tree from the decor view
 * down. Each line shows the view's class, size and on-screen position. Each nesting level is
 * indented two more spaces.
 */
package com.unity3d.player;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does and prints each view on its screen: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        show(Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get().getWindow().getDecorView(), "");
    }

    private static void show(View view, String indent) {
        // getLocationOnScreen fills at[0] with x and at[1] with y.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        // The instanceof check comes first, so a view that is not a ViewGroup ends the loop before
        // any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            show(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
