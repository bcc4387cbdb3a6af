package com.example.a01.bulletphotoeditor22;

/**
 * Told by FrameListAdapter which frame was tapped.
 */
public interface FrameItemClickListener {
    /**
     * img_id is a drawable resource id; StartingActivity shows it with setImageResource.
     */
    void onframeItemClick(int img_id);
}
