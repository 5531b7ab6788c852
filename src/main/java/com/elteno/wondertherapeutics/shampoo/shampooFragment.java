/*
 * Hosts the shampoo image pager and shares the page the user is viewing. onCreateView creates the
 * pager and adapter, and updatePhoto points the adapter at another product and refreshes it.
 * shareImage saves the primary page's bitmap as a PNG via getLocalBitmapUri and offers it through
 * a send chooser. The adapter field is shared by these methods and is set only in onCreateView.
 */
package com.elteno.wondertherapeutics.shampoo;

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

public class shampooFragment extends Fragment {

    ImageView shareshampoo;
    imgAdapterShampoo imgAdapterShampoo;

    public shampooFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!= null && bundle.containsKey("index")) {
            int x = bundle.getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shampoo, container, false);


        shareshampoo = view.findViewById(R.id.shareShampoo);
        ViewPager viewPager = view.findViewById(R.id.shampooViewPager);
        imgAdapterShampoo = new imgAdapterShampoo(getContext());
        // Only records the number; the page list is rebuilt from it in the adapter's
        // notifyDataSetChanged.
        imgAdapterShampoo.setImgIds(1);
        viewPager.setAdapter(imgAdapterShampoo);

        shareshampoo.setClickable(true);
        shareshampoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        return view;
    }


    public void updatePhoto(int index) {
        // Numbers 1 to 3 select a product, e.g. 2 gives the two biotin drawables after the
        // refresh; the default case ignores anything else.
        switch (index) {
            case 1:
                imgAdapterShampoo.setImgIds(1);
                imgAdapterShampoo.notifyDataSetChanged();
                break;
            case 2:
                imgAdapterShampoo.setImgIds(2);
                imgAdapterShampoo.notifyDataSetChanged();
                break;
            case 3:
                imgAdapterShampoo.setImgIds(3);
                imgAdapterShampoo.notifyDataSetChanged();
                break;
            default: break;
        }
    }

        public void shareImage(){
        Intent shareIntent =new Intent (Intent.ACTION_SEND);
        // Any app that accepts an image type can appear in the chooser.
        shareIntent.setType("image/*");
        Bitmap bitmap = imgAdapterShampoo.getImgBm();
        // No page has become primary yet, or its image is still loading. Warn the user and send
        // no intent.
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
        // The receiver reads the image through this content URI rather than a raw file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM , uri);
        startActivity(Intent.createChooser(shareIntent , "Share Image"));

    }


    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // A millisecond timestamp in the name gives each share its own file in the app's
            // external files directory instead of replacing the last one.
            File file =  new File(getContext().getExternalFilesDir(null), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 90 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Both branches produce the same kind of URI with the same authority; the branch for
            // KITKAT and later also fails fast on a null application context.
            bmpUri =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            ?
                            FileProvider.getUriForFile(Objects.requireNonNull(getContext().getApplicationContext()), "com.elteno.wondertherapeutics.provider", file)
                            :
                            FileProvider.getUriForFile(getContext().getApplicationContext(),"com.elteno.wondertherapeutics.provider",file);
        } catch (IOException e) {
            // bmpUri is still null here, so shareImage shows the save-failure toast.
            e.printStackTrace();
        }
        return bmpUri;
    }



}
