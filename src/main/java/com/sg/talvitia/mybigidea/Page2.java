/*
 * Asks for the user's name and fills the field with the value last saved under "gname" in the
 * "mine" preferences. On Next it saves the text and, if the text holds a letter, passes it to
 * Page3 as "pass1". The later pages read and write the same "mine" file, so what is typed here
 * reappears when this screen opens again. A one-second timer starts the title bounce after the
 * screen appears.
 */
package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Page2 extends Activity {
    Animation anim;
    TextView t;
    /**
     * Holds the saved name at start and the field text after each Next click; the launch timer
     * reads it from this field when it finishes.
     */
    String name = "";
    EditText et;
    Button b2;
    SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//for fullscreen app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);
        Typeface type1=Typeface.createFromAsset(getAssets(),"coco.ttf");
        sp=getSharedPreferences("mine",Context.MODE_PRIVATE);
        t=(TextView) findViewById(R.id.pg2text1);t.setTypeface(type1);
        et=(EditText) findViewById(R.id.pg2et1);
        b2=(Button) findViewById(R.id.button5);



        // getString returns null when no name has ever been saved, and then the field stays empty.
        name = sp.getString("gname", null);
        anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce1);
        // A 1000 ms countdown with a 2000 ms interval never reaches a tick before finishing, so it
        // works as a single one-second delay before the bounce.
        new CountDownTimer(1000,2000) {//ms
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                t.startAnimation(anim);
            }
        }.start();
        if(name!=null){et.setText(name);}
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "coco.ttf");
        t.setTypeface(custom_font);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is saved before it is checked, so even rejected input such as "123" is
                // what the field shows on the next visit.
                name=et.getText().toString();
                Log.d("entered text",name);
                SharedPreferences.Editor editor=sp.edit();
                editor.putString("gname", name);
                editor.commit();
                // Needs at least one ASCII letter anywhere in the text. "Jo3" passes, while "123"
                // or an empty field gets the toast.
                if (name.matches(".*[a-zA-Z].*")) {
                // The 20 ms timer starts Page3 shortly after the click handler has returned
                // instead of inside it.
                new CountDownTimer(20, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        Bundle bundle = new Bundle();
                        Intent st = new Intent(Page2.this, Page3.class);
                        bundle.putString("pass1", name);
                        st.putExtras(bundle);
                        startActivity(st);
                    }
                }.start();
                }
                else {Toast.makeText(getApplicationContext(),"enter your name please", Toast.LENGTH_LONG).show();}
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; every other item goes to the default
        // handling.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back starts a new Page1 instead of finishing, so this screen stays below it on the
        // stack.
        Intent intent= new Intent(getApplicationContext(),Page1.class);
        startActivity(intent);
    }
}
