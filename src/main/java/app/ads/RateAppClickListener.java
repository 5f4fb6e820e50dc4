/*
 * Drawer item handler that opens this app's store listing. It first tries an https details uri;
 * for package com.example.app that is the details page with id=com.example.app. Only if no
 * activity handles it does it fall back to a market:details uri, and an exception from that
 * fallback is not caught. It returns false, leaving the click unconsumed.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class RateAppClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem item) {
        String packageName = activity.getPackageName();
        try {
            Activity launcher = activity;
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://play.google.com/store/apps/details?id=");
            urlBuilder.append(packageName);
            launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlBuilder.toString())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        }
        return false;
    }
}
