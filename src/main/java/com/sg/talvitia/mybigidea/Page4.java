/*
 * Takes the project description, refilled from "description" in the "mine" preferences, and shows
 * the project name as a heading. The name is read first from "gprjname" in prefs but is replaced
 * by "pass2" whenever extras arrive, as they do from Page3. Next saves the description and, if the
 * text passes the check, starts Page5 with name, project, description and class.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Page4 extends Activity {
    /**
     * These start empty, but extras that lack a key set the matching value to null, and that null
     * is passed on unchanged.
     */
    String name="";String prjname="";String prjdscr="";String brcls="";
    Button b4;
    TextView tpg4,tpg41;
    SharedPreferences sp;
    EditText etpg4;
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_page4);
        sp =getSharedPreferences("mine", Context.MODE_PRIVATE);
        prjdscr=sp.getString("description",null);
        // Supplies the heading only when the screen opens without extras.
        prjname=sp.getString("gprjname",null);
        Typeface font1=Typeface.createFromAsset(getAssets(),"coco.ttf");
        b4= (Button) findViewById(R.id.button7);
        tpg4=(TextView)findViewById(R.id.textView5);
        tpg41=(TextView)findViewById(R.id.textView4);
        tpg41.setTypeface(font1);
        etpg4=(EditText)findViewById(R.id.etpg4id);
        if(prjdscr!=null){
        etpg4.setText(prjdscr);}
        Bundle extras=getIntent().getExtras();
        if(extras!=null)
        { name=extras.getString("pass1");
          // Replaces the prefs value even when the extra is missing; the null that results leaves
          // the heading with its layout text.
          prjname=extras.getString("pass2");
          brcls=extras.getString("pass9");
        }
        tpg4.setTextSize(30);
        if(prjname!=null){
        tpg4.setText(prjname);}
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is saved before the check, so rejected text still reappears on
                // the next visit.
                prjdscr=etpg4.getText().toString();
                SharedPreferences.Editor editor=sp.edit();
                editor.putString("description",prjdscr);
                editor.commit();
                Log.d("entered text",prjdscr);
                // (?s) lets the dot cross line breaks, so a letter on any line counts. The class
                // also accepts a newline: "12\n34" passes, while "1234" gets the toast.
                if(prjdscr.matches("(?s).*[a-zA-Z\n].*"))
                {   new CountDownTimer(20,1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        Bundle bundle = new Bundle();
                        Intent st = new Intent(Page4.this, Page5.class);
                        bundle.putString("pass1", name);
                        bundle.putString("pass2",prjname);
                        bundle.putString("pass3",prjdscr);
                        bundle.putString("pass9",brcls);
                        st.putExtras(bundle);
                        startActivity(st);
                    }
                }.start();
                }
                else {Toast.makeText(getApplicationContext(),"enter something about your project",Toast.LENGTH_LONG).show();}
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page4, menu);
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
        // Back starts a new Page3 with no extras, which reloads project and class from prefs and
        // leaves its name label at the layout text.
        Intent intent= new Intent(getApplicationContext(),Page3.class);
        startActivity(intent);
    }
}
