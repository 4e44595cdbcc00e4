/*
 * Collects up to four team member names and stores them under "friend1" to "friend4" in the "mine"
 * preferences, then returns to a new Page3. Name, project and class arrive from Page3's switch as
 * "pass1", "pass2" and "pass9" and are sent back unchanged.
 */
package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public class addfrnds extends Activity {
Button b1;
String name="";String prjname="";String brcls="";
    SharedPreferences sp;
    EditText ad1,ad2,ad3,ad4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//for fullscreen app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfrnds);
        sp=getSharedPreferences("mine",Context.MODE_PRIVATE);
        Bundle extras=getIntent().getExtras();
        // Without extras the three values keep empty strings, and the log line then shows only
        // spaces.
        if(extras!=null){name=extras.getString("pass1");prjname=extras.getString("pass2");brcls=extras.getString("pass9");}
        Log.d("addbuds1",name+" "+prjname+" "+brcls);
    b1=(Button) findViewById(R.id.button9);
        // One editor is created here and reused by every click. Each click writes all four keys,
        // empty fields included, and commits them.
        SharedPreferences.Editor editor=sp.edit();
        ad1=(EditText)findViewById(R.id.editText3);ad2=(EditText)findViewById((R.id.editText4));ad3=(EditText) findViewById(R.id.editText5);ad4=(EditText) findViewById((R.id.editText6));
    b1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            editor.putString("friend1",ad1.getText().toString());editor.putString("friend2",ad2.getText().toString());editor.putString("friend3",ad3.getText().toString());editor.putString("friend4",ad4.getText().toString());
            editor.commit();
            // Opens a new Page3 rather than finishing this one. That page reloads project and
            // class from prefs, where its switch saved them, so only "pass1" takes effect there.
            Bundle b= new Bundle();Intent u = new Intent(getApplicationContext(),Page3.class);b.putString("pass1", name);b.putString("pass2",prjname);b.putString("pass9",brcls);u.putExtras(b);startActivity(u);
        }
    });

}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_addfrnds, menu);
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
