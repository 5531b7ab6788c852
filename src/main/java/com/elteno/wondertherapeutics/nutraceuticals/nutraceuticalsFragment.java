/*
 * Hosts the image pager and the share button for the nutraceutical products. onCreateView builds
 * the adapter with product 1 selected and attaches it to the ViewPager, and the activity later
 * calls updatePhoto to switch product. Sharing takes the bitmap of the page currently shown,
 * writes it as a PNG under the app's external files directory and offers it through a chooser
 * using a FileProvider content URI.
 */
package com.elteno.wondertherapeutics.nutraceuticals;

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

public class nutraceuticalsFragment extends Fragment {

    ImageView shareNutra;
    /**
     * Created in onCreateView; updatePhoto and shareImage both dereference it, so neither may run
     * before the view exists.
     */
    imgAdapterNutra imgAdapterNutra;

    public nutraceuticalsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.nutraceuticals_fragment, container, false);

        imgAdapterNutra = new imgAdapterNutra(getContext());
        // This sets pos only; the adapter's array stays as it was built at construction until
        // notifyDataSetChanged runs.
        imgAdapterNutra.setImgIds(1);
        ViewPager nutraviewPager = view.findViewById(R.id.nutraViewPager);
        nutraviewPager.setAdapter(imgAdapterNutra);
        shareNutra = view.findViewById(R.id.sharenutra);
        shareNutra.setClickable(true);
        shareNutra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        return view;
    }

    private void shareImage() {
        // ACTION_SEND with an image MIME type and EXTRA_STREAM lets any app that accepts a single
        // image receive the file.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Bitmap imgBm = imgAdapterNutra.getImgBm();
        // No page has been made primary yet, or its image is still loading, so there is nothing
        // to share.
        if (imgBm == null) {
            Toast.makeText(getContext(), "No Image Selected", Toast.LENGTH_SHORT).show();
        } else {
            Uri uri = getLocalBitmapUri(imgBm);
            // getLocalBitmapUri returns null if writing fails: tell the user and share nothing.
            if (uri == null) {
                Toast.makeText(getContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser asks the user to pick a target app each time instead of using a default.
            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        }
    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {

            // The millisecond timestamp gives each share a new file name, so a file written for an
            // earlier share is not overwritten; earlier files are left in place.
            File file =  new File(getContext().getExternalFilesDir(null), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            // The stream is closed before the URI is built so that the whole image is on disk
            // before another app reads it.
            out.close();
            // Both branches ask FileProvider for a content URI; the authority string must match
            // the provider the app declares for this directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bmpUri = FileProvider.getUriForFile(Objects.requireNonNull(getContext().getApplicationContext()), "com.elteno.wondertherapeutics.provider", file);
            } else {
                bmpUri = FileProvider.getUriForFile(getContext().getApplicationContext(), "com.elteno.wondertherapeutics.provider", file);
            }

        } catch (IOException e) {
            // After an IOException, bmpUri stays null, and shareImage reports that to the user.
            e.printStackTrace();
        }
        return bmpUri;
    }

    public void updatePhoto(int pos) {
        // Each case selects a product's image set and then refreshes the pager; a value outside 1
        // to 8 matches no case and leaves the current images in place.
        switch (pos) {
            case 1:
                imgAdapterNutra.setImgIds(1);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 2:
                imgAdapterNutra.setImgIds(2);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 3:
                imgAdapterNutra.setImgIds(3);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 4:
                imgAdapterNutra.setImgIds(4);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 5:
                imgAdapterNutra.setImgIds(5);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 6:
                imgAdapterNutra.setImgIds(6);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 7:
                imgAdapterNutra.setImgIds(7);
                imgAdapterNutra.notifyDataSetChanged();
                break;
            case 8:
                imgAdapterNutra.setImgIds(8);
                imgAdapterNutra.notifyDataSetChanged();
                break;

        }
    }
}
