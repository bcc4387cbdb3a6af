/*
 * Checks that the manifest's launch intent resolves to StartingActivity and that its two buttons
 * start MyCreationActivity and WebActivity. It also checks that tapping a frame in the strip shows
 * that frame's drawable. tapFrame clicks the real RecyclerView item, so the test also covers the
 * adapter calling back onframeItemClick.
 */
package com.example.a01.bulletphotoeditor22;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    @Test
    public void launcherOpensTheStartScreenWhoseButtonsOpenTheOtherScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartingActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is built from the launch intent itself, so it receives what a launcher
        // would send.
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class, launch).setup().get();

        activity.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnPrivacyPolicy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedFrameIsShownAlsoOnANewStartScreen() {
        StartingActivity first = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertEquals(R.drawable.frame2, tapFrame(first, 1));
        // Positions follow list order: position 1 is frame2 and position 2 is frame3, and the
        // second tap replaces the first frame.
        assertEquals(R.drawable.frame3, tapFrame(first, 2));

        // A separate, newly built activity must show the same frame for the same tap.
        StartingActivity second = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertEquals(R.drawable.frame3, tapFrame(second, 2));
    }

    /** Taps the frame at the position and gives the resource id of the frame then shown. */
    private static int tapFrame(StartingActivity activity, int position) {
        RecyclerView frames = activity.findViewById(R.id.rvFrames);
        // findViewHolderForAdapterPosition gives null for an item that has not been laid out, so
        // the position must be one that setup() has already laid out.
        frames.findViewHolderForAdapterPosition(position).itemView.performClick();
        ImageView shown = activity.findViewById(R.id.ivFrame);
        // Reads back the resource id the drawable was created from, which is the img_id passed to
        // setImageResource.
        return shadowOf(shown.getDrawable()).getCreatedFromResId();
    }
}
