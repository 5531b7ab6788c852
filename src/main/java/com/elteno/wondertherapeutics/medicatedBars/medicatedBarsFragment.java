/*
 * Shows the selected medicated bar's images in a pager and shares the page on screen as a PNG.
 * onCreateView creates the adapter and wires up the pager and share button, and the activity then
 * calls updatePhoto with a product index. shareImage pulls the current bitmap from the adapter,
 * saves it with getLocalBitmapUri and opens a share chooser with its content URI. The adapter,
 * created in onCreateView, is the state these methods share.
 */
package com.elteno.wondertherapeutics.medicatedBars;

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

public class medicatedBarsFragment extends Fragment {
    /**
     * Null until onCreateView runs; updatePhoto and shareImage both use it.
     */
    imgAdapterMedicatedBars imgAdapterMedicatedBars;
    ImageView shareMedicatedBars;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_medicated_bars, container, false);

        imgAdapterMedicatedBars = new imgAdapterMedicatedBars(getContext());
        // Only stores the index. Since notifyDataSetChanged is not called here, imgIds stays the
        // empty array the adapter started with, and the pager shows no pages until updatePhoto
        // runs.
        imgAdapterMedicatedBars.setImgIds(1);
        shareMedicatedBars=v.findViewById(R.id.shareMedicatedBars);
        shareMedicatedBars.setClickable(true);



        ViewPager vp = v.findViewById(R.id.medicatedBarsViewPager);
        vp.setAdapter(imgAdapterMedicatedBars);

        shareMedicatedBars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage();
            }
        });


        return v;
    }


    /**
     * Indexes 1 to 6 switch the adapter to that bar's images and refresh the pager, and other
     * indexes are ignored. updatePhoto(5), for instance, leaves the pager with the sizon_bar and
     * sizon_bar_det pages.
     */
    public void updatePhoto(int index)
    {
        switch(index)
        {
            case 1: {
                imgAdapterMedicatedBars.setImgIds(1);
                // notifyDataSetChanged must follow setImgIds, because it is the call that rebuilds
                // the image array from the stored index.
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;

            case 2: {
                imgAdapterMedicatedBars.setImgIds(2);
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;

            case 3: {
                imgAdapterMedicatedBars.setImgIds(3);
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;

            case 4: {
                imgAdapterMedicatedBars.setImgIds(4);
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;
            case 5: {
                imgAdapterMedicatedBars.setImgIds(5);
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;
            case 6: {
                imgAdapterMedicatedBars.setImgIds(6);
                imgAdapterMedicatedBars.notifyDataSetChanged();
            }
            break;

        }

    }

    /**
     * Shares the last primary page, and with no page shown yet only a toast appears. A failed file
     * write also shows a toast and shares nothing.
     */
    public void shareImage()
    {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        Bitmap bmp = imgAdapterMedicatedBars.getImgBm();

        if (bmp == null)
            Toast.makeText(getContext(), "No Image Selected", Toast.LENGTH_SHORT).show();

        else {
            Uri uri = getLocalBitmapUri(bmp);
            if (uri == null) {
                Toast.makeText(getContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }

    }

    /**
     * Writes bmp as a PNG named share_image_ plus the current time in milliseconds under the
     * external files directory and returns its FileProvider URI. It returns null if opening or
     * closing the file throws an IOException. Each call makes a new file.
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
