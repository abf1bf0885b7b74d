/*
 * Tests the guide screen's pages. open starts the activity with a guide_index extra, and setup()
 * runs it through creation to resume. One index gives three introduction pages, where the start
 * button appears only on the last and opens login. Another index gives four pages, with one helper
 * dot per page.
 */
package com.welmenix.bocsoft.activity.business.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.global.MEBAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide's pages turn; the last introduction page starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MEBGuideActivityTest {

    private static MEBGuideActivity open(int index) {
        // The guide_index extra picks which set of pages the guide shows: 5 gives the three
        // introduction pages and 0 gives four pages with dots.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MEBGuideActivity.class).putExtra("guide_index", index);
        return Robolectric.buildActivity(MEBGuideActivity.class, intent).setup().get();
    }

    @Test
    public void introductionPagesTurnAndTheLastOneStartsLogin() {
        MEBGuideActivity guide = open(5);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_vp);
        View start = guide.findViewById(R.id.iv_guide_start);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // The start button is hidden on page 1 and shown only on page 2, the last of the three.
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Pressing start sets the app's enter count to 1, starts the login activity and finishes
        // the guide.
        assertEquals(1, MEBAppContext.getEnterNum());
        assertEquals(MEBLoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void helperDotsFollowThePage() {
        MEBGuideActivity guide = open(0);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_vp);
        LinearLayout dots = (LinearLayout) guide.findViewById(R.id.linear);
        assertEquals(4, dots.getChildCount());
        // The dot for the current page is the disabled one: dot 0 while on page 0, and dot 3 after
        // moving to page 3.
        assertFalse(dots.getChildAt(0).isEnabled());
        pager.setCurrentItem(3);
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(3).isEnabled());
    }
}
