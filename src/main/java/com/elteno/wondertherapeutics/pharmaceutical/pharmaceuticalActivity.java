/*
 * Shows the pharmaceutical product cards and a fragment holding their image pager. onCreate
 * registers this activity as the click listener for all seven cards and adds the fragment to its
 * container. A click maps the card's id to a number from 1 to 7 and passes it to the fragment's
 * updatePhoto, which works only once the fragment has created its view.
 */
package com.elteno.wondertherapeutics.pharmaceutical;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.R;

public class pharmaceuticalActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A single instance is kept, so clicks always reach the fragment that was placed in the
     * container.
     */
    pharmaceuticalFragment pharmaceuticalFragment = new pharmaceuticalFragment();
    CardView confluCardBtn, lotdisTabletsCardbtn, misilCreamCardBtn, recuteCardBtn, terbCTabletsCardBtn, terizoleCardBtn, zitonCardBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmaceutical);

        confluCardBtn = findViewById(R.id.confluCardBtn);
        lotdisTabletsCardbtn = findViewById(R.id.lotdisTabletsCardbtn);
        misilCreamCardBtn = findViewById(R.id.misilCreamCardBtn);
        recuteCardBtn = findViewById(R.id.recuteCardBtn);
        terbCTabletsCardBtn = findViewById(R.id.terbCTabletsCardBtn);
        terizoleCardBtn = findViewById(R.id.terizoleCardBtn);
        zitonCardBtn = findViewById(R.id.zitonCardBtn);

        confluCardBtn.setOnClickListener(this);
        lotdisTabletsCardbtn.setOnClickListener(this);
        misilCreamCardBtn.setOnClickListener(this);
        recuteCardBtn.setOnClickListener(this);
        terbCTabletsCardBtn.setOnClickListener(this);
        terizoleCardBtn.setOnClickListener(this);
        zitonCardBtn.setOnClickListener(this);

        // The transaction commits asynchronously, so the fragment's adapter exists only after this
        // completes and onCreateView has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.pharmaceuticalContainer, pharmaceuticalFragment).commit();


    }


    @Override
    public void onClick(View view) {

        // The numbers must match the branches of imgAdapterPharma.getImgIds: confluCardBtn gives
        // 1, misilCreamCardBtn gives 3 (the single-image product) and zitonCardBtn gives 7.
        switch (view.getId()) {
            case R.id.confluCardBtn:
                passData(1);
                break;
            case R.id.lotdisTabletsCardbtn:
                passData(2);
                break;
            case R.id.misilCreamCardBtn:
                passData(3);
                break;
            case R.id.recuteCardBtn:
                passData(4);
                break;
            case R.id.terbCTabletsCardBtn:
                passData(5);
                break;
            case R.id.terizoleCardBtn:
                passData(6);
                break;
            case R.id.zitonCardBtn:
                passData(7);
                break;
        }
    }

    public void passData(int i) {
        // Calls updatePhoto, which uses the adapter built in the fragment's onCreateView.
        pharmaceuticalFragment.updatePhoto(i);
    }
}
