/*
 * Shows product-range images in a swipeable, zoomable pager and lets the user share the page in
 * view. onCreate hands the drawable list to prAdapter and wires the share icon to shareImage.
 * shareImage asks the adapter for the current bitmap, writes it to a PNG file through
 * getLocalBitmapUri, and sends the resulting content Uri to a share chooser.
 */
package com.elteno.wondertherapeutics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class productRangeActivity extends AppCompatActivity {
    /**
     * The array order is the page order in the pager, so these two ids give two pages.
     */
    private int[] imgIds = new int[]{
            R.drawable.pr1,
            R.drawable.pr2,
    };

    ImageView sharepr;
    prAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_range);
        sharepr=findViewById(R.id.shareproductRange);
        ViewPager viewPager=findViewById(R.id.prViewPager);
        adapter = new prAdapter(this, imgIds);
        viewPager.setAdapter(adapter);
        sharepr.setClickable(true);
        sharepr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
    }
    /**
     * Shares the page currently shown. If no page is primary yet, or its image is still loading, the
     * bitmap is null and only a toast appears; so does a toast if the file cannot be written.
     */
    private void shareImage(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        Bitmap bitmap = adapter.getImgBm();
        if (bitmap==null){
            Toast.makeText(this, "No Image Selected", Toast.LENGTH_SHORT).show();
        }else {
            Uri url=getLocalBitmapUri(bitmap);
            if (url==null){
                Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            share.putExtra(Intent.EXTRA_STREAM, url);
            startActivity(Intent.createChooser(share, "Share Image"));
        }

    }
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri uri=null;
        try {
            // The timestamp in the name gives each share its own file in the app's external files
            // directory, so repeated shares do not overwrite one another.
            File file = new File(this.getExternalFilesDir(null), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // getUriForFile succeeds only when the authority matches a provider declared in
                // the manifest whose configured paths include this directory.
                uri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.elteno.wondertherapeutics.provider", file);
            } else {
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.elteno.wondertherapeutics.provider", file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The Uri stays null when writing fails with an IOException, which shareImage turns into a
        // toast.
        return uri;
    }
}
