/*
 * Supplies a ViewPager with zoomable image pages for one product, chosen by pos. Values 1 to 7 map
 * to image sets, and any other value maps to no pages. setImgIds only records pos, and
 * notifyDataSetChanged rebuilds imgIds before the pager is told. Because getItemPosition returns
 * POSITION_NONE, every existing page is then destroyed and rebuilt. setPrimaryItem tracks the page
 * in view so that getImgBm can hand its bitmap to the share flow.
 */
package com.elteno.wondertherapeutics.pharmaceutical;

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

public class imgAdapterPharma extends PagerAdapter {

    /**
     * Field initializers run while pos is 0, so this starts empty and getCount is 0 until
     * notifyDataSetChanged refreshes it.
     */
    public int[] imgIds = getImgIds();
    private View mCurrentView;
    private Context mContext;
    ZoomageView zoomageView;
    public int pos;

    public imgAdapterPharma(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        //here returns length of the array of image ressource id
        return (imgIds.length);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treating every page as stale makes the pager rebuild all pages after each change of
        // product, so no earlier product's image lingers.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads the drawable at this position asynchronously, so the bitmap appears some
        // time after the page is added.
        Glide.with(mContext).load(imgIds[position]).into(zoomageView);


        container.addView(zoomageView, 0);

        return zoomageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ZoomageView that instantiateItem created for this position.
        container.removeView((ZoomageView) object);
    }

    void setImgIds(int pos){
        // Only stores the selection; the pages change once notifyDataSetChanged runs.
        this.pos = pos;
    }
    @Override
    public void notifyDataSetChanged() {
        // The array must be rebuilt before super notifies the pager, because the pager calls
        // getCount and instantiateItem while it handles that notification.
        imgIds = getImgIds();
        super.notifyDataSetChanged();
    }
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is a ZoomageView returned by instantiateItem; getImgBm relies on that cast.
        mCurrentView = (View) object;
    }

    int [] getImgIds(){

        // pos 3 yields a single image, so the pager shows one page for that product; pos 1, 2 and
        // 4 to 7 yield two, and any other value yields none.
        if(pos==1){
            return new int[]{
                    R.drawable.conflu,
                    R.drawable.conflu_det
            };
        } else if(pos==2) {
            return new int[]{
                    R.drawable.lotdis,
                    R.drawable.lotdis_det
            };
        } else if(pos==3) {
            return new int[]{
                    R.drawable.misil_cream
            };
        } else if(pos==4) {
            return new int[]{
                    R.drawable.recute,
                    R.drawable.recute_det
            };
        } else if(pos==5) {
            return new int[]{
                    R.drawable.terb_c,
                    R.drawable.terb_c_det
            };
        } else if(pos==6) {
            return new int[]{
                    R.drawable.terizole,
                    R.drawable.terizole_det
            };
        } else if(pos==7) {
            return new int[]{
                    R.drawable.ziton,
                    R.drawable.ziton_det
            };
        }
        else {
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
