/*
 * Robolectric tests of the launch page Page1. They check the full-screen flag, heading text and
 * fonts, the bounce animation, and text sizes that depend on density. They also check that a touch
 * shows two images for about one and a half seconds, what each button opens, and that back goes
 * home and kills the process. JUnit creates a new instance for each test, so field p is a freshly
 * launched Page1 every time.
 */
package com.sg.talvitia.mybigidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class Page1Test {
    Page1 p = (Page1) StartApp.launch();

    /**
     * Returns the text of the child at index below in the heading's parent, which tests use to
     * read the body under a page's heading.
     */
    static String text(TextView heading, int below) {
        return ((TextView) ((ViewGroup) heading.getParent()).getChildAt(below)).getText().toString();
    }

    @Test
    public void opensFullScreenWithFontsBounceAndSizes() {
        assertTrue((p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("My Big Idea Competition Edition - Four", p.t1.getText().toString());
        assertEquals("orange.ttf", shadowOf(p.t.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("coco.ttf", shadowOf(p.t1.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(p.anim.hasStarted());
        // Robolectric's default mdpi density makes 1 unit equal 1 pixel, so these are the normal
        // sizes of 70 and 30.
        assertEquals(70f, p.t.getTextSize(), 0);
        assertEquals(30f, p.t1.getTextSize(), 0);
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void lowDensityPicksSmallerSizes() {
        // At ldpi the scale is 0.75, so smaller sizes of 25 and 12 come out as 18.75 px and 9 px.
        assertEquals(25f * 0.75f, p.t.getTextSize(), 0.01);
        assertEquals(12f * 0.75f, p.t1.getTextSize(), 0.01);
    }

    @Test
    public void touchBouncesAndShowsImagesForOneAndAHalfSeconds() {
        // The animation is cleared first so that assertSame proves the touch itself restarted it.
        p.t.clearAnimation();
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertSame(p.anim, p.t.getAnimation());
        assertEquals(View.VISIBLE, p.i1.getVisibility());
        assertEquals(View.VISIBLE, p.i2.getVisibility());
        // The images are still visible at 1400 ms and hidden at 1600 ms, which places the hide
        // delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(View.VISIBLE, p.i1.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, p.i1.getVisibility());
        assertEquals(View.INVISIBLE, p.i2.getVisibility());
    }

    @Test
    public void startOpensPage2() {
        p.b1.performClick();
        assertTrue(StartApp.next(p) instanceof Page2);
    }

    @Test
    public void infoOpensTheRules() {
        p.binfo.performClick();
        rules r = (rules) StartApp.next(p);
        assertTrue(text(r.t, 1).contains("10 digits starting with 7, 8 or 9"));
    }

    @Test
    public void onlyALongPressOpensTheDevelopers() {
        // A plain click starts nothing; only the long press opens deves.
        p.dev.performClick();
        assertNull(StartApp.next(p));
        p.dev.performLongClick();
        deves d = (deves) StartApp.next(p);
        assertEquals("My Big Idea Competition Edition - Four", text(d.t, 1));
    }

    @Test
    public void backGoesHomeAndEndsTheProcess() {
        // Back finishes the page, starts a HOME intent and kills the app's own process.
        p.onBackPressed();
        assertTrue(p.isFinishing());
        Intent home = shadowOf(p).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
