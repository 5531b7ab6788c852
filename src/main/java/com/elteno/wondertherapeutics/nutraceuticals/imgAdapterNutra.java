/*
 * Supplies a ViewPager with zoomable image pages for one product, chosen by pos. Values 1 to 8
 * each map to two drawables, and any other value maps to no pages. Callers set pos with setImgIds
 * and then call notifyDataSetChanged, which rebuilds imgIds. Because getItemPosition answers
 * POSITION_NONE for every page, the pager then drops its existing pages and builds new ones
 * through instantiateItem. setPrimaryItem records the page in view, and getImgBm reads that page's
 * bitmap for sharing.
 */
package com.elteno.wondertherapeutics.nutraceuticals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elteno.wondertherapeutics.R;
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public class imgAdapterNutra extends PagerAdapter {

    /**
     * Field initializers run while pos is still 0, so this starts as an empty array and getCount
     * returns 0 until notifyDataSetChanged rebuilds it.
     */
    public int[] imgIds = getImgIds();
    private View mCurrentView;
    private Context mContext;
    ZoomageView zoomageView;
    public int pos;

    public imgAdapterNutra(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        //here returns length of the array of image ressource id
        return (imgIds.length);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager recreate all pages after a data change, so
        // no page showing the previous product's image is kept.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Each page is a new ZoomageView so the user can pinch-zoom it; the field only ever holds
        // the most recently created page.
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
       // Glide fills the view asynchronously from the drawable id at this position; position runs
       // from 0 to getCount() - 1.
       Glide.with(mContext).load(imgIds[position]).into(zoomageView);


        container.addView(zoomageView, 0);

        return zoomageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ZoomageView that instantiateItem returned for this position.
        container.removeView((ZoomageView) object);
    }

    void setImgIds(int pos){
        // This only records the choice; imgIds keeps its old contents until notifyDataSetChanged
        // is called.
        this.pos = pos;
    }
    @Override
    public void notifyDataSetChanged() {
        // The array is rebuilt before the superclass notifies the pager, so getCount and
        // instantiateItem already see the new product when pages are recreated.
        imgIds = getImgIds();
        super.notifyDataSetChanged();
    }
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager passes the page now shown, which is the object returned by instantiateItem, so
        // getImgBm can cast it to ZoomageView.
        mCurrentView = (View) object;
    }

    int [] getImgIds(){

        // For example, pos 3 yields a two-element array, so the pager shows two pages; pos 0 or 9
        // falls to the final branch and yields none.
        if(pos==1){
            return new int[]{
                    R.drawable.cueten,
                    R.drawable.cueten_det
            };
        } else if(pos==2) {
            return new int[]{
                    R.drawable.ethiglow,
                    R.drawable.ethiglow_det
            };
        } else if(pos==3) {
            return new int[]{
                    R.drawable.genal,
                    R.drawable.genal_det
            };
        } else if(pos==4) {
            return new int[]{
                    R.drawable.glutawis,
                    R.drawable.glutawis_det
            };
        } else if(pos==5) {
            return new int[]{
                    R.drawable.glutox_tab,
                    R.drawable.glutox_tab_det
            };
        } else if(pos==6) {
            return new int[]{
                    R.drawable.n_res_q,
                    R.drawable.res_q_det
            };
        } else if(pos==7) {
            return new int[]{
                    R.drawable.tris,
                    R.drawable.tris_det
            };
        } else if(pos==8) {
            return new int[]{
                    R.drawable.wistin,
                    R.drawable.wistin_det
            };
        } else {
            return new int[]{
            };
        }

    }

    Bitmap getImgBm(){
        ZoomageView imageView = ((ZoomageView) mCurrentView);
        // Null until the pager has set a primary page and its image has loaded as a bitmap.
        if (imageView == null || !(imageView.getDrawable() instanceof BitmapDrawable)){
            return null;
        }
        return ((BitmapDrawable)imageView.getDrawable()).getBitmap();
    }

}
