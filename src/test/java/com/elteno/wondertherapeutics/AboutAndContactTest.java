/*
 * Robolectric tests that reach the About us and Contact screens the way a user does, by launching
 * the app and tapping home-screen cards, and then check what their buttons do. The email button
 * must start a chooser wrapping a send intent. Each visit button must start a view intent for the
 * site. Each copy button must put a given text on the clipboard and show a given toast.
 * assertVisitsSite holds the site check that both screens share.
 */
package com.elteno.wondertherapeutics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11, reached from the home screen's cards. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndContactTest {

    @Test
    public void aboutUsVisitButtonOpensTheSite() throws Exception {
        Activity about = StartApp.open(StartApp.launch(), R.id.aboutUsCardBtn);
        assertVisitsSite(about, R.id.about_us_visit_button);
    }

    @Test
    public void contactSendsEmailVisitsTheSiteAndCopiesEachAddressAndNumber() throws Exception {
        Activity contact = StartApp.open(StartApp.launch(), R.id.contactCardBtn);

        // chosen checks the chooser's action and title and then unwraps the intent inside it, so
        // email is the send intent itself rather than the chooser.
        Intent email = StartApp.chosen(contact, R.id.sendEmailBtn, "Choose your email client");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"contact@company-mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        assertVisitsSite(contact, R.id.visitWeb);

        // Each row holds a view id, the text expected on the clipboard and the expected latest
        // toast. Toast texts are compared character for character, spaces and line breaks
        // included.
        Object[][] copies = {
                {R.id.copyEmail, "contact@company-mail.example", "email copied to the clipboard"},
                {R.id.imranCp, "03000000001", "Sam Carter (RSM north Region)\nNumber copied to clipboard"},
                {R.id.javCp, "03000000002", "Lee Morgan (RSM West Region ) \nNumber copied to clipboard"},
                {R.id.nasirCp, "03000000003", "Alex Reed (RSM South region)\nNumber copied to clipboard"},
                {R.id.ejazCp, "03000000004", "Jordan Blake (RSM East Reigon)    \nNumber copied to clipboard"},
                {R.id.ceoCp, "03000000005", "Chris Hale (chief executive officer)\nNumber copied to clipboard"},
                {R.id.head1Cp, "04200000006", "Head office Tel:\nNumber copied to clipboard"},
                {R.id.head2Cp, "03000000007", "Head office Mob 1\nNumber copied to clipboard"},
                {R.id.head3Cp, "03000000008", "Head office Mob 2\nNumber copied to clipboard"},
                {R.id.plantCn, "04200000009", "Tel: 042-00000009\nNumber copied to clipboard"},
        };
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] copy : copies) {
            contact.findViewById((Integer) copy[0]).performClick();
            // Only the first item of the primary clip is read, so every click must replace the
            // clip. If it did not, the previous row's value would remain and the check would fail.
            assertEquals(copy[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(copy[2], ShadowToast.getTextOfLatestToast());
        }
    }

    private static void assertVisitsSite(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        // getNextStartedActivity takes the oldest start not yet read. On the contact screen this
        // check sees the visit intent only because chosen already consumed the email chooser.
        Intent visit = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(Uri.parse("https://company-site.example/"), visit.getData());
    }
}
