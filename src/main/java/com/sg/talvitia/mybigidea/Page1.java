/*
 * Shows the animated start screen and routes three buttons onward: one to Page2, where the entry
 * steps begin, one to rules, and a long press on the third to deves. The title and subtitle get
 * fonts from assets, and for densities up to 1 they also get text sizes from a density ladder.
 * Touching the screen replays the bounce on the title and shows two images for about 1.5 seconds.
 * Back leaves the app entirely by going to the home screen and ending the process.
 */
package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Page1 extends Activity {
    ImageButton b1;
    ImageButton binfo,dev;
    Animation anim;
    TextView t,t1;
    ImageView i1,i2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features are requested before super.onCreate and setContentView, because Android
        // rejects feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);
        // anim is kept in a field so onTouchEvent can replay the same bounce on the title.
        anim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        Typeface type=Typeface.createFromAsset(getAssets(),"orange.ttf");
        Typeface type1=Typeface.createFromAsset(getAssets(),"coco.ttf");
        t = (TextView) findViewById(R.id.textView);t1=(TextView) findViewById(R.id.textView10);t1.setTypeface(type1);
        t.setTypeface(type);
        t.startAnimation(anim);
        b1=(ImageButton) findViewById(R.id.button3);
        binfo=(ImageButton) findViewById(R.id.button);
        dev=(ImageButton)findViewById(R.id.button2);
        /*button animations*/
        i1=(ImageView) findViewById(R.id.imageView);
        i2=(ImageView) findViewById(R.id.imageView2);
        // Example: a density of 0.75 matches the second branch, giving 25 for the title and 12 for
        // the subtitle. A density that no branch matches, such as 2.0, keeps the sizes from the
        // layout.
        float density = getResources().getDisplayMetrics().density;
        Log.d("density", ""+density);
        // text sizes chosen based on screen density
        if(density<0.7){   t.setTextSize(20);t1.setTextSize(8);}
        if (density>0.7&&density<0.8) {
             t.setTextSize(25);t1.setTextSize(12);
        }
        else if(density>0.8&&density<0.9){
            t.setTextSize(45);t1.setTextSize(15);
        }
        else if(density>0.9&&density<1.0) {
             t.setTextSize(50);t1.setTextSize(20);
        }
        else if(density==1){
            t.setTextSize(70);t1.setTextSize(30);
        }
         t1.setText("My Big Idea Competition Edition - Four");
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent p1a= new Intent(Page1.this,Page2.class);
                startActivity(p1a);
            }
        });
        binfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent p1a= new Intent(Page1.this,rules.class);
                startActivity(p1a);
            }
        });
        // Only a long press opens deves, and a plain tap on this button does nothing here.
        // Returning false leaves the long press unconsumed.
        dev.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent p1a= new Intent(Page1.this,deves.class);
                startActivity(p1a);
                return false;
            }
        });



    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        t.startAnimation(anim);
        i1.setVisibility(View.VISIBLE);i2.setVisibility(View.VISIBLE);
        // Each touch starts its own timer, so with rapid touches an earlier timer can hide the
        // images while a later one is still counting. Only onFinish matters, after 1500 ms,
        // because onTick is empty. Returning false reports the touch as unhandled.
        new CountDownTimer(1500,1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                i1.setVisibility(View.INVISIBLE);
                i2.setVisibility(View.INVISIBLE);
            }
       }.start(); return false;
    }

    @Override
    public void onBackPressed() {
        // finish closes this screen and the home intent sends the user to the launcher. Killing
        // the app's own process then ends any other screens of the app still on the back stack.
        finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);

    }
}
