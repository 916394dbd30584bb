/*
 * Checks under Robolectric that the app's launcher activity is Splash_Activity, and that with no
 * active network it hands off to NetworkActivity, which shows the network alert string. The
 * launcher is resolved as the package manager would resolve it. The network is removed through the
 * ConnectivityManager shadow. Each activity is then built from the intent the one before it
 * started.
 */
package com.torreno.uptxapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void sinRedAbreElAvisoDeRed() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Resolving the launcher intent ties the check to the manifest entry rather than to the
        // class alone; get(0) throws if no launcher activity is declared.
        assertEquals(Splash_Activity.class.getName(), found.get(0).activityInfo.name);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network must be gone before setup(), because the started activity is read right
        // after setup() with no looper run in between.
        shadowOf(cm).setActiveNetworkInfo(null);
        launcher.setClassName(context, found.get(0).activityInfo.name);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();

        // If the splash started nothing, this is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NetworkActivity.class.getName(), next.getComponent().getClassName());
        NetworkActivity aviso = Robolectric.buildActivity(NetworkActivity.class, next).setup().get();
        assertEquals(splash.getString(R.string.string_alert_network), ((TextView) aviso.findViewById(R.id.alerta_mensaje)).getText().toString());
    }
}
