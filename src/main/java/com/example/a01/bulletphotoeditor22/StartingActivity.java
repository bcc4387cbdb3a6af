/*
 * Start screen that lists three frame drawables in a horizontal strip and shows the tapped one in
 * ivFrame, with two buttons that start MyCreationActivity and WebActivity. The activity passes
 * itself to FrameListAdapter as the FrameItemClickListener. A tap therefore comes back through
 * onframeItemClick with that frame's drawable id.
 */
package com.example.a01.bulletphotoeditor22;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The start screen: a frame picker that shows the tapped frame, and buttons to the saved
 * creations and the privacy policy.
 */
public class StartingActivity extends AppCompatActivity implements FrameItemClickListener {
    private ImageView ivFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        // ivFrame must be assigned before any frame tap can reach onframeItemClick, which uses it
        // without a null check.
        ivFrame = findViewById(R.id.ivFrame);

        // The order of insertion fixes the adapter positions: frame1 at 0, frame2 at 1 and frame3
        // at 2, which StartingActivityTest depends on.
        ArrayList<DataList> frames = new ArrayList<>();
        frames.add(new DataList(R.drawable.frame1));
        frames.add(new DataList(R.drawable.frame2));
        frames.add(new DataList(R.drawable.frame3));
        RecyclerView rvFrames = findViewById(R.id.rvFrames);
        // The false argument keeps the strip running left to right in list order.
        rvFrames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFrames.setAdapter(new FrameListAdapter(frames, this));

        findViewById(R.id.btnMyCreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartingActivity.this, MyCreationActivity.class));
            }
        });
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartingActivity.this, WebActivity.class));
            }
        });
    }

    @Override
    public void onframeItemClick(int img_id) {
        // img_id is a drawable resource id; for example, a tap at position 2 gives
        // R.drawable.frame3. It replaces whatever image the layout set.
        ivFrame.setImageResource(img_id);
    }
}
