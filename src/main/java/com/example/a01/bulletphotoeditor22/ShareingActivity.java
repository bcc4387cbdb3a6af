/*
 * Shows a saved image named by the IMAGE_PATH extra and lets the user send it through share
 * intents, either aimed at a single app or offered through a chooser. onCreate decodes the file
 * into the preview, points the four share buttons at this activity's onClick, and loads an
 * interstitial and a banner ad. Each way out of the screen starts StartingActivity. The home icon
 * and the back key also close this screen; the back arrow does not.
 */
package com.example.a01.bulletphotoeditor22;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

import java.io.File;

public class ShareingActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_whatsapp, iv_facebook, iv_instagram;
    private ImageView iv_Share_More, iv_Show_Image, ivHomeIcon;
    /**
     * Path of the image file to preview and share; it is set once in onCreate and read on every
     * share tap.
     */
    private String image_path;

    private Interstitial interstitial;
    private String placementIDInter = "YOUR_APPNEXT_PLACEMENT_ID";
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnAdLoaded onAdLoaded;

    private BannerView bannerView1;

    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareing);

        iv_whatsapp = findViewById(R.id.iv_whatsapp);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_instagram = findViewById(R.id.iv_instagram);

        iv_Share_More = findViewById(R.id.iv_Share_More);
        iv_Show_Image = findViewById(R.id.iv_Show_Image);


        ivBack = findViewById(R.id.ivBack);
        ivHomeIcon = findViewById(R.id.ivHomeIcon);
        ivHomeIcon.setOnClickListener(new FinishClickListener());



        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This starts StartingActivity without finishing this screen, unlike the home
                // icon.
                Intent intent = new Intent(ShareingActivity.this, StartingActivity.class);
                startActivity(intent);
            }
        });




        image_path = getIntent().getStringExtra("IMAGE_PATH");
        // Without IMAGE_PATH no image is shown, but the share buttons are still wired and a
        // tap would throw on the null path.
        if (image_path != null) {

            // decodeFile returns null when the file can't be decoded, and a null bitmap leaves the
            // preview empty.
            Bitmap bitmap = BitmapFactory.decodeFile(image_path);

            iv_Show_Image.setImageBitmap(bitmap);

        }


        // All four share buttons go to onClick, which tells them apart by view id.
        iv_whatsapp.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_instagram.setOnClickListener(this);
        iv_Share_More.setOnClickListener(this);


        interstitial = new Interstitial(this, placementIDInter);
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);

        // show ad
        interstitial.showAd();


        bannerView1=findViewById(R.id.banner1);
        // create a request for an ad

        bannerView1.loadAd(new BannerAdRequest());

        // set listener
        bannerView1.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError error) {
                super.onError(error);
                // A failed banner load is reported with a short toast; the rest of the screen
                // still works.
                Toast.makeText(getApplicationContext(), "No ads", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // The default handling finishes this activity, and StartingActivity is then started, so
        // back leads to the start screen.
        super.onBackPressed();

        startActivity(new Intent(this, StartingActivity.class));

    }

    @Override
    public void onClick(View view) {
        // Both intents carry the same type and Uri; the WhatsApp case uses this one and the other
        // cases use shareIntent.
        Intent whatappshareIntent = new Intent(Intent.ACTION_SEND);
        whatappshareIntent.setType("image/*");

        // The file is shared as a content Uri of the app's FileProvider; starting a send intent
        // grants the receiving app read access to it.
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(image_path));
        // The authority must match the FileProvider declared for this app, or getUriForFile fails.
        whatappshareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);


        switch (view.getId()) {

            case R.id.iv_facebook:

                try {
                    // setPackage limits the send to that one app. When that app isn't installed,
                    // startActivity throws ActivityNotFoundException, and the catch turns it into
                    // a toast.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareingActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();

                }


                break;
            case R.id.iv_instagram:

                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareingActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();


                }

                break;
            case R.id.iv_whatsapp:
                try {
                    whatappshareIntent.setPackage("com.whatsapp");
                    startActivity(whatappshareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareingActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();

                }


                break;
            case R.id.iv_Share_More:

                // The chooser lists the apps that accept an image send, so no package is set here.
                Intent intent = Intent.createChooser(shareIntent,
                        "Share Image using");
                startActivity(intent);
                break;

        }

    }

    /**
     * Used by the home icon: it starts StartingActivity and finishes this screen so that it is not
     * left under it.
     */
    class FinishClickListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            Intent intent = new Intent(ShareingActivity.this, StartingActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
