/*
 * Hosts the medicated bars fragment with six product cards and turns each card tap into a product
 * index for it. The fragment object is made in the constructor and committed into its container in
 * onCreate. onClick maps card ids to indexes 1 to 6, which passData forwards to updatePhoto.
 */
package com.elteno.wondertherapeutics.medicatedBars;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.R;

public class medicatedBarsActivity extends AppCompatActivity implements View.OnClickListener {

    medicatedBarsFragment medicatedBarsFragment;
    CardView acnePlusBarCardBtn, curadermCardbtn, evitBarCardBtn, glutoxBarCardBtn, sizonCardBtn, unitarBarCardBtn;

    public medicatedBarsActivity()
    {

        // The single fragment instance that passData calls; it is the same one committed in
        // onCreate.
        medicatedBarsFragment = new medicatedBarsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicated_bars);

        acnePlusBarCardBtn = findViewById(R.id.acnePlusBarCardBtn);
        curadermCardbtn = findViewById(R.id.curadermCardbtn);
        evitBarCardBtn = findViewById(R.id.evitBarCardBtn);
        glutoxBarCardBtn= findViewById(R.id.glutoxBarCardBtn);
        sizonCardBtn = findViewById(R.id.sizonCardBtn);
        unitarBarCardBtn = findViewById(R.id.unitarBarCardBtn);

        acnePlusBarCardBtn.setOnClickListener(this);
        curadermCardbtn.setOnClickListener(this);
        evitBarCardBtn.setOnClickListener(this);
        glutoxBarCardBtn.setOnClickListener(this);
        sizonCardBtn.setOnClickListener(this);
        unitarBarCardBtn.setOnClickListener(this);

        // commit schedules the transaction, so the fragment's view and adapter are created after
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.medicatedBarsContainer, medicatedBarsFragment).commit();

    }

    @Override
    public void onClick(View v) {
        // Each index matches a slot in imgAdapterMedicatedBars.getImgIds; for example,
        // curadermCardbtn sends 2, the curraderm images. Other ids do nothing.
        switch (v.getId())
        {
            case R.id.acnePlusBarCardBtn: {
                passData(1);
            }
            break;

            case R.id.curadermCardbtn:
            {
                passData(2);

            }
            break;

            case R.id.evitBarCardBtn:{
                passData(3);
            }
            break;
            case R.id.glutoxBarCardBtn:
            {
                passData(4);
            }
            break;
            case R.id.sizonCardBtn:
            {
                passData(5);
            }
            break;
            case R.id.unitarBarCardBtn:
            {
                passData(6);
            }
            break;
        }

    }
    /**
     * Assumes that the fragment's onCreateView has created its adapter.
     */
    void passData(int index) {
        medicatedBarsFragment.updatePhoto(index);
    }
}
