/*
 * Home screen that routes taps on its three cards to other screens. onCreate inflates the layout,
 * looks up the cards and registers the activity itself as the single click listener for all three;
 * onClick then switches on the tapped view's id and starts the matching screen with an explicit
 * Intent.
 */
package com.elteno.wondertherapeutics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Home screen, the app's launcher. Its cards open the products hub, About us and Contact.
 */
public class mainActivity extends AppCompatActivity implements View.OnClickListener {
    CardView productsCardBtn,aboutUsCardBtn,contactCardBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        productsCardBtn=findViewById(R.id.productsCardBtn);
        aboutUsCardBtn=findViewById(R.id.aboutUsCardBtn);
        contactCardBtn=findViewById(R.id.contactCardBtn);
        productsCardBtn.setOnClickListener(this);
        aboutUsCardBtn.setOnClickListener(this);
        contactCardBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card registered in onCreate needs a case here. An id without a case falls through
        // and the tap does nothing, with no error.
        switch (view.getId()){
            case R.id.productsCardBtn:
                startActivity(new Intent(this,categoriesActivity.class));
                break;
            case R.id.aboutUsCardBtn:
                startActivity(new Intent(this,aboutUsActivity.class));
                break;
            case R.id.contactCardBtn:
                startActivity(new Intent(this,contactActivity.class));
                break;
        }
    }
}
