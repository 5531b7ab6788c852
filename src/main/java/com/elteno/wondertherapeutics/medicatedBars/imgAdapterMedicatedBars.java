/*
 * Supplies a ViewPager with zoomable image pages for the selected medicated bar and exposes the
 * bitmap of the page being shown. setImgIds stores a product index, and notifyDataSetChanged
 * rebuilds imgIds from it. Because getItemPosition returns POSITION_NONE, the pager then recreates
 * all pages. setPrimaryItem tracks the shown page that getImgBm reads.
 */
package com.elteno.wondertherapeutics.medicatedBars;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elteno.wondertherapeutics.R;
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public class imgAdapterMedicatedBars extends PagerAdapter {


    private Context mContext;
    ZoomageView zoomageView;
    /**
     * The field initializer builds imgIds while pos is 0, so it starts empty and is refreshed only
     * in notifyDataSetChanged.
     */
    public int pos, imgIds[] = getImgIds();
    private View mCurrentView;

    public imgAdapterMedicatedBars(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return imgIds.length;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // Each call makes a fresh view, and the zoomageView field keeps only the most recent one,
        // which is not necessarily the page on screen.
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Glide
                .with(mContext)
                .load(imgIds[position])
                .into(zoomageView);

        container.addView(zoomageView, 0);
        return zoomageView;

    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as gone is what makes a notifyDataSetChanged call swap all pages for
        // the new product's images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ZoomageView) object);
    }


    void setImgIds(int pos) {
        this.pos = pos;
    }

    @Override
    public void notifyDataSetChanged() {

        // Must run before super, so that the pager, which reads getCount when notified, sees the
        // new array.
        imgIds = getImgIds();
        super.notifyDataSetChanged();
        //you have to call this every time when the dataset changes
    }

    /**
     * pos 1 to 6 each give two drawables, the bar and its _det image; for pos 2 that is curraderm
     * and curraderm_det. Any other pos, including the initial 0, gives no pages.
     */
    int[] getImgIds() {

        if (pos == 1) {
            return new int[]{
                    R.drawable.acne_plus_bar
                    , R.drawable.acne_plus_bar_det
            };
        } else if (pos == 2) {
            return new int[]{
                    R.drawable.curraderm
                    , R.drawable.curraderm_det
            };
        } else if (pos == 3) {
            return new int[]{
                    R.drawable.evit_bar
                    , R.drawable.evit_bar_det

            };
        } else if (pos == 4) {
            return new int[]{
                    R.drawable.glutox_bar
                    , R.drawable.glutox_bar_det
            };
        } else if (pos == 5) {
            return new int[]{
                    R.drawable.sizon_bar
                    , R.drawable.sizon_bar_det
            };
        } else if (pos == 6) {
            return new int[]{
                    R.drawable.unitar_bar
                    , R.drawable.unitar_bar_det
            };
        }
        else
        {
            return new int[]{};

        }

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    /**
     * Returns null until the pager has set a primary page and its BitmapDrawable has loaded.
     */
    Bitmap getImgBm() {
        ZoomageView zv = (ZoomageView) mCurrentView;
        if (zv == null || !(zv.getDrawable() instanceof BitmapDrawable))
            return null;
        return ((BitmapDrawable) zv.getDrawable()).getBitmap();
    }
}
