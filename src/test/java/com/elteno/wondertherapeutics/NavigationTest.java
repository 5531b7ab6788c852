/*
 * Checks that the manifest's launcher activity is the home screen, and that each card on the home
 * screen and on the products hub starts the expected activity class. StartApp.open clicks a view,
 * reads the intent the click started and builds that activity, so each assertion compares the
 * class the tap actually asked for, not one named by the test.
 */
package com.elteno.wondertherapeutics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elteno.wondertherapeutics.creamsAndLotions.creamsAndLotionsActivity;
import com.elteno.wondertherapeutics.medicatedBars.medicatedBarsActivity;
import com.elteno.wondertherapeutics.nutraceuticals.nutraceuticalsActivity;
import com.elteno.wondertherapeutics.pharmaceutical.pharmaceuticalActivity;
import com.elteno.wondertherapeutics.serums.serumActivity;
import com.elteno.wondertherapeutics.shampoo.shampooActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the launcher's home screen and the products hub open every screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherOpensHomeWhoseCardsStartHubAboutAndContact() throws Exception {
        Activity home = StartApp.launch();
        assertEquals(mainActivity.class, home.getClass());
        // The same home instance serves all three taps. This works because open consumes the
        // intent it reads, so each tap's intent is read fresh and none is left queued for the next
        // check.
        assertEquals(categoriesActivity.class, StartApp.open(home, R.id.productsCardBtn).getClass());
        assertEquals(aboutUsActivity.class, StartApp.open(home, R.id.aboutUsCardBtn).getClass());
        assertEquals(contactActivity.class, StartApp.open(home, R.id.contactCardBtn).getClass());
    }

    @Test
    public void hubCardsStartEachProductScreen() throws Exception {
        // The hub is reached through the home screen's products card rather than being built
        // directly, so its cards are tested on the path a user takes.
        Activity hub = StartApp.open(StartApp.launch(), R.id.productsCardBtn);
        assertEquals(shampooActivity.class, StartApp.open(hub, R.id.shampooCardBtn).getClass());
        assertEquals(creamsAndLotionsActivity.class, StartApp.open(hub, R.id.creamAndLotionCardBtn).getClass());
        assertEquals(medicatedBarsActivity.class, StartApp.open(hub, R.id.medicatedBarsCardBtn).getClass());
        assertEquals(nutraceuticalsActivity.class, StartApp.open(hub, R.id.nutraCardBtn).getClass());
        assertEquals(pharmaceuticalActivity.class, StartApp.open(hub, R.id.pharmaceuticalCardBtn).getClass());
        assertEquals(serumActivity.class, StartApp.open(hub, R.id.serumsCardBtn).getClass());
        assertEquals(productRangeActivity.class, StartApp.open(hub, R.id.productRangeCardBtn).getClass());
    }
}
