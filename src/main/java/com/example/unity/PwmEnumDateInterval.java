/*
 * Date spans for a top-rating request; PwmReqGetTopRating maps them to 0, 1, 2.
 */
package com.example.unity;

public enum PwmEnumDateInterval{
    WEEK,MONTH,TOTAL;
}
