/*
 * Supplies a ViewPager with zoomable image pages for one serum at a time, chosen by the number in
 * pos. A caller stores the number with setImgIds and then calls notifyDataSetChanged, which
 * rebuilds imgIds from pos before the pager refreshes. Each page is a ZoomageView that Glide
 * fills. The page the pager marks primary is kept so getImgBm can give its bitmap to a share
 * action.
 */
package com.elteno.wondertherapeutics.serums;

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

public class imgAdapterSerum extends PagerAdapter {

    private Context mContext;

    private View mCurrentView;

    public int[] imgIds;

    public int pos;

    ZoomageView zoomageView;

    public imgAdapterSerum(final Context context) {
        this.mContext = context;
        // pos is still 0 here, so imgIds starts as the empty array and getCount is 0 until
        // notifyDataSetChanged runs.
        imgIds = getImgIds();
    }

    @Override
    public int getCount() {
        return imgIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(imgIds[position]).into(zoomageView);
        container.addView(zoomageView, 0);
        return zoomageView;
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        return container == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ZoomageView)object);
    }

    void setImgIds(final int x ){
        pos = x;
    }

    @Override
    public void notifyDataSetChanged() {
        imgIds = getImgIds();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as gone makes the pager recreate all pages after a refresh, so a
        // newly chosen product never keeps the previous product's images.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    int [] getImgIds(){
        int[] imgs = {};

        // Each product gives two drawables, so pos 3 yields two pages; any pos outside 1 to 5,
        // including the initial 0, leaves the empty array and no pages.
        switch (pos){
            case 1: imgs = new int[]{R.drawable.rinkle, R.drawable.rinkle_det};
            break;
            case  2: imgs = new int[]{R.drawable.serum_actin, R.drawable.serum_actin_det};
            break;
            case 3 : imgs = new int[]{R.drawable.serum_c_glow, R.drawable.serum_c_glow_det};
            break;
            case 4 : imgs = new int[]{R.drawable.serum_fluxy, R.drawable.serum_fluxy_det};
                break;
            case 5 : imgs = new int[]{R.drawable.serum_blow, R.drawable.serum_blow_det};
        }
        return imgs;
    }

    Bitmap getImgBm(){
        if (mCurrentView == null || !(((ZoomageView) mCurrentView).getDrawable() instanceof BitmapDrawable))
            return null;

        return ((BitmapDrawable) ((ZoomageView)mCurrentView).getDrawable()).getBitmap();
    }
}
