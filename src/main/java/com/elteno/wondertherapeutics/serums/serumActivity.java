/*
 * Shows five serum cards above a single serum fragment and turns a card tap into a product number
 * for that fragment's image pager. The fragment is created once per activity instance and placed
 * in the container in onCreate. Each click then goes through onClick to passData and on to the
 * fragment's updatePhoto.
 */
package com.elteno.wondertherapeutics.serums;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.R;

public class serumActivity extends AppCompatActivity implements View.OnClickListener {
    CardView rinkleCardBtn , actinSerumCardbtn, cGlowCardBtn, fluxyCardBtn , blowSerumCardBtn;
    serumFragment serumFragment;
    {
        // Created in an instance initializer so that the same fragment object is both added in
        // onCreate and reached later by passData.
        serumFragment = new serumFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serum);

        rinkleCardBtn = findViewById(R.id.rinkleCardBtn);
        actinSerumCardbtn = findViewById(R.id.actinSerumCardbtn);
        cGlowCardBtn = findViewById(R.id.cGlowCardBtn);
        fluxyCardBtn = findViewById(R.id.fluxyCardBtn);
        blowSerumCardBtn = findViewById(R.id.blowSerumCardBtn);
        rinkleCardBtn.setOnClickListener(this);
        actinSerumCardbtn.setOnClickListener(this);
        cGlowCardBtn.setOnClickListener(this);
        fluxyCardBtn.setOnClickListener(this);
        blowSerumCardBtn.setOnClickListener(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.serumContainer , serumFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.rinkleCardBtn:
                passData(1);
                break;
            case  R.id.actinSerumCardbtn:
                passData(2);
                break;
            case R.id.cGlowCardBtn:
                passData(3);
                break;
            case R.id.fluxyCardBtn:
                passData(4);
                break;
            case R.id.blowSerumCardBtn:
                passData(5);

        }
    }

    void passData(int index){
        // Relies on the fragment's adapter, which exists only once the fragment's onCreateView has
        // run.
        serumFragment.updatePhoto(index);

    }
}
