package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Competition rules: how to enter, as the form checks it. Opened by Page1's info button.
 */
public class rules extends Activity {
    TextView t;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//for fullscreen app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        Typeface font=Typeface.createFromAsset(getAssets(),"coco.ttf");
        t=(TextView) findViewById(R.id.rulesHead);t.setTypeface(font);
    }
}
