// Stand-in for the channel SDK: init keeps the activity; the exit tells the callback and ends the game.
package a.b.c;

import android.app.Activity;
import android.content.Context;

public class middleClass {
    private static final middleClass instance = new middleClass();
    private Activity activity;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Context context, Activity activity, boolean b1, boolean b2) {
        this.activity = activity;
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
    }

    public void onDestroy(MiddleOnCallBack callBack) {
    }

    public void otherExit(MiddleOnCallBack callBack) {
        callBack.ExitGame(true);
        activity.finish();
    }
}
