/*
 * Round-trips a string, boolean, int and float through the preferences manager, then checks that
 * removeAll clears them. After the clear, the one-argument string getter gives an empty string and
 * the one-argument float getter gives 0. The two-argument getters return the default passed in.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordelia.pianokid.base.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesManagerTest {
	@Test
	public void valuesComeBackMissingKeysGiveDefaultsAndRemoveAllClears() {
		// Built on the application context, so this test needs no activity or engine.
		SharedPreferencesManager preferences = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication());
		preferences.putStringValue("name", "Twinkle");
		preferences.putBooleanValue("sound", true);
		preferences.putIntValue("slot", 2);
		preferences.putFloatValue("volume", 0.5f);
		assertEquals("Twinkle", preferences.getStringValue("name"));
		assertEquals("Twinkle", preferences.getStringValue("name", "none"));
		assertTrue(preferences.getBooleanValue("sound", false));
		assertEquals(2, preferences.getIntValue("slot", 0));
		assertEquals(0.5f, preferences.getFloatValue("volume"), 0);

		preferences.removeAll();
		assertEquals("", preferences.getStringValue("name"));
		assertEquals("none", preferences.getStringValue("name", "none"));
		assertFalse(preferences.getBooleanValue("sound", false));
		assertEquals(7, preferences.getIntValue("slot", 7));
		assertEquals(0f, preferences.getFloatValue("volume"), 0);
	}
}
