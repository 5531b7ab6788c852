/*
 * Tests for the product screens. Tapping a card fills the screen's ViewPager with images that
 * Glide loads on its own threads. The share icon shows a "No Image Selected" toast while nothing
 * is loaded; once the page has loaded, it starts a "Share Image" chooser for a PNG in external
 * files, served through FileProvider. Images are identified by the top-left pixel of the decoded
 * bitmap. tapCardThenShare runs the common sequence: build the screen, tap the card, share before
 * loading finishes, poll until the pager shows its images, then share again. @Before clears
 * process-wide caches so no test depends on another having run.
 */
package com.elteno.wondertherapeutics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.elteno.wondertherapeutics.creamsAndLotions.creamsAndLotionsActivity;
import com.elteno.wondertherapeutics.medicatedBars.medicatedBarsActivity;
import com.elteno.wondertherapeutics.nutraceuticals.nutraceuticalsActivity;
import com.elteno.wondertherapeutics.pharmaceutical.pharmaceuticalActivity;
import com.elteno.wondertherapeutics.serums.serumActivity;
import com.elteno.wondertherapeutics.shampoo.shampooActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;
import java.util.Map;

/** Jobs 3 to 9: a product card fills its screen's pager, and the share icon shares the page on screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Before
    public void forgetProcessCaches() throws Exception {
        // Glide keeps loaded images for the process: each test starts cold, as the app does.
        Glide.tearDown();
        // FileProvider caches its roots for the process, while each test gets a new external-files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection needs setAccessible. If the field is
        // absent in the androidx version in use, getDeclaredField throws and every test fails.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void shampooCardsSwapTheImagesAndShareAfterTheNoImageToast() throws Exception {
        Activity screen = Robolectric.buildActivity(shampooActivity.class).setup().get();
        screen.findViewById(R.id.shareShampoo).performClick();
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Glide's results reach the views only through the main looper, which nothing idles yet,
        // so share tapped now still finds no image.
        screen.findViewById(R.id.unitarCardBtn).performClick();
        assertShareWaitsForTheImage(screen, R.id.shareShampoo);
        assertShows(screen.findViewById(R.id.shampooViewPager), R.drawable.unitar, R.drawable.unitar_det);
        screen.findViewById(R.id.biotinCardbtn).performClick();
        assertShows(screen.findViewById(R.id.shampooViewPager), R.drawable.biotin, R.drawable.biotin_det);
        // Biotin rather than unitar is expected here, which shows that share sends the image from
        // the current pages after the second card replaced them.
        share(screen, R.id.shareShampoo, R.drawable.biotin);
    }

    @Test
    public void creamsAndLotionsCardShowsItsImagesAndShares() throws Exception {
        tapCardThenShare(creamsAndLotionsActivity.class, R.id.dCareCardBtn, R.id.creamAndLotionViewPager1, R.id.sharecreamAndLotion, R.drawable.d_care, R.drawable.d_care_det);
    }

    @Test
    public void medicatedBarsCardShowsItsImagesAndShares() throws Exception {
        tapCardThenShare(medicatedBarsActivity.class, R.id.curadermCardbtn, R.id.medicatedBarsViewPager, R.id.shareMedicatedBars, R.drawable.curraderm, R.drawable.curraderm_det);
    }

    @Test
    public void nutraceuticalsCardShowsItsImagesAndShares() throws Exception {
        tapCardThenShare(nutraceuticalsActivity.class, R.id.resqCardBtn, R.id.nutraViewPager, R.id.sharenutra, R.drawable.n_res_q, R.drawable.res_q_det);
    }

    @Test
    public void pharmaceuticalCardWithOneImageShowsItAndShares() throws Exception {
        // Only one drawable is passed, so the pager must end up with exactly one child, and that
        // child is the image shared.
        tapCardThenShare(pharmaceuticalActivity.class, R.id.misilCreamCardBtn, R.id.pharmaViewPager, R.id.sharepharma, R.drawable.misil_cream);
    }

    @Test
    public void serumsCardShowsItsImagesAndShares() throws Exception {
        tapCardThenShare(serumActivity.class, R.id.fluxyCardBtn, R.id.serumViewPager, R.id.shareserum, R.drawable.serum_fluxy, R.drawable.serum_fluxy_det);
    }

    @Test
    public void productRangeShowsBothPagesAtOnceAndShares() throws Exception {
        // The pages load as the screen starts: Glide's decoding waits at a gate until share was tapped.
        CountDownLatch gate = new CountDownLatch(1);
        // Each thread Glide creates blocks on the gate before running its work, so no load can
        // finish before countDown. An interrupted thread exits without running its work.
        ThreadFactory held = work -> new Thread(() -> {
            try {
                gate.await();
                work.run();
            } catch (InterruptedException ignored) {
            }
        });
        // This must run before the activity is built, because the pages start loading during
        // setup. Because @Before tore Glide down, this builder's executors become the ones used.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                .setDiskCacheExecutor(GlideExecutor.newDiskCacheBuilder().setThreadFactory(held).build())
                .setSourceExecutor(GlideExecutor.newSourceBuilder().setThreadFactory(held).build()));
        Activity screen = Robolectric.buildActivity(productRangeActivity.class).setup().get();
        assertShareWaitsForTheImage(screen, R.id.shareproductRange);
        // Releases every held thread at once.
        gate.countDown();
        assertShows(screen.findViewById(R.id.prViewPager), R.drawable.pr1, R.drawable.pr2);
        share(screen, R.id.shareproductRange, R.drawable.pr1);
    }

    /** Taps a product card on its screen: the pager shows the drawables, and share sends the first, the page on screen. */
    private static void tapCardThenShare(Class<? extends Activity> screenClass, int card, int pagerId, int shareId, int... drawables)
            throws InterruptedException {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        screen.findViewById(card).performClick();
        assertShareWaitsForTheImage(screen, shareId);
        assertShows(screen.findViewById(pagerId), drawables);
        // drawables[0] is expected in the share because the pager begins on its first page.
        share(screen, shareId, drawables[0]);
    }

    /** Share while the page's image is still loading: only the toast, no crash and no chooser. */
    private static void assertShareWaitsForTheImage(Activity screen, int shareId) {
        // Reset so the toast read below comes from this tap; otherwise an earlier identical toast
        // could pass the check when this tap showed none.
        ShadowToast.reset();
        screen.findViewById(shareId).performClick();
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Waits until the pager's pages show their images (Glide loads on real threads), then compares them with the drawables. */
    private static void assertShows(ViewPager pager, int... drawables) throws InterruptedException {
        // Polls every 5 ms for up to 20 seconds, and fails with a message once the deadline
        // passes.
        long deadline = System.currentTimeMillis() + 20000;
        List<Integer> shown = new ArrayList<>();
        // Keeps polling while the pager has fewer children than expected images, or while any
        // child has no drawable yet. For example, with two drawables and shown as [pixel, null],
        // the loop continues.
        while (shown.size() < drawables.length || shown.contains(null)) {
            assertTrue("images not shown in time", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
            // Runs the main-thread tasks that Glide posted, which set the loaded bitmaps on the
            // ImageViews.
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Every pager child is assumed to be an ImageView holding a BitmapDrawable or
                // nothing. Any other type throws ClassCastException.
                BitmapDrawable image = (BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable();
                shown.add(image == null ? null : image.getBitmap().getPixel(0, 0));
            }
        }
        List<Integer> expected = new ArrayList<>();
        for (int drawable : drawables) {
            expected.add(colour(pager.getContext(), drawable));
        }
        // Both lists are sorted, so the check ignores child order. For example, children showing
        // [pr2, pr1] still match drawables pr1 and pr2.
        Collections.sort(shown);
        Collections.sort(expected);
        assertEquals(expected, shown);
    }

    /** Taps the share icon: a "Share Image" chooser around a content URI of a PNG of the page on screen. */
    private static void share(Activity screen, int shareId, int onScreen) {
        Intent send = StartApp.chosen(screen, shareId, "Share Image");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.elteno.wondertherapeutics.provider", image.getAuthority());
        // The PNG is looked up by the URI's last path segment directly in the root of the external
        // files folder, so the share code must write it there under that name.
        File file = new File(screen.getExternalFilesDir(null), image.getLastPathSegment());
        assertTrue(file.getName().endsWith(".png"));
        // decodeFile returns null for a missing or unreadable file, which fails here. Only the
        // top-left pixel is compared against the drawable shown on screen.
        assertEquals(colour(screen, onScreen), BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
    }

    private static int colour(Context context, int drawable) {
        // Two drawables with the same top-left pixel cannot be told apart by this value.
        return BitmapFactory.decodeResource(context.getResources(), drawable).getPixel(0, 0);
    }
}
