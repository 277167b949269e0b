/*
 * Runs the seeded number's first sign-in from the code screen to the tabbed main screen, then
 * checks that switching tabs, and recreating the main screen, leave one page per tab with the
 * chosen tab showing.
 */
package com.quick.business.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.login.activity.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user starts the app, agrees, signs in by SMS code and walks through the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartWalkTest {
    @Test
    public void newUserSignsInAndSeesTheirData() {
        VerificationActivity verification = AppDriver.codeScreen("13800000000");
        String code = AppDriver.backend().lastCode("13800000000");
        // Entering the code is what signs in; no button is tapped.
        verification.binding.etCode.setText(code);

        MainActivity main = AppDriver.follow(MainActivity.class);
        AppDriver.await("the home tab's balance", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("1130.0"));

        // Tabs are selected in fragment order 1, 2, 3, 0: tabs[i] must show fragments[(i + 1) %
        // 4], so the last one, the index tab, wraps round to 0.
        int[] tabs = {R.id.navigation_client_manage, R.id.navigation_post_advertise, R.id.navigation_mine, R.id.navigation_index};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.navigation.setSelectedItemId(tabs[i]);
            AppDriver.settle();
            Fragment shown = (Fragment) main.fragments.get((i + 1) % 4);
            assertEquals((i + 1) % 4, main.currentIndex);
            assertTrue(shown.isVisible());
            assertEquals(View.VISIBLE, shown.getView().getVisibility());
        }
    }

    @Test
    public void aRecreatedMainScreenKeepsOnePageATabAndTheTabShown() {
        AppDriver.signIn("13800000000");
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        main.binding.navigation.setSelectedItemId(R.id.navigation_mine);
        AppDriver.settle();
        // recreate() rebuilds the activity the way a configuration change does and returns the new
        // instance.
        MainActivity again = (MainActivity) AppDriver.controller(main).recreate().get();  // a rotation, say
        AppDriver.settle();
        // Counts the fragments in the tab container; a recreation that added fresh pages on top of
        // the restored ones would raise this above two.
        long pages = again.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.tb).count();
        assertEquals(2, pages);
        // Index 3, the mine tab, is still current after the recreation.
        assertEquals(3, again.currentIndex);
        assertTrue(((Fragment) again.fragments.get(3)).isVisible());
        assertFalse(((Fragment) again.fragments.get(0)).isVisible());
    }
}
