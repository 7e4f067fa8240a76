/*
 * Shows a two-column grid of other apps, each built from a display title and a package name, with
 * a banner ad, rate and share buttons, and a toolbar offering help and back. onCreate sets things
 * up in a fixed order: it inflates the layout, loads the ad, styles and hooks up the buttons, and
 * configures the toolbar. It then prepares the RecyclerView, its grid layout manager and its
 * spacing before loadApps builds the list and attaches the adapter. The context field holds the
 * activity itself and is handed to the adapter and the AppUtils helpers.
 */
package com.dalsato.twolinehindishayaristatus.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalsato.twolinehindishayaristatus.R;
import com.dalsato.twolinehindishayaristatus.adapter.AppAdapter;
import com.dalsato.twolinehindishayaristatus.model.AppEntry;
import com.dalsato.twolinehindishayaristatus.util.AppUtils;
import com.dalsato.twolinehindishayaristatus.util.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsActivity extends AppCompatActivity {
    /**
     * Column count shared by the GridLayoutManager and the spacing decoration, so both lay out the
     * same two columns.
     */
    private final int columnCount = 2;
    /**
     * Passed to GridSpacingDecoration as its edge flag alongside the column count and pixel
     * spacing.
     */
    private final boolean includeEdge = true;
    /**
     * Rebuilt from scratch on each loadApps call, and its insertion order is the order of cells in
     * the grid.
     */
    List<AppEntry> appList;
    private AdView adView;
    private RecyclerView.LayoutManager layoutManager;
    private TextView exitRateView, exitShareView;
    private RecyclerView recyclerView;
    private Context context;

    /**
     * Assigns context at construction, so it is non-null before onCreate runs; onCreate assigns
     * the same value again.
     */
    public MoreAppsActivity() {
        context = this;
    }

    /**
     * Must run after setContentView, because findViewById needs the inflated layout to locate the
     * banner view.
     */
    private void initAds() {
        /* for banner ad */
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AppUtils.buildAdRequest();
        adView.loadAd(adRequest);
    }

    /**
     * Depends on recyclerView and layoutManager already being assigned in onCreate, so it has to
     * be called last there. Calling it earlier would dereference a null recyclerView.
     */
    private void loadApps() {
        appList = new ArrayList<>();

        appList.add(new AppEntry("गुड मॉर्निंग हिंदी शायरी",
                "com.dalsato.goodmorninggoodnight"));
        appList.add(new AppEntry("गौतम बुद्ध के प्रेरक विचार",
                "com.dalsato.hindibuddhaquotes"));
        appList.add(new AppEntry("आरती संग्रह 40",
                "com.dalsato.hindiartisangrah"));
        appList.add(new AppEntry("खुशी पर विचार",
                "com.dalsato.happinessquotes"));
        appList.add(new AppEntry("स्वामी विवेकानंद जी के सुविचार",
                "com.dalsato.swamivivekanandhindiquotes"));
        appList.add(new AppEntry("रक्षाबंधन शायरी",
                "com.dalsato.happyrakshabandhan"));
        appList.add(new AppEntry("Good Morning 365",
                "com.dalsato.suprabhatshayari"));
        appList.add(new AppEntry("गुड नाईट शायरी",
                "com.dalsato.goodnightmessages"));
        appList.add(new AppEntry("माँ के लिए विचार",
                "com.dalsato.mothersdayshayari"));
        appList.add(new AppEntry("पिता के लिए शायरी",
                "com.dalsato.fathersdayshayari"));
        appList.add(new AppEntry("गीता के उपदेश",
                "com.dalsato.geetaupdesh"));
        appList.add(new AppEntry("प्रेरणादायक शायरी",
                "com.dalsato.motivationalshayari"));
        appList.add(new AppEntry("बाबा खाटू श्यामजी",
                "com.dalsato.khatushyamquotes"));
        appList.add(new AppEntry("गुड मॉर्निंग गुड नाईट शायरी",
                "com.dalsato.goodnightgoodmorning"));
        appList.add(new AppEntry("प्याज के फायदे",
                "com.dalsato.onionbenefits"));
        appList.add(new AppEntry("लौंग के फायदे",
                "com.dalsato.clovesbenefits"));
        appList.add(new AppEntry("आम के फायदे",
                "com.dalsato.mangobenefits"));
        appList.add(new AppEntry("गन्ना के फायदे",
                "com.dalsato.gannabenefits"));
        appList.add(new AppEntry("अनार के फायदे",
                "com.dalsato.pomegranatebenefits"));
        appList.add(new AppEntry("तरबूज के फायदे",
                "com.dalsato.watermelonbenefits"));
        appList.add(new AppEntry("मक्का खाने के फायदे",
                "com.dalsato.maizebenefits"));
        appList.add(new AppEntry("पाइनेपल के फायदे",
                "com.dalsato.pineapplebenefits"));

        // create an Object for Adapter
        AppAdapter appAdapter = new AppAdapter(context, appList);
        // set the adapter object to the Recyclerview
        recyclerView.setAdapter(appAdapter);
        // The layout manager is created in onCreate but only attached here, after the adapter, so
        // the grid first lays out with the full list.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before any other AppUtils member is used in this method, including the typeface
        // read a few lines below.
        AppUtils.init(this);
        setContentView(R.layout.qpozrt);
        initAds();
        exitRateView = findViewById(R.id.txtExitRate);
        exitShareView = findViewById(R.id.txtExitShare);
        exitShareView.setTypeface(AppUtils.typeface);
        exitRateView.setTypeface(AppUtils.typeface);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // Hides the app icon but shows the up arrow, whose clicks arrive in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.formatTitle(getString(R.string.menu_more_apps)));

        exitShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AppUtils.shareApp(context);// share app link
            }
        });

        exitRateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the rate address through ACTION_VIEW, so any app that handles that URI can
                // show it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.rateUrl)));
            }
        });

        context = this;
        recyclerView = findViewById(R.id.list);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.column_spacing);

        // Tells RecyclerView that adapter changes do not alter its own size, letting it skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(context, columnCount);

        //item decoration for spacing between grids
        recyclerView.addItemDecoration(new GridSpacingDecoration(columnCount, spacingInPixels, includeEdge));
        // Must stay after recyclerView, layoutManager and the decoration are set up, because
        // loadApps uses them.
        loadApps();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        // Returning the superclass result leaves the menu shown as long as the base implementation
        // allows it.
        return super.onCreateOptionsMenu(menu);
    }

    // Override method to detect which button has press and
    // according to id perform your operation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_help:
                AppUtils.openHelp(context);
                return true;

            // The toolbar up arrow closes this screen, and the slide animations play as it goes.
            case android.R.id.home:
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return true;
        }

        // Items not handled above fall through to the default handling, which reports whether the
        // item was consumed.
        return super.onOptionsItemSelected(item);
    }
}
