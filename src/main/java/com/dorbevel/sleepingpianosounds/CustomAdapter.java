package com.dorbevel.sleepingpianosounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Draws one tile per track: its name on its colour. Tracks 6 to 13 stay locked until a rewarded
 * video unlocks each one (soundsavailone to soundsavaileight), or "Unlock music" or the bundle
 * unlocks them all. A locked tile takes the tap itself and asks how to unlock its track.
 */
public class CustomAdapter extends BaseAdapter {

    String[] result;
    Context context;
    GirdActivity gridActivity;
    private static LayoutInflater inflater = null;

    public CustomAdapter(Context activity, String[] items, GirdActivity gridActivity) {
        result = items;
        context = activity;
        this.gridActivity = gridActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customadapter, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.gridTV)).setText(result[position]);
        convertView.setBackgroundColor(Color.parseColor(gridActivity.colors[position]));

        // Read on every tile, so that an unlock shows as soon as the grid is redrawn.
        SharedPreferences savedSession = context.getSharedPreferences(GirdActivity.KEY, Context.MODE_PRIVATE);
        boolean[] unlocked = {GirdActivity.soundsavailone, GirdActivity.soundsavailtwo, GirdActivity.soundsavailthree,
                GirdActivity.soundsavailfour, GirdActivity.soundsavailfive, GirdActivity.soundsavailsix,
                GirdActivity.soundsavailseven, GirdActivity.soundsavaileight};
        boolean locked = position >= 6 && !unlocked[position - 6]
                && !savedSession.getBoolean(GirdActivity.INITIALIZED, false)
                && !savedSession.getBoolean(GirdActivity.INITIALIZED1, false);
        convertView.findViewById(R.id.lockTV).setVisibility(locked ? View.VISIBLE : View.GONE);
        if (locked) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    askUnlock(position, v);
                }
            });
        } else {
            // An unlocked tile leaves the tap to the grid's item-click listener.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    private void askUnlock(final int position, final View tile) {
        new AlertDialog.Builder(context)
                .setTitle(result[position])
                .setMessage("This track is locked.")
                .setPositiveButton("Watch video", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseTrack(position);
                        gridActivity.showVidAd();
                    }
                })
                .setNeutralButton("Unlock music", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gridActivity.onBuyAccessToLevel2Click(tile);
                    }
                })
                .setNegativeButton("Store", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gridActivity.showDialog(context);
                    }
                })
                .show();
    }

    // Marks the track that onRewardedVideoAdClosed unlocks.
    private void chooseTrack(int position) {
        switch (position) {
            case 6: GirdActivity.one = true; break;
            case 7: GirdActivity.two = true; break;
            case 8: GirdActivity.three = true; break;
            case 9: GirdActivity.four = true; break;
            case 10: GirdActivity.five = true; break;
            case 11: GirdActivity.six = true; break;
            case 12: GirdActivity.seven = true; break;
            case 13: GirdActivity.eight = true; break;
        }
    }
}
