// Stand-in for the AppCompat library for B4A's ACActionBar: hands on to the activity's real
// support action bar (android.support.v7.app.ActionBar).
package de.amberhome.objects.appcompat;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

public class ACActionBar {
    private ActionBar bar;

    public void Initialize(BA ba) {
        bar = ((AppCompatActivity) ba.activity).getSupportActionBar();
    }

    public void setTitle(CharSequence title) {
        if (bar != null)
            bar.setTitle(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        if (bar != null)
            bar.setSubtitle(subtitle);
    }

    public void setShowUpIndicator(boolean show) {
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(show);
    }
}
