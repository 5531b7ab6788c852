package com.elteno.wondertherapeutics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as Android starts it: the manifest's launcher activity.
 * Run alone (mvn -q test -Dtest=StartApp) it prints the words on the first screen's cards; the
 * tests use its helpers to start screens the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Resolves the manifest's MAIN/LAUNCHER activity and starts it. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return start(intent);
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view and starts the activity that the tap asked for. */
    static Activity open(Activity from, int viewId) throws ClassNotFoundException {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the tap started nothing", next);
        return start(next);
    }

    /** Taps a view that starts a chooser and returns the intent the chooser offers. */
    static Intent chosen(Activity from, int viewId, String title) {
        from.findViewById(viewId).performClick();
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The words on the screen's cards, in layout order. */
    static String cardWords(ViewGroup group) {
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CardView) {
                words.append(((TextView) ((CardView) group.getChildAt(i)).getChildAt(0)).getText()).append('\n');
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                words.append(cardWords((ViewGroup) group.getChildAt(i)));
            }
        }
        return words.toString();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity home = launch();
        System.out.println(home.getTitle() + " - " + home.getClass().getSimpleName());
        System.out.print(cardWords((ViewGroup) home.findViewById(android.R.id.content)));
    }
}
