/*
 * Shows one cream or lotion product's images in a swipeable pager and lets the user share the page
 * on screen as an image. onCreateView builds the adapter and pager, then the hosting activity
 * calls updatePhoto with a product index. The share button runs shareImage, which takes the
 * current page's bitmap from the adapter, writes it to a PNG through getLocalBitmapUri and hands
 * its content URI to a share chooser. The adapter is the only state these steps share, so
 * updatePhoto and shareImage both depend on onCreateView having run first.
 */
package com.elteno.wondertherapeutics.creamsAndLotions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elteno.wondertherapeutics.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class creamAndLotionFragment extends Fragment {
    /**
     * Created in onCreateView, so updatePhoto and shareImage depend on the view having been built.
     */
    imgAdapterCreamAndLotion imgAdapterCreamAndLotion;
    ImageView shareCreamAndLotion, imageView, imageVieww;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cream_and_lotion, container, false);
        imgAdapterCreamAndLotion = new imgAdapterCreamAndLotion(getContext());
        imageView= v.findViewById(R.id.imageView66);
        imageVieww= v.findViewById(R.id.imageView55);
        shareCreamAndLotion=v.findViewById(R.id.sharecreamAndLotion);

        imageView.setAlpha(0.25f);
        imageVieww.setAlpha(0.25f);
        // setImgIds only records the index, and the adapter's array is rebuilt only in
        // notifyDataSetChanged, which is not called here. The pager therefore starts with the
        // array built when the adapter was created, while its pos was 0: no pages, until
        // updatePhoto runs.
        imgAdapterCreamAndLotion.setImgIds(1);

        ViewPager vp = v.findViewById(R.id.creamAndLotionViewPager1);

        vp.setAdapter(imgAdapterCreamAndLotion);

        shareCreamAndLotion.setClickable(true);
        shareCreamAndLotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage();
            }
        });


        return v;
    }

    /**
     * Indexes 1 to 10 each select one product's images and make the pager rebuild its pages, and
     * any other index is ignored and leaves the current images in place. For example,
     * updatePhoto(3) sets the adapter's pos to 3, then notifyDataSetChanged rebuilds imgIds as the
     * cute_e pair and the pager reloads both pages.
     */
    public void updatePhoto(int index)
    {
        switch(index)
        {
            case 1: {
                imgAdapterCreamAndLotion.setImgIds(1);
                // Must follow setImgIds, because this is the call that turns the stored pos into a
                // new image array.
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;

            case 2: {
                imgAdapterCreamAndLotion.setImgIds(2);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;

            case 3: {
                imgAdapterCreamAndLotion.setImgIds(3);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;

            case 4: {
                imgAdapterCreamAndLotion.setImgIds(4);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 5: {
                imgAdapterCreamAndLotion.setImgIds(5);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 6: {
                imgAdapterCreamAndLotion.setImgIds(6);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 7: {
                imgAdapterCreamAndLotion.setImgIds(7);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 8: {
                imgAdapterCreamAndLotion.setImgIds(8);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 9: {
                imgAdapterCreamAndLotion.setImgIds(9);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;
            case 10: {
                imgAdapterCreamAndLotion.setImgIds(10);
                imgAdapterCreamAndLotion.notifyDataSetChanged();
            }
            break;

        }

    }


    public void shareImage()
    {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        Bitmap bmp = imgAdapterCreamAndLotion.getImgBm();

        if (bmp == null)
            Toast.makeText(getContext(), "No Image Selected", Toast.LENGTH_SHORT).show();

        else {
            Uri uri = getLocalBitmapUri(bmp);
            // If writing the file failed, tell the user and share nothing.
            if (uri == null) {
                Toast.makeText(getContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // EXTRA_STREAM carries the URI of the saved PNG to the chosen app.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }

    }

    /**
     * Returns a content URI for a new PNG of bmp, or null when opening or closing the file throws
     * an IOException. The name is share_image_ plus the current time in milliseconds, so each
     * share writes a separate file.
     */
    public Uri getLocalBitmapUri(Bitmap bmp)
    {

        Uri bmpUri = null;
        try {
            // Store image in the app's external files directory
            File file = new File(getContext().getExternalFilesDir(null), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the 90 quality argument does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Share the file as a content uri using the FileProvider class
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                bmpUri = FileProvider.getUriForFile(Objects.requireNonNull(getContext().getApplicationContext()), "com.elteno.wondertherapeutics.provider", file);
            else
                bmpUri = FileProvider.getUriForFile(getContext().getApplicationContext(), "com.elteno.wondertherapeutics.provider", file); // use this version for API < 19
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
