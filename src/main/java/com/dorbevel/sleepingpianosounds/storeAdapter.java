/*
 * Fills each grid row with an image, a label in a custom font and a background color, all taken
 * from three parallel arrays at the row's position. Rows are recycled through a Holder kept in the
 * view's tag, so lookups by id happen only when a row is first inflated. The constructor and
 * getView read boolean flags from shared preferences. A static helper builds a view intent for a
 * social page and picks an app scheme or a web address.
 */
package com.dorbevel.sleepingpianosounds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class storeAdapter extends BaseAdapter {

    String[] result;
    Context context;
    int[] Img;
    String[] names;
    String[] backColors;
    GirdActivity gridActivity;
    boolean initialized;
    boolean initialized1;
    boolean initialized2;
    Dialog d,d1;
    Dialog dialog1;

    /**
     * KEY, KEY1 and KEY2 hold the same file name, so all three flags are separate entries in one
     * preferences file.
     */
    public static final String KEY = "MyPrefs";
    public static final String INITIALIZED = "initialized";
    public static final String KEY1 = "MyPrefs";
    public static final String INITIALIZED1 = "initialized1";
    public static final String KEY2 = "MyPrefs";
    public static final String INITIALIZED2 = "initialized2";
    /**
     * Static, so it is shared by every instance, and each constructor replaces it with an inflater
     * from its own context.
     */
    private static LayoutInflater inflater = null;

    public storeAdapter(Context activity,
                        int[] img, String[] color, String[] textBoard) {
        Img = img;
        context = activity;
        backColors = color;
        names = textBoard;


        gridActivity = new GirdActivity();

        // A flag reads as false when its entry has never been written.
        SharedPreferences savedSession = activity.getSharedPreferences(
                KEY, android.content.Context.MODE_PRIVATE);
        initialized = savedSession.getBoolean(INITIALIZED, Boolean.FALSE);

        SharedPreferences savedSession1 = activity.getSharedPreferences(
                KEY1, android.content.Context.MODE_PRIVATE);
        initialized1 = savedSession1.getBoolean(INITIALIZED1, Boolean.FALSE);
        SharedPreferences savedSession2 = activity.getSharedPreferences(
                KEY2, android.content.Context.MODE_PRIVATE);
        initialized2 = savedSession2.getBoolean(INITIALIZED2, Boolean.FALSE);


        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public int getCount() {
        // Only Img sets the count, so names and backColors need at least as many entries, or
        // getView throws an index error.
        return Img.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not array data, and getItemId returns the same number, so
        // callers must index the arrays themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        // Loaded from assets again on every call; a missing font file makes this call throw.
        Typeface font = Typeface.createFromAsset(context.getAssets(),
                "fonts/Pacifico.ttf");

        // Rereads two of the flags on each row so values written after construction are seen;
        // initialized2 keeps its constructor value.
        SharedPreferences savedSession1 = context.getSharedPreferences(
                KEY1, Context.MODE_PRIVATE);
        initialized1 = savedSession1.getBoolean(INITIALIZED1, Boolean.FALSE);

        SharedPreferences savedSession = context.getSharedPreferences(
                KEY, Context.MODE_PRIVATE);
        initialized = savedSession.getBoolean(INITIALIZED, Boolean.FALSE);
        if (convertView == null) {
            // Passing no parent means the layout's root parameters are not applied to the row.
            convertView = inflater.inflate(R.layout.storeadapter, null);
            holder = new Holder();



            holder.img = convertView.findViewById(R.id.imgStore);
            holder.tv = convertView.findViewById(R.id.storeTV);
            holder.storeView = convertView.findViewById(R.id.storeView);


            // Stores the Holder so a recycled row reaches its views without searching again.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Every view is set on each call, because a recycled row still shows the previous
        // position's content.
        holder.img.setImageResource(Img[position]);
        holder.tv.setText(names[position]);

        holder.tv.setTypeface(font);
        // Color.parseColor takes "#RRGGBB" or "#AARRGGBB" and throws on text it cannot parse.
        holder.storeView.setBackgroundColor(Color.parseColor(backColors[position]));

        return convertView;
    }

    public class Holder {
        ImageView img;
        TextView tv;
        View storeView;
    }

    // Opens the page in the Facebook app when it is installed, otherwise in the browser.
    public static Intent getOpenFacebookIntent(Context context) {
        Intent facebookIntent = null;
        try {
            // Throws when the package is missing, and the catch below then chooses the web
            // address; any other exception here takes the same path.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/Example-Studio-000000000000000"));
        } catch (Exception e) {
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Example-Studio-000000000000000"));
        }
        return facebookIntent;
    }
}
