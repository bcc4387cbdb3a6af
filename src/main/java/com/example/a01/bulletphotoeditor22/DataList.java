package com.example.a01.bulletphotoeditor22;

/**
 * One frame of the frame picker.
 */
public class DataList {
    /**
     * A drawable resource id, which StartingActivity passes to ImageView.setImageResource.
     */
    private int img_id;

    public DataList(int img_id) {
        this.img_id = img_id;
    }

    public int getImg_id() {
        return img_id;
    }
}
