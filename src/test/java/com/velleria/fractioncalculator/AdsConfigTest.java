/*
 * Checks how the remote-config value fr_ad controls main's ads. With false, main stores an
 * uppertext map marked noads and enabled, with a Long time, and never initializes the banner. With
 * no server value, the map is reset to disabled with "null" entries, and a 50 dp banner sits on
 * main's layout, flush with its bottom edge.
 */
package com.velleria.fractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.collections.Map;
import de.donmanfred.FirebaseRemoteConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    @Test
    public void frAdFalseSwitchesAdsOffAndTheDefaultSwitchesThemBackOn() throws Exception {
        // Set before launch, because the screen reads the value while it starts.
        FirebaseRemoteConfigWrapper.setTestValue("fr_ad", false);
        main off = (main) Host.launch(main.class).get();
        Map.MyMap state = (Map.MyMap) starter._kvs._get("uppertext");
        assertEquals("noads", state.get("tipo"));
        assertEquals(true, state.get("enb"));
        assertTrue(state.get("time") instanceof Long);
        assertFalse(off._banner.IsInitialized());

        // No server value: the screen's own default fr_ad "true" applies when the app is reopened.
        FirebaseRemoteConfigWrapper.setTestValue("fr_ad", null);
        main on = (main) Host.launch(main.class).get();
        state = (Map.MyMap) starter._kvs._get("uppertext");
        assertEquals(false, state.get("enb"));
        assertEquals("null", state.get("tipo"));
        assertEquals("null", state.get("time"));
        View banner = on._banner.getObject();
        // 50 dp converted to pixels with the display density.
        int dip50 = Math.round(50 * on.getResources().getDisplayMetrics().density);
        assertEquals(on.layout, banner.getParent());
        assertEquals(dip50, banner.getHeight());
        // A top of the layout height minus the banner height puts the banner flush with the bottom
        // edge.
        assertEquals(on.layout.getHeight() - dip50, banner.getTop());
    }
}
