/*
 * Feeds a ViewPager one zoomable image page per drawable resource id, loading each image with
 * Glide. It also remembers which page is primary, so the host activity can pull that page's bitmap
 * for sharing. instantiateItem returns the page view itself as the key, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.elteno.wondertherapeutics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public class prAdapter extends PagerAdapter {
    private int[] imgIds;
    /**
     * Overwritten by every instantiateItem call, so it refers to the most recently created page,
     * which is not necessarily the one on screen.
     */
    ZoomageView zoomageView;
    private Context context;
    private View mCurrentView;


    public prAdapter(Context context, int[] imgIds) {
        this.context = context;
        this.imgIds = imgIds;
    }

    @Override
    public int getCount() {
        return imgIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        zoomageView=new ZoomageView(context);
        zoomageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so the view may not yet hold a drawable when getImgBm reads
        // it.
        Glide.with(context).load(imgIds[position]).into(zoomageView);
        container.addView(zoomageView,0);
        return zoomageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // ViewPager calls this as the settled page changes; getImgBm relies on it to know which
        // view to read.
        mCurrentView = (View)object;
    }

    /**
     * Returns null until some page has become primary and its image has loaded as a bitmap.
     */
    Bitmap getImgBm() {
        if (mCurrentView==null){
            return null;
        }else {
            Drawable drawable= ((ZoomageView)mCurrentView).getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable).getBitmap() : null;
        }

    }



}
