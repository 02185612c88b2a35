/*
 * Checks value rules of the Pwm classes with no Android runtime or server, so it runs as a plain
 * JUnit test.
 */
package com.example.unity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The "name#:club" rule of the list rows and the type codes of the top-list request.
 */
public class PwmRulesTest {

    @Test
    public void ratingRowSplitsNameAndClub() {
        PwmRatingData row = new PwmRatingData();
        row.setUserName("Ali#:Lions");
        assertEquals("Ali", row.getUserName());
        assertEquals("Lions", row.getUserClub());
        // Reading a second time gives the same name, so the getter leaves the stored text as it
        // was.
        assertEquals("Ali", row.getUserName());
        row.setUserName("#:Lions");
        // With nothing before "#:" the whole text is the name; with nothing after it, the club is
        // "".
        assertEquals("#:Lions", row.getUserName());
        row.setUserName("Ali#:");
        assertEquals("", row.getUserClub());
    }

    @Test
    public void loginNameKeepsTheClub() {
        PwmRespUserLogin login = new PwmRespUserLogin();
        login.setUserName("Ali#:Lions");
        assertEquals("Ali", login.getUserName());
        // The getter splits the name, but toString still shows the stored text with the club.
        assertEquals(true, login.toString().contains("userName=Ali#:Lions,"));
    }

    @Test
    public void typeCodesAreWeekMonthTotal() {
        PwmReqGetTopRating req = new PwmReqGetTopRating();
        assertEquals(2, req.getTypeInt());
        for (int code = 0; code <= 2; code++) {
            req.setType(code);
            assertEquals(PwmEnumDateInterval.values()[code], req.getType());
            assertEquals(code, req.getTypeInt());
        }
        // A code beyond 2 falls back to TOTAL, which is also the default of a new request.
        req.setType(5);
        assertEquals(PwmEnumDateInterval.TOTAL, req.getType());
    }
}
