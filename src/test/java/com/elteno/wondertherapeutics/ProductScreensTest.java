package com.elteno.wondertherapeutics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.elteno.wondertherapeutics.creamsAndLotions.creamsAndLotionsActivity;
import com.elteno.wondertherapeutics.creamsAndLotions.imgAdapterCreamAndLotion;
import com.elteno.wondertherapeutics.medicatedBars.imgAdapterMedicatedBars;
import com.elteno.wondertherapeutics.medicatedBars.medicatedBarsActivity;
import com.elteno.wondertherapeutics.nutraceuticals.imgAdapterNutra;
import com.elteno.wondertherapeutics.nutraceuticals.nutraceuticalsActivity;
import com.elteno.wondertherapeutics.pharmaceutical.imgAdapterPharma;
import com.elteno.wondertherapeutics.pharmaceutical.pharmaceuticalActivity;
import com.elteno.wondertherapeutics.serums.imgAdapterSerum;
import com.elteno.wondertherapeutics.serums.serumActivity;
import com.elteno.wondertherapeutics.shampoo.imgAdapterShampoo;
import com.elteno.wondertherapeutics.shampoo.shampooActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** Jobs 3 to 9: a product card fills its screen's pager, and the share icon shares the page on screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider caches its roots for the process, while each test gets a new external-files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void shampooCardShowsItsImagesAndSharesAfterTheNoImageToast() throws Exception {
        Activity screen = Robolectric.buildActivity(shampooActivity.class).setup().get();
        screen.findViewById(R.id.shareShampoo).performClick();
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ViewPager pager = tap(screen, R.id.biotinCardbtn, R.id.shampooViewPager);
        assertArrayEquals(new int[]{R.drawable.biotin, R.drawable.biotin_det}, ((imgAdapterShampoo) pager.getAdapter()).imgIds);
        share(screen, R.id.shareShampoo);
    }

    @Test
    public void creamsAndLotionsCardShowsItsImagesAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(creamsAndLotionsActivity.class).setup().get();
        ViewPager pager = tap(screen, R.id.dCareCardBtn, R.id.creamAndLotionViewPager1);
        assertArrayEquals(new int[]{R.drawable.d_care, R.drawable.d_care_det}, ((imgAdapterCreamAndLotion) pager.getAdapter()).imgIds);
        share(screen, R.id.sharecreamAndLotion);
    }

    @Test
    public void medicatedBarsCardShowsItsImagesAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(medicatedBarsActivity.class).setup().get();
        ViewPager pager = tap(screen, R.id.curadermCardbtn, R.id.medicatedBarsViewPager);
        assertArrayEquals(new int[]{R.drawable.curraderm, R.drawable.curraderm_det}, ((imgAdapterMedicatedBars) pager.getAdapter()).imgIds);
        share(screen, R.id.shareMedicatedBars);
    }

    @Test
    public void nutraceuticalsCardShowsItsImagesAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(nutraceuticalsActivity.class).setup().get();
        ViewPager pager = tap(screen, R.id.resqCardBtn, R.id.nutraViewPager);
        assertArrayEquals(new int[]{R.drawable.n_res_q, R.drawable.res_q_det}, ((imgAdapterNutra) pager.getAdapter()).imgIds);
        share(screen, R.id.sharenutra);
    }

    @Test
    public void pharmaceuticalCardWithOneImageShowsItAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(pharmaceuticalActivity.class).setup().get();
        ViewPager pager = tap(screen, R.id.misilCreamCardBtn, R.id.pharmaViewPager);
        assertArrayEquals(new int[]{R.drawable.misil_cream}, ((imgAdapterPharma) pager.getAdapter()).imgIds);
        share(screen, R.id.sharepharma);
    }

    @Test
    public void serumsCardShowsItsImagesAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(serumActivity.class).setup().get();
        ViewPager pager = tap(screen, R.id.fluxyCardBtn, R.id.serumViewPager);
        assertArrayEquals(new int[]{R.drawable.serum_fluxy, R.drawable.serum_fluxy_det}, ((imgAdapterSerum) pager.getAdapter()).imgIds);
        share(screen, R.id.shareserum);
    }

    @Test
    public void productRangeShowsBothPagesAtOnceAndShares() throws Exception {
        Activity screen = Robolectric.buildActivity(productRangeActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.prViewPager);
        waitForImages(pager);
        assertEquals(2, pager.getChildCount());
        share(screen, R.id.shareproductRange);
    }

    /** Taps a product card and waits until its pager's pages show their images. */
    private static ViewPager tap(Activity screen, int card, int pagerId) throws InterruptedException {
        screen.findViewById(card).performClick();
        ViewPager pager = screen.findViewById(pagerId);
        waitForImages(pager);
        assertEquals(pager.getAdapter().getCount(), pager.getChildCount());
        return pager;
    }

    /** Glide loads on real threads: let time pass and run the main looper until every page has its image. */
    private static void waitForImages(ViewPager pager) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean loaded = pager.getChildCount() > 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                loaded &= ((ImageView) pager.getChildAt(i)).getDrawable() != null;
            }
            if (loaded) {
                return;
            }
            assertTrue("images not loaded in time", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
    }

    /** Taps the share icon: a "Share Image" chooser around a content URI of a PNG just written. */
    private static void share(Activity screen, int shareId) {
        Intent send = StartApp.chosen(screen, shareId, "Share Image");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.elteno.wondertherapeutics.provider", image.getAuthority());
        File file = new File(screen.getExternalFilesDir(null), image.getLastPathSegment());
        assertTrue(file.getName().endsWith(".png"));
        assertTrue(file.length() > 0);
    }
}
