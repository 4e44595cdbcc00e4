/*
 * Asks for a phone number and an email, both refilled from "gphone" and "gemail" in the "mine"
 * preferences. Name, project, description and class arrive as extras and are only passed along.
 * Next saves both fields and checks them. When both pass it starts makers with all six values;
 * otherwise it shows a toast for each field that failed.
 */
package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Page5 extends Activity {
    SharedPreferences sp;
    String name="";String prjname="";String prjdscr="";String brcls="";String phone="";String email="";
    Button b5;TextView t51;
    EditText p5et1,p5et2;
    /**
     * A flag is set to 1 when its field passes. Both flags are reset to 0 on every click, so a
     * pass from an earlier click does not carry over.
     */
    int phoneOk=0,emailOk=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);
        p5et1=(EditText) findViewById(R.id.editText);
        p5et2=(EditText)findViewById(R.id.editText2);
        t51=(TextView)findViewById(R.id.textView6);
        b5 =(Button) findViewById(R.id.button8);
        Bundle extras=getIntent().getExtras();
        sp=getSharedPreferences("mine", Context.MODE_PRIVATE);
        Typeface font3=Typeface.createFromAsset(getAssets(),"coco.ttf");



        t51.setTypeface(font3);
        // getString returns null when a key has never been saved, and then the field keeps its
        // layout text.
        email=sp.getString("gemail",null);
        phone=sp.getString("gphone",null);
        if(phone!=null){p5et1.setText(phone);}
        if(email!=null){p5et2.setText(email);}

        // Without extras the four values keep their empty defaults; with extras, a missing key
        // gives null.
        if(extras!=null)
        {   name=extras.getString("pass1");
            prjname=extras.getString("pass2");
            prjdscr=extras.getString("pass3");
            brcls=extras.getString("pass9");
        }
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //store what the user entered, then check the number contains digits only
                phone=p5et1.getText().toString();
                email=p5et2.getText().toString();
                SharedPreferences.Editor editor=sp.edit();
                editor.putString("gphone",phone);
                editor.putString("gemail",email);
                editor.commit();
                phoneOk=0;emailOk=0;
            // matches must cover the whole text: exactly ten digits, the first one 7, 8 or 9.
            // "9876543210" passes, while "5876543210", "987654321" and "+919876543210" fail.
            if (phone.matches("[7-9][0-9]{9}"))
                {phoneOk=1;}
            // Only an "@" somewhere in the text is required, so "a@" passes and "name.example.com"
            // fails.
            if (email.contains("@")){emailOk=1;}
                if(phoneOk==1&&emailOk==1) {
                    // The 20 ms timer starts makers shortly after the click handler has returned.
                    new CountDownTimer(20, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            Bundle bundle = new Bundle();
                            Intent st = new Intent(Page5.this, makers.class);
                            bundle.putString("pass1", name);
                            bundle.putString("pass2", prjname);
                            bundle.putString("pass3", prjdscr);
                            bundle.putString("pass4", phone);
                            bundle.putString("pass5", email);
                            bundle.putString("pass9", brcls);
                            st.putExtras(bundle);
                            startActivity(st);
                        }
                    }.start();
                }
                else {
                    // Both toasts can show on a single click when both fields fail.
                    if (phoneOk==0){Toast.makeText(getApplicationContext(),"Check your  phone number: it should contain 10 numbers only", Toast.LENGTH_LONG).show();}
                    if (emailOk==0){Toast.makeText(getApplicationContext(),"Incorrect  email", Toast.LENGTH_LONG).show();}

                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page5, menu);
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
}
