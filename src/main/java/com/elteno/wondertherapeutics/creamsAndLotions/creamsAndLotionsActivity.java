/*
 * Hosts the cream and lotion fragment beside ten product cards and forwards each card tap to it as
 * a product index. The fragment is created in the constructor and placed in its container in
 * onCreate. onClick maps the tapped card's id to an index from 1 to 10, and passData hands that
 * index to the fragment's updatePhoto.
 */
package com.elteno.wondertherapeutics.creamsAndLotions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.elteno.wondertherapeutics.R;

public class creamsAndLotionsActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Obtained while the activity object is being constructed, before onCreate, and used only in
     * onCreate to place the fragment.
     */
    FragmentManager fm = getSupportFragmentManager();
    creamAndLotionFragment creamAndLotionFragment;
    CardView acnePlusCardBtn, cCreamCardBtn, cuteECardBtn, dCareUltraCardBtn, dCareCardBtn,
            eDermCardBtn, glutoxCardBtn, rayBanCardBtn, rebornCardBtn, wiCoolCardBtn;

    public creamsAndLotionsActivity()
    {

        // One fragment per activity instance; passData always calls this object, the same one
        // committed in onCreate.
        creamAndLotionFragment = new creamAndLotionFragment();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creams_and_lotions);
        acnePlusCardBtn= findViewById(R.id.acnePlusCardBtn);
        cCreamCardBtn = findViewById(R.id.cCreamCardbtn);
        cuteECardBtn= findViewById(R.id.cuteECardBtn);
        dCareUltraCardBtn = findViewById(R.id.dCareUltraCardBtn);
        dCareCardBtn= findViewById(R.id.dCareCardBtn);
        eDermCardBtn = findViewById(R.id.eDermCardBtn);
        glutoxCardBtn= findViewById(R.id.glutoxCardBtn);
        rayBanCardBtn = findViewById(R.id.rayBanCardBtn);
        rebornCardBtn= findViewById(R.id.rebornCardBtn);
        wiCoolCardBtn = findViewById(R.id.wiCoolCardBtn);

        acnePlusCardBtn.setOnClickListener(this);
        cCreamCardBtn.setOnClickListener(this);
        cuteECardBtn.setOnClickListener(this);
        dCareUltraCardBtn.setOnClickListener(this);
        dCareCardBtn.setOnClickListener(this);
        eDermCardBtn.setOnClickListener(this);
        glutoxCardBtn.setOnClickListener(this);
        rayBanCardBtn.setOnClickListener(this);
        rebornCardBtn.setOnClickListener(this);
        wiCoolCardBtn.setOnClickListener(this);

        // commit schedules the transaction rather than running it at once, so the fragment's view
        // and its adapter are built after onCreate returns, not during it.
        fm.beginTransaction().replace(R.id.creamAndLotionContainer, creamAndLotionFragment).commit();
    }

    @Override
    public void onClick(View v) {
        // The indexes follow the adapter's image lists, not the order of the cases.
        // dCareUltraCardBtn sends 4 and dCareCardBtn sends 5 because the adapter keeps the
        // d_care_ultra images at 4 and the d_care images at 5. A view with any other id has no
        // effect.
        switch (v.getId())
        {
            case R.id.acnePlusCardBtn:{
                passData(1);
            }
            break;

            case R.id.cCreamCardbtn:{
                passData(2);
            }
            break;

            case R.id.cuteECardBtn:{
                passData(3);
            }
            break;

            case R.id.dCareCardBtn: {
                passData(5);
            }
            break;
            case R.id.dCareUltraCardBtn:{
                passData(4);
            }
            break;
            case R.id.eDermCardBtn:{
                passData(6);
            }
            break;
            case R.id.glutoxCardBtn:{
                passData(7);
            }
            break;
            case R.id.rayBanCardBtn:{
                passData(8);
            }
            break;
            case R.id.rebornCardBtn:{
                passData(9);
            }
            break;
            case R.id.wiCoolCardBtn:{
                passData(10);
            }
            break;

        }
    }
    /**
     * Calls straight into the fragment, so it relies on the fragment's onCreateView having created
     * its adapter.
     */
    void passData(int index) {
        creamAndLotionFragment.updatePhoto(index);
    }
}
