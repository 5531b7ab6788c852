/*
 * Hosts the serum image pager and lets the user share the page currently shown. onCreateView
 * builds the pager and its adapter, and updatePhoto switches the adapter to another product.
 * shareImage takes the primary page's bitmap, saves it as a PNG through getLocalBitmapUri and
 * offers it to other apps with a send chooser. The adapter field is shared by all three and is
 * null until onCreateView has run.
 */
package com.elteno.wondertherapeutics.serums;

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

public class serumFragment extends Fragment {

    imgAdapterSerum imgAdapterSerum;
    ImageView shareSerum;

    public serumFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serum, container, false);

        shareSerum = view.findViewById(R.id.shareserum);
        ViewPager viewPager = view.findViewById(R.id.serumViewPager);
        imgAdapterSerum = new imgAdapterSerum(getContext());
        // setImgIds only stores the number; the adapter's page list is rebuilt from it in
        // notifyDataSetChanged.
        imgAdapterSerum.setImgIds(1);
        viewPager.setAdapter(imgAdapterSerum);

        shareSerum.setClickable(true);
        shareSerum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        return view;
    }

    private void shareImage(){
        Intent shareIntent = new Intent (Intent.ACTION_SEND);
        // A wildcard image type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*");
        Bitmap bitmap = imgAdapterSerum.getImgBm();
        // No page has become primary yet, or its image is still loading, so there is nothing to
        // share. Warn the user and send no intent.
        if (bitmap == null)
        {
            Toast.makeText(getContext(), "No Image Selected", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = getLocalBitmapUri(bitmap);
        // Writing the file failed. Tell the user and send no intent.
        if (uri == null)
        {
            Toast.makeText(getContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The receiving app reads the PNG through this FileProvider content URI rather than
        // through a file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM , uri);
        startActivity(Intent.createChooser(shareIntent , "Share Image"));
    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The name is share_image_ plus the current time in milliseconds and .png, in the
            // app's external files directory, so each call writes a separate file rather than
            // replacing the last one.
            File file =  new File(getContext().getExternalFilesDir(null), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Both branches call getUriForFile with the same authority; the one for KITKAT and
            // later also throws early if the application context is null.
            bmpUri =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            ?
                            FileProvider.getUriForFile(Objects.requireNonNull(getContext().getApplicationContext()), "com.elteno.wondertherapeutics.provider", file)
                            :
                            FileProvider.getUriForFile(getContext().getApplicationContext(),"com.elteno.wondertherapeutics.provider",file);
        } catch (IOException e) {
            // On a write failure bmpUri stays null, which shareImage reports with a toast.
            e.printStackTrace();
        }
        return bmpUri;
    }

    public void updatePhoto(int index){
        // Numbers 1 to 5 select a product and refresh the pager, e.g. 3 loads the two serum_c_glow
        // drawables; any other number changes nothing.
        switch (index){
                case 1:
                    imgAdapterSerum.setImgIds(1);
                    imgAdapterSerum.notifyDataSetChanged();
                    break;
                case  2:
                    imgAdapterSerum.setImgIds(2);
                    imgAdapterSerum.notifyDataSetChanged();
                    break;
                case 3 :
                    imgAdapterSerum.setImgIds(3);
                    imgAdapterSerum.notifyDataSetChanged();
                    break;
                case 4:
                    imgAdapterSerum.setImgIds(4);
                    imgAdapterSerum.notifyDataSetChanged();
                    break;
                case 5:
                    imgAdapterSerum.setImgIds(5);
                    imgAdapterSerum.notifyDataSetChanged();

            }
    }
}
