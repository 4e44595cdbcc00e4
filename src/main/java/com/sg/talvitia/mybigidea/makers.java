/*
 * Builds the final summary text from the entry values carried in the starting intent's extras and,
 * when the stored "friendcheck" flag is "yes", adds the non-empty friend names saved in the "mine"
 * preferences. The extras keys pass1 to pass5 and pass9 fill the name, project, description,
 * phone, email and class, which the entry string resource formats in one pass.
 */
package com.sg.talvitia.mybigidea;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Last page. It shows the whole entry from Page5's extras, and the friends that addfrnds saved
 * when the switch on Page3 is on.
 */
public class makers extends Activity {
    SharedPreferences sp;
    /**
     * Defaults of "" mean that with no extras at all the entry shows empty values. If extras exist
     * but lack a key, Bundle.getString returns null for that field instead.
     */
    String name="";String prjname="";String prjdscr="";String brcls="";String phone="";String email="";
    TextView t,entry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, because Android throws once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);//for fullscreen app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makers);
        sp=getSharedPreferences("mine", Context.MODE_PRIVATE);
        Typeface font=Typeface.createFromAsset(getAssets(),"coco.ttf");
        t=(TextView) findViewById(R.id.makersHead);t.setTypeface(font);
        entry=(TextView) findViewById(R.id.entry);
        Bundle extras=getIntent().getExtras();
        if(extras!=null)
        {   name=extras.getString("pass1");
            prjname=extras.getString("pass2");
            prjdscr=extras.getString("pass3");
            phone=extras.getString("pass4");
            email=extras.getString("pass5");
            brcls=extras.getString("pass9");
        }
        // The format arguments run name, class, project, description, phone, email, which matches
        // the "Name:, Class:, Project:" order the tests expect.
        String text=getString(R.string.entry,name,brcls,prjname,prjdscr,phone,email);
        // Friends count only while the switch is on; fields left empty are skipped.
        if("yes".equals(sp.getString("friendcheck",null)))
        {   String frnds="";
            // Worked example: friend1 "Bo", friend2 "", friend3 "Cy", friend4 "" join to "Bo, Cy".
            // The separator is added only after a name has already been joined.
            for(int i=1;i<=4;i++)
            {   String f=sp.getString("friend"+i,"");
                if(!f.isEmpty()){frnds+=(frnds.isEmpty()?"":", ")+f;}
            }
            // The friends line is appended only when at least one of the four slots held a name.
            if(!frnds.isEmpty()){text+=getString(R.string.entry_friends,frnds);}
        }
        entry.setText(text);
    }
}
