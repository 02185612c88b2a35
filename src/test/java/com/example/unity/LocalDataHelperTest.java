/*
 * Checks LocalDataHelper's string store and the numeric reads built on it; each test starts from
 * the Robolectric application's empty preferences.
 */
package com.example.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataHelperTest {

    private Context context;
    private LocalDataHelper data;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so values stored in one test do not
        // reach the next.
        context = RuntimeEnvironment.getApplication();
        data = new LocalDataHelper(context);
    }

    @Test
    public void keepsValuesInTheSettingsPreferences() {
        data.SetData(LocalDataHelper.KeyCountry, "Germany");
        assertEquals("Germany", data.GetData(LocalDataHelper.KeyCountry));
        // Values land in the "Settings" preferences file under the key's own text, and a missing
        // key reads as "" rather than null.
        assertEquals("Germany", context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("KeyCountry", null));
        assertEquals("", data.GetData("absent"));
    }

    @Test
    public void incDataStartsAnAbsentKeyAtZero() {
        // An absent counter starts at 0, so 0 + 3 + 4 = 7, stored as the text "7".
        data.IncData(LocalDataHelper.GameCounter, 3);
        data.IncData(LocalDataHelper.GameCounter, 4);
        assertEquals("7", data.GetData(LocalDataHelper.GameCounter));
        assertEquals(7, data.GetDataInt(LocalDataHelper.GameCounter));
    }

    @Test
    public void numericReadsFallBackToZero() {
        data.SetData("bad", "abc");
        // 12345678901 is above the int maximum of 2147483647, so GetDataInt falls back to 0 while
        // GetDataLong still reads it; "abc" gives 0 for both.
        data.SetData("big", "12345678901");
        assertEquals(0, data.GetDataInt("bad"));
        assertEquals(0, data.GetDataInt("big"));
        assertEquals(0, data.GetDataInt("absent"));
        assertEquals(Long.valueOf(12345678901L), data.GetDataLong("big"));
        assertEquals(Long.valueOf(0L), data.GetDataLong("bad"));
    }

    @Test
    public void prefixedIntIsTheNumberAfterTheHash() {
        // The stored value has the form "prefix#count": "w12#7" read with prefix "w12" gives 7,
        // another prefix gives 0, and a value without '#' gives 0.
        data.SetData(LocalDataHelper.DuelWeekGameCounter, "w12#7");
        data.SetData("plain", "12");
        assertEquals(7, data.GetDataIntWithPrefix(LocalDataHelper.DuelWeekGameCounter, "w12"));
        assertEquals(0, data.GetDataIntWithPrefix(LocalDataHelper.DuelWeekGameCounter, "w13"));
        assertEquals(0, data.GetDataIntWithPrefix("plain", "w12"));
    }

    @Test
    public void equalsDataComparesStoredValues() {
        // Two absent keys both read as "", so they compare equal.
        assertTrue(data.EqualsData("absent1", "absent2"));
        data.SetData(LocalDataHelper.KeyLastGameGUID, "g1");
        data.SetData(LocalDataHelper.KeyLastPostGameGUID, "g2");
        assertFalse(data.EqualsData(LocalDataHelper.KeyLastGameGUID, LocalDataHelper.KeyLastPostGameGUID));
        data.SetData(LocalDataHelper.KeyLastPostGameGUID, "g1");
        assertTrue(data.EqualsData(LocalDataHelper.KeyLastGameGUID, LocalDataHelper.KeyLastPostGameGUID));
    }
}
