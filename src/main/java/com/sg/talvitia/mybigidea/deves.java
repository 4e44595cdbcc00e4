package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Developers' page with the app's name and edition. Opened by a long press on Page1's button2.
 */
public class deves extends Activity {
    TextView t;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//for fullscreen app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deves);
        Typeface font=Typeface.createFromAsset(getAssets(),"coco.ttf");
        t=(TextView) findViewById(R.id.devesHead);t.setTypeface(font);
    }
}
