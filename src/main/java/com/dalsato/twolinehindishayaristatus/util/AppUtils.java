/*
 * Static helpers and shared state for the screens: a typeface, this app's store link, share and
 * help actions, and ad requests. init fills typeface and rateUrl, so it must run before
 * formatTitle, shareApp or AppAdapter binding read them, or they see null.
 */
package com.dalsato.twolinehindishayaristatus.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.dalsato.twolinehindishayaristatus.R;
import com.google.android.gms.ads.AdRequest;

public class AppUtils {
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static Typeface typeface;
    public static String rateUrl;

    public static void init(Context context) {
        typeface = Typeface.SANS_SERIF;
        // This app's own store page, built the same way as the links to other apps.
        rateUrl = STORE_URL + context.getPackageName();
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static CharSequence formatTitle(String title) {
        SpannableString text = new SpannableString(title);
        // The span covers the whole title, from 0 up to its length.
        text.setSpan(new TypefaceSpan(typeface), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shared text is the app name, a newline, then the store link.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + rateUrl);
        // The chooser wraps the send intent, so the started intent carries it in EXTRA_INTENT.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public static void openHelp(Context context) {
        // The OK button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.help)
                .setMessage(R.string.help_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
