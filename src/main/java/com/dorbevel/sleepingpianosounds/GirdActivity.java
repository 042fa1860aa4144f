/*
 * Shows a grid of night sound tracks and opens MainActivity for the tapped one, while keeping
 * track of which tracks and ad-free states are unlocked. Unlocks live in static flags. onCreate
 * restores them from two preference files. Rewarded-video callbacks and the purchase results that
 * the IAP manager reports through the set*available methods update them later. A full-screen store
 * dialog, opened from the toolbar button or from showDialog, sends each row to rating, the
 * Facebook page, sharing or a purchase. The purchasing listener is registered in onCreate, before
 * onStart and onResume query products and purchases. A lock-guarded flag keeps a second
 * rewarded-ad request from starting while one is pending.
 */
package com.dorbevel.sleepingpianosounds;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestId;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.joanzapata.iconify.widget.IconButton;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements RewardedVideoAdListener so the rewarded ad created in onCreate reports load, reward
 * and close events straight to this instance.
 */
public class GirdActivity extends AppCompatActivity implements RewardedVideoAdListener {
    GridView gv;
    /**
     * Snapshots of the INITIALIZED and INITIALIZED1 preferences, read once in onCreate. The
     * purchase callbacks below write the preferences but do not update these fields.
     */
    boolean initialized,initialized1;
    /**
     * KEY1 and KEY hold the same file name, so both open one preferences file. The INITIALIZED1
     * flag that setBundleavailable writes through KEY1 is the same one onCreate reads through KEY.
     */
    public static final String KEY1 = "MyPrefs" ;
    public static final String KEY = "MyPrefs" ;
    public static final String INITIALIZED1 = "initialized1";
    public static final String INITIALIZED = "initialized";
    /**
     * Preferences file opened in onCreate with an editor kept in the editor field.
     */
    public static final String TYPE_KEY = "MyPrefsType";
    /**
     * Set to this app's package name in onCreate; it is static, so it stays readable without an
     * activity reference.
     */
    static String pac;
    AdView mAdView;
    String[] items,items1;
    CustomAdapter adap;
    SharedPreferences sharedPreferencesType;
    SharedPreferences.Editor editor;
    /**
     * These flags are static, so they last for the process and are visible to other classes.
     * onCreate restores soundsavail from the "MyVidCheck" preferences and removeads from "MyPrefs"
     * after a restart.
     */
    static boolean soundsavail=false;
    static boolean removeads=false;
    static boolean likeLock=false;
    static boolean rateLock=false;
    /**
     * onRewardedVideoAdClosed reads these to decide which slot's unlock to persist; nothing in
     * this class sets them. Only eight has an explicit initializer, but static booleans default to
     * false, so all eight start false.
     */
    static boolean one,two,three,four,five,six,seven,eight=false;
    IconButton bundlebuy;
    Context context;
    LinearLayout removeAds,unlockSongs,share,like,rate;
    SharedPreferences sharedPreferencesVidAds;
    SharedPreferences.Editor vidAdsEditor;
    /**
     * Preferences file holding the general "vidAdsBool" unlock and the per-slot keys "one" to
     * "eight".
     */
    private static final String adKey="MyVidCheck";
    /**
     * Values of the adKey preference keys as read in onCreate; they are used only to seed the
     * static soundsavail* flags.
     */
    private boolean checkAds;
    private boolean checkAds1;
    private boolean checkAds2;
    private boolean checkAds3;
    private boolean checkAds4;
    private boolean checkAds5;
    private boolean checkAds6;
    private boolean checkAds7;
    private boolean checkAds8;
    Dialog d,d1;
    Intent i1;
    /**
     * Indexed by grid position and sent as the "name" extra. It has 14 entries, covering positions
     * 0 to 13, and colors has the same length.
     */
    String[] names={"City at night","Cloudy night","Dark night with mooon","Forest at night","Glooming house",
    "Lightening House","Lovely Night","Night of shining moon","Night at beach","Night at riverside","Night in town","Night on mountains","Shiny night","Snow at night"};
    String[] colors={"#4FA487","#FFFDC4","#FFFDC4","#D9D9D9","#9CE0AD","#71C7AC","#45AEA9","#4D9393","#4D9393","#58444F","#446BD4","#5639A3","#A9CE33","#2D3212"};
    static boolean soundsavailone=false;
    static boolean soundsavailtwo=false;
    static boolean soundsavailthree=false;
    static boolean soundsavailfour=false;
    static boolean soundsavailfive=false;
    static boolean soundsavailsix=false;
    static boolean soundsavailseven=false;
    static boolean soundsavaileight=false;
    LinearLayout all;
    Context cont=this;
    /**
     * sImg, stext and scolor run in parallel over six store rows, so index i in each describes row
     * i. Both store click handlers use the same order: 0 rate, 1 like, 2 share, 3 bundle, 4 remove
     * ads, 5 unlock music.
     */
    int[] sImg={R.drawable.rateusr,R.drawable.likeusr,R.drawable.shareusr,R.drawable.unlocksongsremoveadsr,R.drawable.removeadsr,R.drawable.unlocksoundsr};
    String[] stext={"Rate us","Like us","Share us","Remove ads / Unlock music","Remove Ads","Unlock music"};
    String[] scolor={"#FF5353","#FF53E5","#B853FF","#53A8FF","#53FF87","#FF7E53"};
    private static final String TAG = "SampleIAPEntitlementsApp";

    private SampleIapManager sampleIapManager;
    private Button buyLevel2Button;
    private TextView isLevel2EnabledTextView;

    /**
     * Created in onCreate with the no-argument Handler constructor, so it is bound to the main
     * thread's Looper.
     */
    private Handler guiThreadHandler;
    RewardedVideoAd mAd;
    /**
     * True from a loadAd request until onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad
     * clears it. It is read and written only under mLock.
     */
    private boolean mIsRewardedVideoLoading;
    /**
     * Ad unit passed to every rewarded loadAd call.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private final Object mLock = new Object();
    /**
     * Order matters here. The adapter must exist before the flag restore and before any purchase
     * or reward callback, because all of them call adap.notifyDataSetChanged(). The purchasing
     * listener must be registered before onStart makes its PurchasingService requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gird);

        gv=findViewById(R.id.gv);
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // This file supplies INITIALIZED, INITIALIZED1 and the "ads" key written by
        // setRemoveadsnewavailable.
        SharedPreferences savedSession = getSharedPreferences(KEY, Context.MODE_PRIVATE);
        initialized = savedSession.getBoolean(INITIALIZED,false);

        initialized1 = savedSession.getBoolean(INITIALIZED1,false);


        mAdView = findViewById(R.id.adView);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The banner request is always sent; the removeads check just below then hides the view if
        // ads were removed.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // "Remove Ads" and the bundle hide the banner for good once bought.
        if (savedSession.getBoolean("ads",false) || initialized1) {
            removeads=true;
        }
        if (removeads) {
            mAdView.setVisibility(View.GONE);
        }




        context=this;
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
        TextView titl=findViewById(R.id.forestTitle);
        titl.setTypeface(myTypeface);

        sharedPreferencesType=getSharedPreferences(TYPE_KEY, Context.MODE_PRIVATE);
        editor=sharedPreferencesType.edit();
        pac=context.getPackageName();

        items=getResources().getStringArray(R.array.nav_drawer_items1);


        // Creates guiThreadHandler first; setupIAPOnCreate then builds the IAP manager and
        // registers its listener.
        setupApplicationSpecificOnCreate();
        setupIAPOnCreate();

        // Songs unlocked through rewarded videos are remembered here
        sharedPreferencesVidAds=getSharedPreferences(adKey, Context.MODE_PRIVATE);
        vidAdsEditor=sharedPreferencesVidAds.edit();
        checkAds=sharedPreferencesVidAds.getBoolean("vidAdsBool",false);
        checkAds1=sharedPreferencesVidAds.getBoolean("one",false);
        checkAds2=sharedPreferencesVidAds.getBoolean("two",false);
        checkAds3=sharedPreferencesVidAds.getBoolean("three",false);
        checkAds4=sharedPreferencesVidAds.getBoolean("four",false);
        checkAds5=sharedPreferencesVidAds.getBoolean("five",false);
        checkAds6=sharedPreferencesVidAds.getBoolean("six",false);
        checkAds7=sharedPreferencesVidAds.getBoolean("seven",false);
        checkAds8=sharedPreferencesVidAds.getBoolean("eight",false);


        bundlebuy=toolbar.findViewById(R.id.ib);
        // The adapter is handed this activity as well as the item list.
        adap=new CustomAdapter(cont,items,this);
        gv.setAdapter(adap);
        // Each true flag is copied into its static soundsavail* field, and the grid is asked to
        // redraw. A false flag leaves the static value alone, so an unlock already set earlier in
        // the same process is not cleared.
        if (checkAds){
            soundsavail=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds1){
            soundsavailone=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds2){
            soundsavailtwo=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds3){
            soundsavailthree=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds4){
            soundsavailfour=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds5){
            soundsavailfive=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds6){
            soundsavailsix=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds7){
            soundsavailseven=true;
            adap.notifyDataSetChanged();
        }
        if (checkAds8){
            soundsavaileight=true;
            adap.notifyDataSetChanged();
        }
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                i1=new Intent(cont,MainActivity.class);
                i1.putExtra("song",position);
                i1.putExtra("name",names[position]);
                if (position==0) {
                    i1.putExtra("type",0);
                }
                if (position==1) {
                    i1.putExtra("type",1);
                }
                if (position==2) {
                    i1.putExtra("type",2);
                }
                if (position==3) {
                    i1.putExtra("type",3);
                }
                if (position==4) {
                    i1.putExtra("type",4);
                }
                if (position==5) {
                    i1.putExtra("type",5);
                }
                if (position==6) {
                    i1.putExtra("type",6);
                }
                if (position==7) {
                    i1.putExtra("type",7);
                }
                if (position==8) {
                    i1.putExtra("type",8);
                }
                if (position==9) {
                    i1.putExtra("type",9);
                }
                if (position==10) {
                    i1.putExtra("type",10);
                }
                if (position==11) {
                    i1.putExtra("type",11);
                }
                if (position==12) {
                    i1.putExtra("type",12);
                }
                if (position==13) {
                    i1.putExtra("type",13);
                }
                if (position==14) {
                    i1.putExtra("type",14);
                }
                if (position==15) {
                    i1.putExtra("type",15);
                }
                startActivity(i1);

            }
        });



        bundlebuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a new full-screen store dialog on each tap. The local d1 shadows the d1
                // field, so the field is never set here.
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
                Dialog d1=new Dialog(GirdActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                d1.setContentView(R.layout.activity_store);

                d1.show();
                final TextView disp=d1.findViewById(R.id.titleStore);
                final ListView list=d1.findViewById(R.id.listStore);
                storeAdapter adapter=new storeAdapter(GirdActivity.this,sImg,scolor,stext);
                disp.setTypeface(myTypeface);
                list.setAdapter(adapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row 0 rates the app. When Build.MANUFACTURER is exactly "Amazon", it
                        // uses the Amazon appstore scheme; otherwise it uses the market scheme. If
                        // no activity handles that scheme, ActivityNotFoundException switches to
                        // the matching web page. NO_HISTORY keeps the store out of the back stack,
                        // and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
                        if(position==0) {
                            if (Build.MANUFACTURER.equals("Amazon")){
                                Uri uri = Uri.parse("amzn://apps/android?p=" + context.getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName())));
                                }

                            }else {
                                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                }
                            }
                        }
                        if(position==1) {
                            startActivity(getOpenFacebookIntent(GirdActivity.this));
                        }
                        // The share text always carries the Play Store web link, whatever the
                        // manufacturer.
                        if(position==2) {


                            String shareBody = "Get app here \nhttp://play.google.com/store/apps/details?id=" + context.getPackageName();
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Share US using"));


                        }

                        // Rows 3 to 5 only start a purchase. The result arrives later through the
                        // registered purchasing listener, not here. Row 3 uses MySku1.LEVEL3, row
                        // 4 MySku3.LEVEL5 and row 5 MySku.LEVEL2.
                        if(position==3) {
                            PurchasingService.purchase(MySku1.LEVEL3.getSku());


                        }

                        if(position==4) {
                            PurchasingService.purchase(MySku3.LEVEL5.getSku());

                        }

                        if(position==5) {
                            PurchasingService.purchase(MySku.LEVEL2.getSku());


                        }


                    }
                });

            }
        });
    }



    /**
     * The manager gets this activity and the listener wraps the manager. The listener is
     * registered with the application context, and this must happen before any PurchasingService
     * request, which onStart is the first to make.
     */
    private void setupIAPOnCreate() {
        sampleIapManager = new SampleIapManager(this);
        final SamplePurchasingListener purchasingListener = new SamplePurchasingListener(sampleIapManager);
        Log.d(TAG, "onCreate: registering PurchasingListener");
        PurchasingService.registerListener(this.getApplicationContext(), purchasingListener);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d(TAG, "onStart: call getProductData for skus: " + MySku.values());
        final Set<String> productSkus = new HashSet<String>();
        for (final MySku3 sku : MySku3.values()) {
            productSkus.add(sku.getSku());
        }
        for (final MySku1 sku : MySku1.values()) {
            productSkus.add(sku.getSku());
        }
        for (final MySku2 sku : MySku2.values()) {
            productSkus.add(sku.getSku());
        }
        for (final MySku sku : MySku.values()) {
            productSkus.add(sku.getSku());
        }
        PurchasingService.getProductData(productSkus);
        Log.d(TAG, "onResume: getPurchaseUpdates");
        sampleIapManager.activate();
        Log.d(TAG, "onResume: call getUserData");
        PurchasingService.getUserData();
        Log.d(TAG, "onResume: getPurchaseUpdates");
        PurchasingService.getPurchaseUpdates(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        sampleIapManager.activate();

        Log.d(TAG, "onResume: call getUserData");
        PurchasingService.getUserData();
        Log.d(TAG, "onResume: getPurchaseUpdates");
        PurchasingService.getPurchaseUpdates(false);
    }

    @Override
    protected void onPause() {
        super.onPause();

        sampleIapManager.deactivate();
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is shared; this lets go of the activity set as its listener in onCreate.
        mAd.destroy(this);
        super.onDestroy();
    }


    /**
     * Takes a View so a layout can bind it with android:onClick. The logged requestId identifies
     * the purchase request it started.
     */
    public void onBuyAccessToLevel2Click(final View view){
        final RequestId requestId = PurchasingService.purchase(MySku.LEVEL2.getSku());
        Log.d(TAG, "onBuyAccessToLevel2Click: requestId (" + requestId + ")");
    }

    private void setupApplicationSpecificOnCreate() {
        guiThreadHandler = new Handler();
    }


    /**
     * The check and the set happen under mLock, so a call made while a request is pending does
     * nothing. The flag is cleared only by the loaded and failed callbacks. The "_noRefresh" extra
     * is passed to the AdMob adapter as network extras.
     */
    private void loadRewardedVideoAd() {
        synchronized (mLock) {
            if (!mIsRewardedVideoLoading) {
                mIsRewardedVideoLoading = true;
                Bundle extras = new Bundle();
                extras.putBoolean("_noRefresh", true);
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                mAd.loadAd(AD_UNIT_ID, adRequest);
            }
        }
    }


    /**
     * Shows the text as a long Toast.
     */
    public void showMessage(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Acts only when the product is available and already bought. It then commits INITIALIZED to
     * the KEY file and redraws the grid. In every other case nothing changes, and neither the
     * initialized field nor any static flag is touched.
     */
    public void setSound2available(final boolean productAvailable, final boolean userAlreadyPurchased) {
        System.out.println("bought");
        if (productAvailable && userAlreadyPurchased) {
            getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putBoolean(INITIALIZED,true).commit();
            adap.notifyDataSetChanged();
        }
    }

    /**
     * If the product is unavailable, it calls disableBundlebutton. If it is available and bought,
     * it commits INITIALIZED1, the flag onCreate reads to hide ads at the next launch, sets
     * removeads, hides the banner now and redraws the grid. If it is available but not bought,
     * nothing happens.
     */
    public void setBundleavailable(final boolean productAvailable1, final boolean userAlreadyPurchased1) {
        System.out.println("bought1");
        if (!productAvailable1) {
            disableBundlebutton();
        } else if (userAlreadyPurchased1) {
            getSharedPreferences(KEY1, Context.MODE_PRIVATE).edit().putBoolean(INITIALIZED1,true).commit();
            removeads=true;
            mAdView.setVisibility(View.GONE);
            adap.notifyDataSetChanged();
        }
    }

    /**
     * Only prints to standard output, whichever case applies; it changes no state.
     */
    public void setRemoveadsavailable(final boolean productAvailable2, final boolean userAlreadyPurchased2) {
        System.out.println("bought2");
        if (productAvailable2) {
            if (!userAlreadyPurchased2) {
                System.out.println("not removed");
            }
        } else {
            System.out.println("not avail");
        }
    }


    public void disableBundlebutton() {
        bundlebuy.setClickable(true);
    }

    public void enableBundlebutton() {
        bundlebuy.setClickable(true);
    }


    /**
     * getPackageInfo throws when the Facebook app is not installed, and any exception selects the
     * web page instead of the app's page URI. It is static, so both store dialogs can call it with
     * any Context.
     */
    public static Intent getOpenFacebookIntent(Context context) {


        Intent intent;
        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0);
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/Example-Page-000000000000000"));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/Example-Page-000000000000000"));
        }

        return intent;

    }

    /**
     * If the product is available and bought, it commits "ads" to the KEY file, which onCreate
     * reads, sets removeads and hides the banner, but does not redraw the grid. If it is available
     * but not bought, it only prints. If it is unavailable, it calls disableBundlebutton.
     */
    public void setRemoveadsnewavailable(final boolean productAvailable3, final boolean userAlreadyPurchased3) {
        System.out.println("bought1");
        if (productAvailable3) {
            if (userAlreadyPurchased3) {
                SharedPreferences savedSession = getSharedPreferences(KEY, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = savedSession.edit();
                editor.putBoolean("ads",true);
                editor.commit();
                removeads=true;
                mAdView.setVisibility(View.GONE);

            } else {
                System.out.println("else bought1");
            }
        }else{
            disableBundlebutton();
        }
    }


    /**
     * Builds the same six-row store as the toolbar button, but loads assets and starts every
     * activity through the given context. Row 1 alone builds its intent from this activity.
     */
    public void showDialog(final Context cxt) {
        Typeface myTypeface = Typeface.createFromAsset(cxt.getAssets(), "fonts/Pacifico.ttf");
        Dialog d1 = new Dialog(cxt, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        d1.setContentView(R.layout.activity_store);

        d1.show();
        final TextView disp = d1.findViewById(R.id.titleStore);
        final ListView list = d1.findViewById(R.id.listStore);
        storeAdapter adapter = new storeAdapter(cxt, sImg, scolor, stext);
        disp.setTypeface(myTypeface);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (Build.MANUFACTURER.equals("Amazon")) {
                        Uri uri = Uri.parse("amzn://apps/android?p=" + cxt.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            cxt.startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            cxt.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + cxt.getPackageName())));
                        }

                    } else {
                        Uri uri = Uri.parse("market://details?id=" + cxt.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            cxt.startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            cxt.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + cxt.getPackageName())));
                        }
                    }
                }

                if (position == 1) {
                    cxt.startActivity(getOpenFacebookIntent(GirdActivity.this));
                }

                if (position == 2) {
                    String shareBody = "Get app here \nhttp://play.google.com/store/apps/details?id=" + cxt.getPackageName();
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    cxt.startActivity(Intent.createChooser(sharingIntent, "Share US using"));
                }

                if (position == 3) {
                    PurchasingService.purchase(MySku1.LEVEL3.getSku());


                }

                if (position == 4) {
                    PurchasingService.purchase(MySku3.LEVEL5.getSku());


                }

                if (position == 5) {
                    PurchasingService.purchase(MySku.LEVEL2.getSku());


                }
            }
        });
    }


    @Override
    public void onRewarded(RewardItem rewardItem) {
        vidAdsEditor.putBoolean("vidAdsBool",true);
        vidAdsEditor.commit();
        soundsavail=true;
        adap.notifyDataSetChanged();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Each slot flag that is true commits its key, sets the matching static soundsavail* flag,
     * starts a new ad load and redraws the grid. These per-slot writes happen on close, apart from
     * onRewarded. The flags are not reset here, so a flag that stays true is written again on
     * every later close. With all eight false, no reload starts from here.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if (one) {
            vidAdsEditor.putBoolean("one", true);
            vidAdsEditor.commit();
            soundsavailone = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (two) {
            vidAdsEditor.putBoolean("two", true);
            vidAdsEditor.commit();
            soundsavailtwo = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (three) {
            vidAdsEditor.putBoolean("three", true);
            vidAdsEditor.commit();
            soundsavailthree = true;
            adap.notifyDataSetChanged();
            loadRewardedVideoAd();
        }
        if (four) {
            vidAdsEditor.putBoolean("four", true);
            vidAdsEditor.commit();
            soundsavailfour = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (five) {
            vidAdsEditor.putBoolean("five", true);
            vidAdsEditor.commit();
            soundsavailfive = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (six) {
            vidAdsEditor.putBoolean("six", true);
            vidAdsEditor.commit();
            soundsavailsix = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (seven) {
            vidAdsEditor.putBoolean("seven", true);
            vidAdsEditor.commit();
            soundsavailseven = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }
        if (eight) {
            vidAdsEditor.putBoolean("eight", true);
            vidAdsEditor.commit();
            soundsavaileight = true;
            loadRewardedVideoAd();
            adap.notifyDataSetChanged();
        }

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The loading flag is cleared first; otherwise the guard in loadRewardedVideoAd would drop
        // the retry. The retry is immediate, with no delay or attempt limit.
        synchronized (mLock) {
            mIsRewardedVideoLoading = false;
        }
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        synchronized (mLock) {
            mIsRewardedVideoLoading = false;
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Shows the ad only if one is already loaded. Otherwise it shows a Toast and redraws the grid,
     * without starting a new load.
     */
    public void showVidAd(){
        if(mAd.isLoaded())
            mAd.show();
        else{

            Toast.makeText(GirdActivity.this, "No Ads Available For unlocking this song..", Toast.LENGTH_LONG).show();
            adap.notifyDataSetChanged();
        }
    }
}
