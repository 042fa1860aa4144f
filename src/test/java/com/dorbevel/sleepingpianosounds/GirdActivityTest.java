package com.dorbevel.sleepingpianosounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amazon.device.iap.PurchasingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GirdActivityTest {
    private ActivityController<GirdActivity> controller;
    private GirdActivity activity;

    // The app's flags and the billing stand-in's state are static, so they outlive a test.
    @Before
    public void resetStatics() throws Exception {
        for (Field field : GirdActivity.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == boolean.class) {
                field.setBoolean(null, false);
            }
        }
        PurchasingService.paid.clear();
        PurchasingService.cancelled.clear();
        PurchasingService.withdrawn.clear();
        PurchasingService.supported = true;
    }

    private void launch() {
        controller = Robolectric.buildActivity(GirdActivity.class).setup();
        activity = controller.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // A finger's tap on a tile or row: the list, or the view under the finger, decides what it does.
    private static void tap(AbsListView list, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
    }

    private void tapTile(int position) {
        tap(activity.findViewById(R.id.gv), position);
    }

    private boolean locked(int position) {
        AbsListView grid = activity.findViewById(R.id.gv);
        return grid.getChildAt(position).findViewById(R.id.lockTV).getVisibility() == View.VISIBLE;
    }

    private boolean bannerShows() {
        return activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE;
    }

    private void openStore() {
        activity.findViewById(R.id.ib).performClick();
        idle(200);
    }

    private ListView store() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.listStore);
    }

    private void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle(200);
    }

    private boolean prefs(String key) {
        return activity.getSharedPreferences(GirdActivity.KEY, 0).getBoolean(key, false);
    }

    @Test
    public void startShowsTitleStoreButtonAndGridOfLockedAndFreeTiles() {
        launch();
        assertEquals("Night Sounds", ((TextView) activity.findViewById(R.id.forestTitle)).getText().toString());
        assertEquals("Store", ((Button) activity.findViewById(R.id.ib)).getText().toString());
        AbsListView grid = activity.findViewById(R.id.gv);
        assertEquals(14, grid.getChildCount());
        View tile = grid.getChildAt(13);
        assertEquals("Snow at night", ((TextView) tile.findViewById(R.id.gridTV)).getText().toString());
        assertEquals(Color.parseColor("#2D3212"), ((ColorDrawable) tile.getBackground()).getColor());
        assertFalse(locked(5));
        assertTrue(locked(6));
        assertTrue(bannerShows());
    }

    @Test
    public void freeTileOpensPlayerWhileLockedTileAsksInstead() {
        launch();
        tapTile(3);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(3, player.getIntExtra("song", -1));
        assertEquals(3, player.getIntExtra("type", -1));
        assertEquals("Forest at night", player.getStringExtra("name"));

        tapTile(6);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoUnlocksTrackAndUnlockSurvivesNewActivity() {
        launch();
        idle(1000);
        tapTile(7);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(locked(7));
        assertTrue(locked(6));
        tapTile(7);
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("song", -1));

        GirdActivity.soundsavailtwo = false;
        launch();
        assertFalse(locked(7));
        assertTrue(locked(8));
    }

    @Test
    public void noAdLoadedGivesToastAndNoUnlock() {
        launch();
        tapTile(6);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("No Ads Available For unlocking this song..", ShadowToast.getTextOfLatestToast());
        idle(2000);
        assertTrue(locked(6));
    }

    @Test
    public void lockedTileBuysUnlockMusicOrOpensStore() {
        launch();
        tapTile(6);
        answer(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Purchase: FAILED", ShadowToast.getTextOfLatestToast());

        tapTile(6);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(6, store().getChildCount());
        tap(store(), 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.dorbevel.sleepingpianosounds"));
    }

    @Test
    public void storeButtonOpensSixRowsWithImageWordAndColour() {
        launch();
        openStore();
        ListView list = store();
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            View row = list.getChildAt(i);
            assertEquals(activity.stext[i], ((TextView) row.findViewById(R.id.storeTV)).getText().toString());
            ImageView image = row.findViewById(R.id.imgStore);
            assertEquals(activity.sImg[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(Color.parseColor(activity.scolor[i]),
                    ((ColorDrawable) row.findViewById(R.id.storeView).getBackground()).getColor());
        }
    }

    @Test
    public void rateLikeAndShareRowsStartTheirPages() {
        launch();
        openStore();
        tap(store(), 0);
        assertEquals("market://details?id=com.dorbevel.sleepingpianosounds",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tap(store(), 1);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/"));
        tap(store(), 2);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void rateFallsBackToWebAndLikeOpensInstalledFacebook() {
        launch();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorbevel.sleepingpianosounds"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("fb://page/Example-Page-000000000000000")), browser);

        openStore();
        tap(store(), 0);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        tap(store(), 1);
        assertEquals("fb://page/Example-Page-000000000000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void unpaidPurchaseFailsWhilePaidOnesTakeEffectNowAndAtNextStart() {
        launch();
        openStore();
        tap(store(), 5);
        assertEquals("Purchase: FAILED", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(GirdActivity.INITIALIZED));

        PurchasingService.paid.add(MySku3.LEVEL5.getSku());
        tap(store(), 4);
        assertTrue(prefs("ads"));
        assertFalse(bannerShows());
        assertTrue(locked(6));

        PurchasingService.paid.add(MySku.LEVEL2.getSku());
        tap(store(), 5);
        assertTrue(prefs(GirdActivity.INITIALIZED));
        assertFalse(locked(6));
        assertFalse(locked(13));

        GirdActivity.removeads = false;
        PurchasingService.paid.clear();
        launch();
        assertFalse(bannerShows());
        assertFalse(locked(13));
    }

    @Test
    public void bundleOwnedBeforeStartTakesEffectAndCancelledReceiptGrantsNothing() {
        PurchasingService.paid.add(MySku1.LEVEL3.getSku());
        PurchasingService.paid.add(MySku.LEVEL2.getSku());
        PurchasingService.cancelled.add(MySku.LEVEL2.getSku());
        launch();
        assertTrue(prefs(GirdActivity.INITIALIZED1));
        assertFalse(prefs(GirdActivity.INITIALIZED));
        assertFalse(locked(6));
        assertFalse(bannerShows());
    }

    @Test
    public void unsupportedServiceShowsMessage() {
        PurchasingService.supported = false;
        launch();
        assertEquals("Purchase updates: NOT_SUPPORTED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unavailableSkuReachesCallbackAsUnavailable() {
        PurchasingService.paid.add(MySku3.LEVEL5.getSku());
        PurchasingService.withdrawn.add(MySku3.LEVEL5.getSku());
        launch();
        assertFalse(prefs("ads"));
        assertTrue(bannerShows());
    }

    @Test
    public void answerWhileNotInFrontIsKeptWithoutMessage() {
        launch();
        PurchasingService.paid.add(MySku.LEVEL2.getSku());
        activity.onBuyAccessToLevel2Click(null);
        PurchasingService.purchase(MySku3.LEVEL5.getSku());
        controller.pause();
        idle(200);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(prefs(GirdActivity.INITIALIZED));
    }
}
