/*
 * Supplies a grid with one center-cropped image cell per file path. Tapping a cell starts
 * ShareingActivity and passes that cell's path under the "IMAGE_PATH" extra, the same key
 * ShareingActivityTest sends. getItem returns the path string itself, which MyCreationActivityTest
 * reads back to check the order.
 */
package com.example.a01.bulletphotoeditor22;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One grid cell per saved image path; a tap opens the image in ShareingActivity.
 */
public class Gallary_Adapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imagePaths;

    public Gallary_Adapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are only positions, so after the list changes the same id names a different
        // path.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, but its size, image and click listener are all set
        // again below, so nothing from its earlier position carries over.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String path = imagePaths.get(position);
        // The whole file is decoded each time the cell is bound. BitmapFactory.decodeFile gives
        // null for a file it cannot read or decode, and that leaves the cell blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShareingActivity.class);
                intent.putExtra("IMAGE_PATH", path);
                context.startActivity(intent);
            }
        });
        return imageView;
    }
}
