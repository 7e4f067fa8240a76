/*
 * Robolectric tests that start the app's launcher activity before each test. They check its
 * toolbar, a two-column list of 22 apps, the banner, and the intents that taps start. The tests
 * cover tapping a cell, share, rate, the help menu and the up arrow. A final test drives
 * GridSpacingDecoration by hand on real list children.
 */
package com.dalsato.twolinehindishayaristatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalsato.twolinehindishayaristatus.util.GridSpacingDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp-xhdpi")
public class MoreAppsActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private Activity activity;
    private Toolbar toolbar;
    private RecyclerView list;

    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launch intent, so the test never names it.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        toolbar = activity.findViewById(R.id.my_toolbar);
        list = activity.findViewById(R.id.list);
    }

    /**
     * Returns the intent the click started, as recorded by the activity's shadow, or null if
     * nothing started.
     */
    private Intent clicked(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithTitleGridAndBanner() {
        assertEquals("More Apps", toolbar.getTitle().toString());
        assertEquals(22, list.getChildCount());
        assertEquals("गुड मॉर्निंग हिंदी शायरी", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("पाइनेपल के फायदे", ((TextView) list.getChildAt(21)).getText().toString());
        assertEquals(16, list.getChildAt(0).getLeft());
        // Cells 0 and 1 share a row and cell 2 starts the next one, which means two columns.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getTop());
        // A background on the banner shows loadAd ran, since loadAd sets one.
        assertTrue(activity.findViewById(R.id.adView).getBackground() != null);
    }

    @Test
    public void tappingACellOpensThatAppsStorePage() {
        Intent first = clicked(list.getChildAt(0));
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals(STORE + "com.dalsato.goodmorninggoodnight", first.getDataString());
        assertEquals(STORE + "com.dalsato.pineapplebenefits", clicked(list.getChildAt(21)).getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        // Share goes through a chooser, so the ACTION_SEND intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent send = clicked(activity.findViewById(R.id.txtExitShare)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + activity.getPackageName()));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        Intent intent = clicked(activity.findViewById(R.id.txtExitRate));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void helpMenuShowsTheHelpDialog() {
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_help, 0));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.help_text), message.getText().toString());
    }

    @Test
    public void upArrowClosesTheScreen() {
        // Child 1 of the toolbar is taken to be the up button.
        toolbar.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decorationSpacesColumnsAndRows() {
        // The first two cases use includeEdge and the last two don't. For child 1 (column 1, first
        // row) with edges, left is 10−10/2=5, right 10, top 10 and bottom 10.
        Rect[] expected = {new Rect(5, 10, 10, 10), new Rect(10, 0, 5, 10), new Rect(5, 0, 0, 0), new Rect(0, 10, 5, 0)};
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect();
            // Children 1 and 2 alternate columns 1 and 0; the state argument is null because
            // getItemOffsets never reads it.
            new GridSpacingDecoration(2, 10, i < 2).getItemOffsets(rect, list.getChildAt(1 + i % 2), list, null);
            assertEquals(expected[i], rect);
        }
    }
}
