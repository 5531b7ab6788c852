/*
 * Supplies a ViewPager with zoomable image pages for one of three shampoos, chosen by the number
 * in pos. setImgIds stores the number, and notifyDataSetChanged rebuilds imgIds from it before the
 * pager refreshes; getItemPosition then makes the pager recreate every page. Pages are
 * ZoomageViews filled by Glide, and setPrimaryItem records the visible one so getImgBm can read
 * its bitmap.
 */
package com.elteno.wondertherapeutics.shampoo;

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

public class imgAdapterShampoo extends PagerAdapter {
    private Context mContext;

    private View mCurrentView;

    public int[] imgIds;

    public int pos;

    ZoomageView zoomageView;

    imgAdapterShampoo(Context context) {
        this.mContext = context;
        // pos is 0 at this point, so imgIds begins as the empty array and the pager has no pages
        // until the next notifyDataSetChanged.
        imgIds = getImgIds();

    }

    @Override
    public void notifyDataSetChanged() {
        imgIds = getImgIds();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgIds.length;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This field only holds the most recently created page; the visible page is tracked
        // separately in mCurrentView.
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(imgIds[position]).into(zoomageView);
        container.addView(zoomageView, 0);
        return zoomageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ZoomageView)object);
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        return container == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    void setImgIds(final int x) {
        pos = x;
    }

    int[] getImgIds() {
        int[] imgs = {};

        // Each pos from 1 to 3 gives two pages; any other value, including the initial 0, gives
        // none.
        switch (pos) {
            case 1:
                imgs = new int[]{R.drawable.unitar, R.drawable.unitar_det};
                break;
            case 2:
                imgs = new int[]{R.drawable.biotin, R.drawable.biotin_det};
                break;
            case 3:
                imgs = new int[]{R.drawable.delic, R.drawable.delic_det};
        }
        return imgs;
    }

    /**
     * Returns null until the pager has set a primary page and its image has loaded as a bitmap.
     */
    Bitmap getImgBm() {
        // The casts hold because instantiateItem only ever returns ZoomageView pages.
        if (mCurrentView == null || !(((ZoomageView) mCurrentView).getDrawable() instanceof BitmapDrawable))
            return null;

        return ((BitmapDrawable) ((ZoomageView) mCurrentView).getDrawable()).getBitmap();
    }

}
