/*
 * Unity player activity that passes lifecycle and back-key events to the middleClass singleton and
 * can add a contact button. onCreate stores itself in two static fields, initializes middleClass,
 * then adds a bottom-right button unless the package name contains ".mi". Tapping that button
 * opens a dialog that shows number. Resume, pause, destroy and back press each hand the same
 * onCallBack to middleClass. Window focus changes resume or pause the Unity player.
 */
package com.unity3d.player;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

    /**
     * Both statics point to the most recently created instance, and onDestroy does not clear them.
     */
    public static CustomUnityPlayerActivity currentActivity;
    public static Activity mActivity;
    String number ="100000000";

    /**
     * The middleClass calls below all share this one callback, and both of its handlers have empty
     * bodies.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void FiveOnSet(String s, boolean b) {

        }

        @Override
        public void ExitGame(boolean b) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        mActivity = this;

        // Runs after both static fields are assigned, so they already hold this activity.
        middleClass.getInstance().init(this, this, true, false);

        if (!this.getPackageName().contains(".mi")) {
            addBtn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }


    // Pause Unity
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Unity resumes when the window gains focus and pauses when it loses it, for example while
        // the dialog from setDialog is in front.
        if (hasFocus) {
            mUnityPlayer.resume();
        } else {
            mUnityPlayer.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the base activity never handles it and exit is
        // left to otherExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void addBtn() {
        Button button = new Button(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.dimen.highlight_alpha_material_colored);//设置图片
        // These values are in pixels, giving an 80 by 80 button 10 pixels in from the bottom-right
        // corner, which addContentView lays over the existing content.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.rightMargin = 10;
        params.bottomMargin = 10;
        params.height = 80;
        params.width = 80;

        addContentView(button, params);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialog();
            }
        });
    }

    void setDialog() {
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n" +
                        " 客服QQ：" + number + "\n" +
                        " 办公时间：08:00-19:00 (全年)"

                ).show();
    }

    /**
     * These are fixed stubs: the flag is ignored, the network is always reported as connected, and
     * the device is never reported as a tablet.
     */
    public void IsPlayingRewardAdOrInsertAd(boolean b) {
    }

    public boolean IsNetworkConnected() {
        return true;
    }

    public boolean isPad() {
        return false;
    }
}
