/*
 * Shows product cards alongside a fragment that displays the chosen product's images. onCreate
 * registers this activity as the click listener for all eight cards and places the fragment in its
 * container. Each click maps the card's id to a number from 1 to 8 and hands it to the fragment's
 * updatePhoto, which needs the fragment's view to have been built already.
 */
package com.elteno.wondertherapeutics.nutraceuticals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.R;

public class nutraceuticalsActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Created once with the activity, so every click reaches the same instance that was placed in
     * the container.
     */
    nutraceuticalsFragment nutraceuticalsFragment = new nutraceuticalsFragment();
    CardView cuetenTabletsCardBtn, ethiglowCardbtn, genalTabletsCardBtn, glutawisCardBtn, glutoxTabletsCardBtn, resqCardBtn, trisCardBtn, wistinCardBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutraceuticals);

        cuetenTabletsCardBtn = findViewById(R.id.cuetenTabletsCardBtn);
        ethiglowCardbtn = findViewById(R.id.ethiglowCardbtn);
        genalTabletsCardBtn = findViewById(R.id.genalTabletsCardBtn);
        glutawisCardBtn = findViewById(R.id.glutawisCardBtn);
        glutoxTabletsCardBtn = findViewById(R.id.glutoxTabletsCardBtn);
        resqCardBtn = findViewById(R.id.resqCardBtn);
        trisCardBtn = findViewById(R.id.trisCardBtn);
        wistinCardBtn = findViewById(R.id.wistinCardBtn);

        cuetenTabletsCardBtn.setOnClickListener(this);
        ethiglowCardbtn.setOnClickListener(this);
        genalTabletsCardBtn.setOnClickListener(this);
        glutawisCardBtn.setOnClickListener(this);
        glutoxTabletsCardBtn.setOnClickListener(this);
        resqCardBtn.setOnClickListener(this);
        trisCardBtn.setOnClickListener(this);
        wistinCardBtn.setOnClickListener(this);

        // commit is asynchronous, so the fragment's view, and with it the adapter that updatePhoto
        // uses, exists only after the transaction has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.nutraceuticalsContainer,nutraceuticalsFragment).commit();
    }


    @Override
    public void onClick(View view) {

        // The numbers must line up with the branches of imgAdapterNutra.getImgIds, from
        // cuetenTabletsCardBtn giving 1 through wistinCardBtn giving 8; an id not listed here does
        // nothing.
        switch (view.getId()){
            case R.id.cuetenTabletsCardBtn:
                passData(1);
                break;
            case R.id.ethiglowCardbtn:
                passData(2);
                break;
            case R.id.genalTabletsCardBtn:
                passData(3);
                break;
            case R.id.glutawisCardBtn:
                passData(4);
                break;
            case R.id.glutoxTabletsCardBtn:
                passData(5);
                break;
            case R.id.resqCardBtn:
                passData(6);
                break;
            case R.id.trisCardBtn:
                passData(7);
                break;
            case R.id.wistinCardBtn:
                passData(8);
                break;
        }

    }

    void passData(int i) {
        // Forwards straight to the fragment, whose updatePhoto dereferences the adapter created in
        // its onCreateView.
        nutraceuticalsFragment.updatePhoto(i);
    }
}
