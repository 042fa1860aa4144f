package com.dorbevel.sleepingpianosounds;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app under Robolectric, as Android starts its launcher activity, and
 * prints what the first screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        GirdActivity activity = Robolectric.setupActivity(GirdActivity.class);
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.forestTitle)).getText());
        System.out.println("Button: " + ((Button) activity.findViewById(R.id.ib)).getText());
        GridView grid = activity.findViewById(R.id.gv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            boolean locked = tile.findViewById(R.id.lockTV).getVisibility() == View.VISIBLE;
            System.out.println("Tile " + i + ": " + ((TextView) tile.findViewById(R.id.gridTV)).getText()
                    + (locked ? " (locked)" : ""));
        }
        boolean banner = activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE;
        System.out.println("Banner: " + (banner ? "shown" : "hidden"));
    }
}
