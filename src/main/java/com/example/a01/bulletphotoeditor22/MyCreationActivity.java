package com.example.a01.bulletphotoeditor22;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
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
import java.util.Collections;

/**
 * Shows the images saved in the app's edit folder on external storage, newest name first, or the
 * empty-state image when none are found.
 */
public class MyCreationActivity extends AppCompatActivity {

    private Gallary_Adapter gallaryAdapter;
    private GridView gridSavedGallary;
    private final static int MY_REQUEST_CODE = 0x1;
    private ImageView txtNoImageFound;
    private Interstitial interstitial;
    private String placementIDInter = "YOUR_APPNEXT_PLACEMENT_ID";
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnAdLoaded onAdLoaded;
    private BannerView bannerView1;

    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        txtNoImageFound=findViewById(R.id.txtNoImageFound);
        bindView();

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /////////////////Interstitial ads///////////////
        interstitial = new Interstitial(this, placementIDInter);

        // These callback fields are never assigned, so null is passed for every ad callback.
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
                Toast.makeText(getApplicationContext(), "No ads", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void fetchImage(){
        // Cleared first because listAllImages only appends and the list is static, shared with
        // other screens.
        Glob.IMAGEALLARY.clear();
        Glob.listAllImages(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Glob.Edit_Folder_name));

    }
    private void bindView(){
        gridSavedGallary=findViewById(R.id.gridview);
        // When the permission has to be requested, this returns before any images are read, so the
        // grid is set up from an empty list and the empty-state image is shown until a grant runs
        // this again.
        getImages();
        if (Glob.IMAGEALLARY.size()>0){
            txtNoImageFound.setVisibility(View.GONE);
            gridSavedGallary.setVisibility(View.VISIBLE);
        }else {
            txtNoImageFound.setVisibility(View.VISIBLE);
            gridSavedGallary.setVisibility(View.GONE);

        }
        // Sort then reverse gives descending path order; names that carry a timestamp come out
        // newest first.
        Collections.sort(Glob.IMAGEALLARY);
        Collections.reverse(Glob.IMAGEALLARY);
        gallaryAdapter = new Gallary_Adapter(this, Glob.IMAGEALLARY);
        gridSavedGallary.setAdapter(gallaryAdapter);
    }

    private void getImages(){
        // Before API 23 storage permission is granted at install time, so the folder can be read
        // right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fetchImage();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            fetchImage();
        }else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Sets the grid up again, now that the folder can be read, as on a first open
                    // with the permission.
                    bindView();
                } else {
                    // A denial asks again while the system still shows the dialog; after "don't
                    // ask again" it would be refused at once, so the empty-state image stays.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
                    }
                }
                return;
        }
    }
}
