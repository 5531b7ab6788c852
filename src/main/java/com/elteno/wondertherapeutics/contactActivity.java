/*
 * Backs the contact screen, where one tap opens an email composer, opens the website, or copies an
 * address or phone number to the clipboard and confirms with a toast. onCreate binds twelve
 * buttons and registers the activity as the single listener for all of them, and onClick picks the
 * action by view id. Every copy goes through copyText, which writes a plain-text clip to the
 * system clipboard using the application context.
 */
package com.elteno.wondertherapeutics;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class contactActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each button in this list has a case in onClick; a button added here but not there would be
     * bound yet do nothing when tapped.
     */
    Button imranCp,javCp,nasirCp,ejazCp,sendEmailBtn,head1Cp,copyEmail,head2Cp,head3Cp,visitWeb,plantCn,ceoCp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        sendEmailBtn=findViewById(R.id.sendEmailBtn);
        ejazCp=findViewById(R.id.ejazCp);
        nasirCp=findViewById(R.id.nasirCp);
        javCp=findViewById(R.id.javCp);
        imranCp=findViewById(R.id.imranCp);
        head1Cp=findViewById(R.id.head1Cp);
        head2Cp=findViewById(R.id.head2Cp);
        head3Cp=findViewById(R.id.head3Cp);
        copyEmail=findViewById(R.id.copyEmail);
        visitWeb=findViewById(R.id.visitWeb);
        plantCn=findViewById(R.id.plantCn);
        ceoCp=findViewById(R.id.ceoCp);

        //buttonClicks
        sendEmailBtn.setOnClickListener(this);
        ejazCp.setOnClickListener(this);
        nasirCp.setOnClickListener(this);
        javCp.setOnClickListener(this);
        imranCp.setOnClickListener(this);
        head1Cp.setOnClickListener(this);
        head2Cp.setOnClickListener(this);
        head3Cp.setOnClickListener(this);
        copyEmail.setOnClickListener(this);
        visitWeb.setOnClickListener(this);
        plantCn.setOnClickListener(this);
        ceoCp.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sendEmailBtn:
                // EXTRA_EMAIL takes a String array, so a single recipient still goes in a
                // one-element array.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@company-mail.example"});
                // The message/rfc822 type narrows the handlers to apps that compose email, and
                // wrapping the intent in a chooser shows the picker every time instead of using a
                // remembered default.
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Choose your email client"));
                break;
            case R.id.copyEmail:
                copyText("contact@company-mail.example",getApplicationContext());
                Toast.makeText(this, "email copied to the clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.visitWeb:
                Intent visitIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("https://company-site.example/"));
                startActivity(visitIntent);
                break;
            // Each phone case follows one pattern: copy the number, then show a toast saying whose
            // number it was. In all but the plant case the toast text does not contain the number,
            // so changing a number means editing only the copyText argument.
            case R.id.imranCp:
                copyText("03000000001",getApplicationContext());
                Toast.makeText(this, "Sam Carter (RSM north Region)\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.javCp:
                copyText("03000000002",getApplicationContext());
                Toast.makeText(this, "Lee Morgan (RSM West Region ) \nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.nasirCp:
                copyText("03000000003",getApplicationContext());
                Toast.makeText(this, "Alex Reed (RSM South region)\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ejazCp:
                copyText("03000000004",getApplicationContext());
                Toast.makeText(this, "Jordan Blake (RSM East Reigon)    \nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ceoCp:
                copyText("03000000005",getApplicationContext());
                Toast.makeText(this, "Chris Hale (chief executive officer)\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.head1Cp:
                copyText("04200000006",getApplicationContext());
                Toast.makeText(this, "Head office Tel:\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.head2Cp:
                copyText("03000000007",getApplicationContext());
                Toast.makeText(this, "Head office Mob 1\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.head3Cp:
                copyText("03000000008",getApplicationContext());
                Toast.makeText(this, "Head office Mob 2\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case  R.id.plantCn:
                copyText("04200000009",getApplicationContext());
                Toast.makeText(this, "Tel: 042-00000009\nNumber copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * Gets the ClipboardManager from the given context and replaces whatever clip is current;
     * "Copied Text" is only the clip's label, while msg is the content that gets pasted.
     */
    void copyText(String msg,Context context){
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = ClipData.newPlainText("Copied Text", msg);
        clipboard.setPrimaryClip(clip);
    }
}
