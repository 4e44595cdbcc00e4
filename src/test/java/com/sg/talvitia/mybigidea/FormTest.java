/*
 * Robolectric tests that walk the entry form from Page1 through Page2, Page3 (optionally via
 * addfrnds), Page4 and Page5 to makers by clicking buttons and starting whichever page each click
 * asked for. The helper methods chain: each one builds on the previous page and fills valid
 * values, so a test can start at any step. The tests check that bad input is refused with a toast
 * and starts nothing. They also check that the pass1 to pass9 extras are carried forward, that
 * values saved in the "mine" preferences refill a page when it is reopened, and that the final
 * entry text is correct.
 */
package com.sg.talvitia.mybigidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
    /**
     * Opens the same "mine" preferences file the pages write to, so tests can read saved values
     * directly.
     */
    SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("mine", Context.MODE_PRIVATE);

    /**
     * Returns the page the click started, or null if it started none. Tests use assertNull to mean
     * validation blocked the move.
     */
    static Activity click(Activity a, View v) {
        v.performClick();
        return StartApp.next(a);
    }

    static Page2 page2() {
        Page1 p = (Page1) StartApp.launch();
        return (Page2) click(p, p.b1);
    }

    /**
     * "Ann", "Robot" and "7B" pass each page's checks. Later assertExtras calls expect exactly
     * these values.
     */
    static Page3 page3() {
        Page2 p2 = page2();
        p2.et.setText("Ann");
        Page3 p3 = (Page3) click(p2, p2.b2);
        p3.p3et.setText("Robot");
        p3.p3et1.setText("7B");
        return p3;
    }

    /** Page3 with the switch turned on and two friends saved on addfrnds. */
    static Page3 withFriends() {
        Page3 p3 = page3();
        // With the switch on, addfrnds opens; its b1 returns to Page3. Slots 2 and 4 are left
        // empty on purpose to test how blanks are skipped.
        addfrnds a = (addfrnds) click(p3, p3.s);
        a.ad1.setText("Bo");
        a.ad3.setText("Cy");
        return (Page3) click(a, a.b1);
    }

    static Page5 page5(Page3 p3) {
        Page4 p4 = (Page4) click(p3, p3.bpg3);
        // The newline shows that a multi-line description travels through unchanged.
        p4.etpg4.setText("A robot\nthat waters plants");
        return (Page5) click(p4, p4.b4);
    }

    static String entry(Page5 p5) {
        p5.p5et1.setText("9876543210");
        p5.p5et2.setText("ann@school");
        return ((makers) click(p5, p5.b5)).entry.getText().toString();
    }

    /**
     * keysAndValues alternates key and expected value, so its length must be even.
     */
    static void assertExtras(Activity a, String... keysAndValues) {
        Bundle b = a.getIntent().getExtras();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals(keysAndValues[i + 1], b.getString(keysAndValues[i]));
        }
    }

    @Test
    public void page2SavesRefillsChecksAndPassesTheName() {
        Page2 p2 = page2();
        // A digits-only name is refused with a toast, yet it is still saved under gname. "Al9" is
        // accepted.
        p2.et.setText("123");
        assertNull(click(p2, p2.b2));
        assertEquals("enter your name please", ShadowToast.getTextOfLatestToast());
        assertEquals("123", sp.getString("gname", null));
        p2.et.setText("Al9");
        Page3 p3 = (Page3) click(p2, p2.b2);
        assertExtras(p3, "pass1", "Al9");
        assertEquals("Al9", p3.p3tv1.getText().toString());
        // Back from Page3 returns to Page2 with the name refilled, and back from Page2 returns to
        // Page1.
        p3.onBackPressed();
        assertEquals("Al9", ((Page2) StartApp.next(p3)).et.getText().toString());
        p2.onBackPressed();
        assertTrue(StartApp.next(p2) instanceof Page1);
    }

    @Test
    public void page3NeedsALetterInBothFields() {
        Page3 p3 = page3();
        // A class of "7" with no letter is refused. "7B" passes.
        p3.p3et1.setText("7");
        assertNull(click(p3, p3.bpg3));
        assertEquals(" Yikes! Fields can't be left empty", ShadowToast.getTextOfLatestToast());
        p3.p3et1.setText("7B");
        Page4 p4 = (Page4) click(p3, p3.bpg3);
        assertExtras(p4, "pass1", "Ann", "pass2", "Robot", "pass9", "7B");
        p4.onBackPressed();
        Page3 again = (Page3) StartApp.next(p4);
        assertEquals("Robot", again.p3et.getText().toString());
        assertEquals("7B", again.p3et1.getText().toString());
        again.onBackPressed();
        assertTrue(StartApp.next(again) instanceof Page2);
    }

    @Test
    public void friendsSwitchOpensAddfrndsKeepsTheFieldsAndIsRestored() {
        Page3 p3 = page3();
        // Turning the switch on stores "yes" and hands the fields to addfrnds, which passes them
        // back so Page3 refills.
        addfrnds a = (addfrnds) click(p3, p3.s);
        assertExtras(a, "pass1", "Ann", "pass2", "Robot", "pass9", "7B");
        assertEquals("yes", sp.getString("friendcheck", null));
        Page3 back = (Page3) click(a, a.b1);
        assertTrue(back.s.isChecked());
        assertEquals("Robot", back.p3et.getText().toString());
        assertEquals("7B", back.p3et1.getText().toString());
        // A second click turns the switch off, stores "no" and starts nothing. A fresh Page3 then
        // shows it off.
        assertNull(click(back, back.s));
        assertEquals("no", sp.getString("friendcheck", null));
        assertFalse(page3().s.isChecked());
    }

    @Test
    public void addfrndsSavesFourFriendsAndReturnsTheExtras() {
        Page3 back = withFriends();
        assertExtras(back, "pass1", "Ann", "pass2", "Robot", "pass9", "7B");
        assertEquals("Bo", sp.getString("friend1", null));
        // Empty friend fields are saved as "" rather than left absent.
        assertEquals("", sp.getString("friend2", null));
        assertEquals("Cy", sp.getString("friend3", null));
        assertEquals("", sp.getString("friend4", null));
    }

    @Test
    public void page4ShowsTheProjectAndNeedsADescription() {
        Page3 p3 = page3();
        Page4 p4 = (Page4) click(p3, p3.bpg3);
        assertEquals("Robot", p4.tpg4.getText().toString());
        p4.etpg4.setText("123");
        assertNull(click(p4, p4.b4));
        assertEquals("enter something about your project", ShadowToast.getTextOfLatestToast());
        p4.etpg4.setText("2 wheels\nand a bell");
        Page5 p5 = (Page5) click(p4, p4.b4);
        assertExtras(p5, "pass1", "Ann", "pass2", "Robot", "pass3", "2 wheels\nand a bell", "pass9", "7B");
        // Back from Page4 reaches Page3, and reopening Page4 shows the saved description.
        p4.onBackPressed();
        Page3 back = (Page3) StartApp.next(p4);
        assertEquals("2 wheels\nand a bell", ((Page4) click(back, back.bpg3)).etpg4.getText().toString());
    }

    @Test
    public void page5ChecksPhoneAndEmailAndOpensMakers() {
        Page5 p5 = page5(page3());
        p5.p5et1.setText("1234567890");
        p5.p5et2.setText("ann.school");
        // "1234567890" and "ann.school" each fail, giving two toasts. The next attempt adds only
        // one toast (three in total): the 11-digit phone fails and "a@" passes.
        assertNull(click(p5, p5.b5));
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Check your  phone number: it should contain 10 numbers only"));
        assertTrue(ShadowToast.showedToast("Incorrect  email"));
        p5.p5et1.setText("98765432101");
        p5.p5et2.setText("a@");
        assertNull(click(p5, p5.b5));
        assertEquals(3, ShadowToast.shownToastCount());
        p5.p5et1.setText("7000000000");
        makers m = (makers) click(p5, p5.b5);
        assertExtras(m, "pass1", "Ann", "pass2", "Robot", "pass3", "A robot\nthat waters plants",
                "pass4", "7000000000", "pass5", "a@", "pass9", "7B");
        // A fresh Page5 refills the last accepted phone and email.
        Page5 again = page5(page3());
        assertEquals("7000000000", again.p5et1.getText().toString());
        assertEquals("a@", again.p5et2.getText().toString());
    }

    @Test
    public void makersShowsTheWholeEntryWithTheFriends() {
        assertEquals("Name: Ann\nClass: 7B\nProject: Robot\nDescription: A robot\nthat waters plants"
                + "\nPhone: 9876543210\nEmail: ann@school\nFriends: Bo, Cy", entry(page5(withFriends())));
    }

    @Test
    public void makersLeavesTheFriendsOutWhenTheSwitchIsOff() {
        Page3 back = withFriends();
        // The names stay saved, but with friendcheck set to "no" makers leaves them out.
        back.s.performClick();
        assertFalse(entry(page5(back)).contains("Bo"));
    }

    @Test
    public void settingsItemIsConsumedOnEveryMenuPage() {
        Page3 p3 = page3();
        addfrnds a = (addfrnds) click(p3, p3.s);
        Page4 p4 = (Page4) click(p3, p3.bpg3);
        p4.etpg4.setText("Robots");
        // Page3 is clicked twice, once for addfrnds and once for Page4. The last element is Page5,
        // reached from Page4. Every page must report the settings item as handled.
        Activity[] pages = {page2(), a, p4, click(p4, p4.b4)};
        for (Activity page : pages) {
            assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0));
        }
    }
}
