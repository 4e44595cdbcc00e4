/*
 * Collects the project name and class, shows the name received as "pass1", and offers a switch
 * that opens addfrnds for team members. Both fields are refilled from "gprjname" and "class" in
 * the "mine" preferences. Next and the switch both write those keys, so the text survives the
 * round trip through addfrnds, which returns by starting a fresh Page3. The switch state is kept
 * under "friendcheck" as "yes" or "no". Next saves the fields and moves to Page4 with name,
 * project and class when both fields contain a letter.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

public class Page3 extends Activity {
    /**
     * name stays null if the screen opens without extras, and then the label keeps its layout
     * text.
     */
    String name,prjname="",brcls="",fr="";
    Button bpg3;
    EditText p3et,p3et1;
    TextView p3tv1;
    TextView t31;
    SharedPreferences sp;
    Switch s;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);
        s=(Switch) findViewById(R.id.switch1);
        sp=getSharedPreferences("mine", Context.MODE_PRIVATE);
        t31=(TextView)findViewById(R.id.textView3);
        p3tv1=(TextView) findViewById(R.id.p3tv1id);
        Typeface font=Typeface.createFromAsset(getAssets(),"coco.ttf");
        t31.setTypeface(font);
        p3et=(EditText)findViewById(R.id.editTextp3id);
        p3et1=(EditText)findViewById((R.id.editText7));
        fr=sp.getString("friendcheck",null);
        // The switch is set before its listener is attached, so restoring "yes" here does not
        // reopen addfrnds. Any stored value other than "yes", or no value, leaves the switch off.
        if(fr!=null){if(fr.equals("yes")){s.setChecked(true);}else {s.setChecked(false);}}
        else{s.setChecked(false);}
        // Turning the switch on saves the current field text as Next does, opens addfrnds with it
        // and the name from extras, and records "yes". Turning it off only records "no".
        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferences.Editor editor =sp.edit();
                if(s.isChecked())
                {
                    prjname=p3et.getText().toString();
                    brcls=p3et1.getText().toString();
                    Intent i=new Intent(getApplicationContext(),addfrnds.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pass1", name);
                    bundle.putString("pass2",prjname);
                    bundle.putString("pass9",brcls);
                    i.putExtras(bundle);
                    startActivity(i); //go to next window if your switch is on
                    // The commit runs inside this handler, so the keys are written before the
                    // started screen gets its turn on the main thread.
                    editor.putString("gprjname",prjname);
                    editor.putString("class",brcls);
                    editor.putString("friendcheck","yes");
                    editor.commit();
                }
                else {
                    editor.putString("friendcheck","no");
                    editor.commit();
                }
            }
        });
        bpg3= (Button) findViewById(R.id.button6);
        // Extras come from Page2 or addfrnds. Only "pass1" is kept, because the next two lines
        // take project and class from prefs, which Next and the switch write.
        Bundle extras= getIntent().getExtras();
        if(extras!=null)
        {   name=extras.getString("pass1");
            prjname=extras.getString("pass2");
            brcls=extras.getString("pass9");
        }
        prjname=sp.getString("gprjname",null);
        brcls=sp.getString("class",null);
        // A null value means the key has never been written, and then the field keeps its layout
        // text.
        if(prjname!=null){p3et.setText(prjname);}
        if(brcls!=null){p3et1.setText(brcls);}
        p3tv1.setTextSize(28);
        if(name!=null) {p3tv1.setText(name);}
        bpg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are saved before the check, so partial input is kept for the next
                // visit.
                prjname=p3et.getText().toString();
                brcls=p3et1.getText().toString();
                Log.d("entered text",prjname);
                SharedPreferences.Editor editor=sp.edit();
                editor.putString("class",brcls);
                editor.putString("gprjname",prjname);
                editor.commit();
                // Example: project "Solar 2" with class "9" fails because the class has no letter,
                // and the toast shows; class "9B" would pass.
                if(prjname.matches(".*[a-zA-Z].*")&&brcls.matches(".*[a-zA-Z].*"))//both fields need at least one letter
                {
                    // The 20 ms timer starts Page4 shortly after the click handler has returned.
                    new CountDownTimer(20,1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            Bundle bundle = new Bundle();
                            Intent st = new Intent(Page3.this, Page4.class);
                            bundle.putString("pass1", name);
                            bundle.putString("pass2",prjname);
                            bundle.putString("pass9",brcls);
                            st.putExtras(bundle);
                            startActivity(st);
                        }
                    }.start();
                }
                else {Toast.makeText(getApplicationContext()," Yikes! Fields can't be left empty", Toast.LENGTH_LONG).show();}
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens a new Page2, which refills the name from prefs.
        Intent intent= new Intent(getApplicationContext(),Page2.class);
        startActivity(intent);
    }
}
