/*
 * Inflates the home layout, binds its toolbar, drawer and navigation view by id, and installs the
 * bound toolbar as the support action bar.
 */
package com.torreno.uptxapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

/**
 * Screen with a toolbar and a navigation drawer.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // that call just set.
        ButterKnife.bind(this);
        // Needs the toolbar that bind just filled, so it has to come after bind.
        setSupportActionBar(toolbar);
    }
}
