/*
 * Presents a grid of product-category cards and sends each tap to the screen for that category.
 * onCreate inflates the layout, looks up the seven cards and registers the activity itself as
 * their one shared click listener. onClick then tells the cards apart by view id and starts the
 * matching activity. No extras are passed to the target screens, so each decides on its own what
 * to show, and the back button returns here.
 */
package com.elteno.wondertherapeutics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.elteno.wondertherapeutics.creamsAndLotions.creamsAndLotionsActivity;
import com.elteno.wondertherapeutics.medicatedBars.medicatedBarsActivity;
import com.elteno.wondertherapeutics.nutraceuticals.nutraceuticalsActivity;
import com.elteno.wondertherapeutics.pharmaceutical.pharmaceuticalActivity;
import com.elteno.wondertherapeutics.serums.serumActivity;
import com.elteno.wondertherapeutics.shampoo.shampooActivity;

public class categoriesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each card is bound in onCreate, so all seven ids must exist in activity_categories;
     * otherwise findViewById returns null and the setOnClickListener call that follows fails.
     */
    CardView shampooCardBtn,creamAndLotionCardBtn,medicatedBarsCardBtn,nutraCardBtn,pharmaceuticalCardBtn,serumsCardBtn,productRangeCardBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        shampooCardBtn=findViewById(R.id.shampooCardBtn);
        creamAndLotionCardBtn=findViewById(R.id.creamAndLotionCardBtn);
        medicatedBarsCardBtn=findViewById(R.id.medicatedBarsCardBtn);
        nutraCardBtn=findViewById(R.id.nutraCardBtn);
        pharmaceuticalCardBtn=findViewById(R.id.pharmaceuticalCardBtn);
        serumsCardBtn=findViewById(R.id.serumsCardBtn);
        productRangeCardBtn=findViewById(R.id.productRangeCardBtn);
        // Passing this rather than a separate listener per card sends every tap through onClick,
        // so adding a card means binding it here and adding a matching case there.
        shampooCardBtn.setOnClickListener(this);
        creamAndLotionCardBtn.setOnClickListener(this);
        medicatedBarsCardBtn.setOnClickListener(this);
        nutraCardBtn.setOnClickListener(this);
        pharmaceuticalCardBtn.setOnClickListener(this);
        serumsCardBtn.setOnClickListener(this);
        productRangeCardBtn.setOnClickListener(this);



    }

    @Override
    public void onClick(View view) {
        // An id with no case falls through the switch and nothing happens; the product-range card
        // opens the image pager rather than a category list.
        switch (view.getId()){
            case R.id.shampooCardBtn:
                Intent shampooIntent=new Intent(this,shampooActivity.class);
                startActivity(shampooIntent);
                break;
            case R.id.creamAndLotionCardBtn:
                Intent creamAndLotionIntent=new Intent(this,creamsAndLotionsActivity.class);
                startActivity(creamAndLotionIntent);
                break;
            case R.id.medicatedBarsCardBtn:
                Intent medicatedBarsIntent=new Intent(this,medicatedBarsActivity.class);
                startActivity(medicatedBarsIntent);
                break;
            case R.id.nutraCardBtn:
                Intent nutraceuticalsActivityIntent=new Intent(this,nutraceuticalsActivity.class);
                startActivity(nutraceuticalsActivityIntent);
                break;
            case R.id.pharmaceuticalCardBtn:
                Intent pharmaceuticalIntent=new Intent(this, pharmaceuticalActivity.class);
                startActivity(pharmaceuticalIntent);
                break;
            case R.id.serumsCardBtn:
                Intent serumsIntent=new Intent(this, serumActivity.class);
                startActivity(serumsIntent);
                break;
            case R.id.productRangeCardBtn:
                Intent productRangeIntent=new Intent(this, productRangeActivity.class);
                startActivity(productRangeIntent);
                break;
        }
    }
}
