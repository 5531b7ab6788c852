/*
 * Shows three shampoo cards above one shampoo fragment and forwards each card tap to that fragment
 * as a product number from 1 to 3. The fragment is made once per activity instance and placed in
 * the container in onCreate. It is reached later through passData, which calls its updatePhoto.
 */
package com.elteno.wondertherapeutics.shampoo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.R;

public class shampooActivity extends AppCompatActivity implements View.OnClickListener {
    CardView unitarCardBtn , biotinCardBtn , delicCardBtn;

     shampooFragment shampooFragment;
    {
        shampooFragment = new shampooFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shampoo);
        unitarCardBtn = findViewById(R.id.unitarCardBtn);
        biotinCardBtn = findViewById(R.id.biotinCardbtn);
        delicCardBtn = findViewById(R.id.delicCardBtn);

        unitarCardBtn.setOnClickListener(this);
        biotinCardBtn.setOnClickListener(this);
        delicCardBtn.setOnClickListener(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.shampooContainer , shampooFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unitarCardBtn:
                passData(1);
                break;
            case R.id.biotinCardbtn:
                passData(2);
                break;
            case R.id.delicCardBtn:
                passData(3);
                break;
            default:
                // Any view id not listed falls back to the first product.
                passData(1);
        }
    }
        void passData(int index){
            // Needs the fragment's view, and so its adapter, to exist; that happens only after the
            // committed transaction has run.
            shampooFragment.updatePhoto(index);
        }
    }
