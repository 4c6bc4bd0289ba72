/*
 * Shows a full-screen splash, then opens HomeActivity and finishes itself. onCreate hides the
 * system bars, gets the analytics instance and posts a delayed runnable on the shared handler.
 * onDestroy clears that handler's queue. The handler's own message path does the same
 * finish-and-open step, and the worker thread in initThread sends it that message after waiting.
 */
package com.taldaren.totapakhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashActivity extends Activity {

    /**
     * Lets the anonymous runnable and handler pass the activity as the Context, since `this` there
     * is the inner object.
     */
    private SplashActivity splashActivity;

    private boolean m_active = false;
    /**
     * Time in milliseconds the worker thread waits before it sends its message.
     */
    private int m_splashTime = 5000;

    private Thread m_SplashThread;

    /**
     * Any message, whatever its what value, finishes the splash and starts HomeActivity.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            m_active = false;
            finish();
            Intent mainMenu = new Intent();
            mainMenu.setClass(splashActivity, HomeActivity.class);
            startActivity(mainMenu);
        }
    };

    public void fullScreenHide() {
        // The layout flags lay content out as if the bars were absent, so it does not shift when
        // they show again.
        int mUIFlag = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(mUIFlag);
    }
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        fullScreenHide();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must be set before the delayed runnable runs, because it passes this field to setClass.
        splashActivity = this;
        m_active = true;
        // Opens HomeActivity after 3000 ms and finishes, so back from home does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainActivity = new Intent();
                mainActivity.setClass(splashActivity, HomeActivity.class);
                startActivity(mainActivity);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending start of HomeActivity when the splash is closed before it runs.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initThread() {
        m_SplashThread = new Thread() {
            public void run() {
                try {
                    synchronized (this) {
                        // Waits on the thread's own monitor. If interrupted, the catch swallows
                        // the exception and no message is sent.
                        wait(m_splashTime);
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                }
            }
        };
        m_SplashThread.start();
        m_active = true;
    }
}
