/*
 * Shows the about-us screen and, when its single button is tapped, opens the website in whatever
 * app handles web links.
 */
package com.elteno.wondertherapeutics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class aboutUsActivity extends AppCompatActivity {
    Button visitWebBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        visitWebBtn=findViewById(R.id.about_us_visit_button);
        visitWebBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https Uri lets the system choose a browser; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent visitIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("https://company-site.example/"));
                startActivity(visitIntent);
            }
        });
    }
}
