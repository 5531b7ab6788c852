/*
 * Supplies a ViewPager with one zoomable image page per drawable of the selected cream or lotion,
 * and exposes the bitmap of the page being shown. setImgIds stores a product index in pos, and
 * notifyDataSetChanged turns pos into the imgIds array that getCount and instantiateItem read.
 * getItemPosition then makes the pager rebuild every page. setPrimaryItem records the shown page
 * so that getImgBm can read its drawable.
 */
package com.elteno.wondertherapeutics.creamsAndLotions;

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

public class imgAdapterCreamAndLotion extends PagerAdapter {

    private Context mContext;
    ZoomageView zoomageView;
    /**
     * Field initializers run in order before the constructor body, so imgIds is built while pos is
     * still 0 and starts as an empty array; it changes only when notifyDataSetChanged is called.
     */
    public int pos, imgIds[]= getImgIds();
    private View mCurrentView;

    imgAdapterCreamAndLotion(Context context)
    {
        mContext = context;
    }


    @Override
    public void notifyDataSetChanged() {
        // Rebuilding before super matters, because the pager reads getCount when notified and must
        // already see the new array.
        imgIds = getImgIds();
        super.notifyDataSetChanged();
        //you have to call this every time when the dataset changes
    }

    @Override
    public int getCount() {
        return imgIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view ==  object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position){

        // A new view is built for each page, and the zoomageView field only refers to the latest
        // one, which need not be the page on screen.
        zoomageView = new ZoomageView(mContext);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Glide
                .with(mContext)
                .load(imgIds[position])
                .into(zoomageView);

        container.addView(zoomageView,0);
        return zoomageView;

    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page tells the pager that no existing page is still
        // valid, so after notifyDataSetChanged each page is destroyed and made again from the new
        // imgIds.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ZoomageView)object);
    }

    void setImgIds(int pos)
    {
        this.pos = pos;
    }

    int getPos()
    {
        return pos;
    }

    /**
     * Maps pos 1 to 10 to a pair of drawables, a product image and its _det image, so getCount is
     * 2 for those. pos 0 or any other value gives an empty array and a pager with no pages. For
     * example, pos 4 yields d_care_ultra and d_care_ultra_det.
     */
    int[] getImgIds()
    {

        if(pos==1)
        {
            return new int[]{
                    R.drawable.acne_plus_face_wash
                    ,R.drawable.acne_plus_face_wash_det
            };
        }

        else if(pos==2)
        {
            return new int[]{
                    R.drawable.c_cream
                    ,R.drawable.c_cream_det
            };
        }

        else if(pos==3)
        {
            return new int[]{
                    R.drawable.cute_e,
                    R.drawable.cute_e_det,

            };
        }

        else if(pos==4)
        {
            return new int[]{
                    R.drawable.d_care_ultra
                    ,R.drawable.d_care_ultra_det
            };
        }

        else if(pos==5)
        {
            return new int[]{
                    R.drawable.d_care
                    ,R.drawable.d_care_det
            };
        }

        else if(pos==6)
        {
            return new int[]{
                    R.drawable.e_derm
                    ,R.drawable.e_derm_det
            };
        }

        else if(pos==7)
        {
            return new int[]{
                    R.drawable.glutox
                    ,R.drawable.glutox_det
            };
        }

        else if(pos==8)
        {
            return new int[]{
                    R.drawable.ray_ban
                    ,R.drawable.ray_ban_det
            };
        }

        else if(pos==9)
        {
            return new int[]{
                    R.drawable.reborn
                    ,R.drawable.reborn_det
            };
        }

        else if(pos==10)
        {
            return new int[]{
                    R.drawable.wicool
                    ,R.drawable.wicool_det
            };
        }

        else
        {
            return new int[]{};

        }

    }

    /**
     * Returns the bitmap of the current page, or null before any page has been made primary or
     * while Glide has not yet set a BitmapDrawable on it.
     */
    Bitmap getImgBm()
    {
        ZoomageView zv = (ZoomageView)mCurrentView;
        if(zv==null || !(zv.getDrawable() instanceof BitmapDrawable))
            return null;
        return ((BitmapDrawable) zv.getDrawable()).getBitmap();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this each time it settles which page is shown, and getImgBm reads the
        // view stored here.
        mCurrentView = (View) object;
    }

}
