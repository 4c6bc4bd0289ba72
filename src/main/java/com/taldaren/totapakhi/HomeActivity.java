/*
 * On creation, sets the home layout as its content; it holds no other state or logic.
 */
package com.taldaren.totapakhi;

import android.app.Activity;
import android.os.Bundle;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
    }
}
