package com.h.a.z.u;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void inflates() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		int id = a.getResources().getIdentifier("i_vy_ad_sales", "layout", a.getPackageName());
		assertTrue(id != 0);
		assertNotNull(a.getLayoutInflater().inflate(id, null).findViewWithTag("closebtn"));
	}
}
