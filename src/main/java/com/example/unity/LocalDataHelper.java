/*
 * Stores and reads app settings as strings in one SharedPreferences file, using the public static
 * fields as key names. SetData and IncData write and commit, while GetData, GetDataInt,
 * GetDataIntWithPrefix and GetDataLong read and convert, falling back to "" or 0 when a key is
 * missing or a value can't be parsed. IncData reads through GetData before writing, and EqualsData
 * compares two keys through GetData. The context given to the constructor is used by every access.
 */
package com.example.unity;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDataHelper {
	public Context mContext;
	/**
	 * Name of the single preferences file that every read and write here opens.
	 */
	private static String SettingsName = "Settings";
	/**
	 * Key names for the preferences file; each value is stored as a String, numbers included, and
	 * is converted back by the Get methods.
	 */
	public static String KeyBestOdul = "BestOdul";
	public static String KeyTotalOdul = "TotalOdul";
	public static String KeyCacheBillingStatus = "CacheBillingStatus";
	public static String KeyCacheUserScore = "CacheUserScore";
	public static String KeyCacheUserDuelScore = "CacheUserDuelScore";
	public static String KeyCacheFacebookName = "CacheFacebookName";
	public static String KeyCacheGoogleName = "CacheGoogleName";
	public static String KeyCacheFacebookEmail = "CacheFacebookEmail";
	public static String KeyCacheGoogleEmail = "CacheGoogleEmail";
	public static String KeyCacheGooglePictureUrl = "CacheGooglePictureUrl";
	public static String KeyCacheGoogleUserId = "CacheGoogleUserId";
	public static String KeyCacheUserId = "CacheUserId";
	public static String KeyCacheMyCity = "CacheMyCity";
	public static String KeyCacheMyLocationLat = "CacheMyLocationLat";
	public static String KeyCacheMyLocationLon = "CacheMyLocationLon";
	public static String KeyCacheMyLocationConfigDistanceRange = "CacheMyLocationConfigDistanceRange";
	public static String KeyCacheMyLocationConfigTopLimit = "CacheMyLocationConfigtopLimit";
	public static String KeyIsUserLogin = "IsUserLogin";
	public static String KeyAllRemoteConfig = "AllRemoteConfig";
	public static String KeyLastShowNewsId = "LastShowNewsId";//son gösterilen haber game id
	public static String KeyLastClickGiftUrl = "LastClickGiftUrl";
	public static String KeyLastGameGUID = "KeyLastGameGUID";//son oynadigi oyun guid
	public static String KeyLastPostGameGUID = "KeyLastPostGameGUID";//son gönderdigi oyun guid
	public static String KeyGuestName = "KeyGuestName";//guest kişinin ismi
	public static String KeyGuestEmail = "KeyGuestEmail";//guest kişinin email
	public static String KeyLanguage = "KeyLanguage";
	public static String DailyBonus = "DailyBonus";
	public static String DailyExtraBonus = "DailyExtraBonus";
	public static String HourlyExtraBonus = "HourlyExtraBonus";
	public static String HourlyExtraBonusDateHour = "HourlyExtraBonusDateHour";
	public static String KeyIsAskLanguage = "KeyIsAskLanguage";
	public static String KeyRefreshLanguage = "KeyRefreshLanguage";
	public static String KeyCategory = "KeyCategory";
	public static String KeyIsAskCategory = "KeyIsAskCategory";
	public static String KeyCategoryForScore = "KeyCategoryForScore";
	public static String KeyCategoryForRemoteFile = "KeyCategoryForRemoteFile";
	public static String KeyCountry = "KeyCountry";
	public static String DuelWeekNumber = "DuelWeekNumber";
	public static String DuelWeekGameCounter = "DuelWeekGameCounter";
	public static String DuelDayNumber = "DuelDayNumber";
	public static String DuelDayGameCounter = "DuelDayGameCounter";
	public static String DuelGameCounter = "DuelGameCounter";
	public static String WeekNumber = "WeekNumber";
	public static String DayNumber = "DayNumber";
	public static String WeekGameCounter = "WeekGameCounter";
	public static String WeekDuelGameCounter = "WeekDuelGameCounter";
	public static String DayDuelGameCounter = "DayDuelGameCounter";
	public static String GameCounter = "GameCounter";
	public static String WeeklyGameLimit = "WeeklyGameLimit";
	public static String ScorePositionWeekALL = "ScorePositionWeekALL";
	public static String CacheServiceUrl = "CacheServiceUrl";
	public static String CacheClubName = "CacheClubName";
	public static String AnagogService = "AnagogService";
	public static String NumberOfResumeGame="NumberOfResumeGame";
	
	/**
	 * Every accessor passes this mode. The constructor sets it to Context.MODE_PRIVATE, so the
	 * initial 1 is never seen by any method.
	 */
	private int MODE_PRIVATE = 1;
	/**
	 * Keeps the context for every later call; with a null context SetData and IncData throw, while
	 * the Get methods catch the failure and return their defaults.
	 */
	public LocalDataHelper(Context activity) {

        this.mContext = activity;
        MODE_PRIVATE = Context.MODE_PRIVATE;

    }
	
	public void SetData(String key,String value){
		// commit() writes synchronously on the calling thread, blocking until the file is saved.
		SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
	    SharedPreferences.Editor edit;
	    edit = sp.edit();
		edit.putString(key, value);
		edit.commit();
	}
	public void IncData(String key,int incValue){
		String oldvalue = GetData(key);
		// A missing key reads as "", which is first stored as "0" so the sum starts from zero:
		// incrementing an absent key by 3 leaves "3".
		if(oldvalue.equals(""))
			{
				SetData(key, "0");
				oldvalue = "0";
				
				}
		
		SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
	    SharedPreferences.Editor edit;
	    edit = sp.edit();
		// A stored value that is not a whole number makes parseInt throw, and nothing here catches
		// it; the sum is plain int arithmetic, so it wraps past Integer.MAX_VALUE.
		edit.putString(key, String.valueOf(Integer.parseInt(oldvalue) + incValue) );
		edit.commit();
	}
	public String GetData(String Key)
	{
		String result = "";
		 try {
			 SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
		 // Missing keys give ""; any exception, such as a value stored under the key with a
		 // non-String type, also leaves the result as "".
		 result = sp.getString(Key, "");
		 
		 } catch (Exception ex) { }	


		return result;
	}
	public int GetDataInt(String Key)
	{
		int result = 0;
		 try {
			 SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
		 // A missing key defaults to "0"; a non-numeric value such as "abc" throws inside the try
		 // and yields 0.
		 result = Integer.parseInt(sp.getString(Key, "0"));
		 
		 } catch (Exception ex) { }	


		return result;
	}
	/**
	 * Expects a value of the form "prefix#number" and parses the part after the first '#' when the
	 * part before it equals prefix. For example, "w12#7" gives 7 for "w12" and 0 for "w13". A value
	 * without '#' fails the index and yields 0.
	 */
	public int GetDataIntWithPrefix(String Key, String prefix)
	{
		int result = 0;
		 try {
			 SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
		 String[] parts = sp.getString(Key, "0").split("#");
		 if (parts[0].equals(prefix))
			 result = Integer.parseInt(parts[1]);
		 
		 } catch (Exception ex) { }	


		return result;
	}
	public Long GetDataLong(String Key)
	{
		Long result;
		 try {
			 SharedPreferences sp = mContext.getSharedPreferences(this.SettingsName, MODE_PRIVATE);
		 // Same fallback as GetDataInt, but parsed as long and returned boxed; "9000000000",
		 // beyond int range, gives 9000000000.
		 result = Long.parseLong(sp.getString(Key, "0"));
		 
		 } catch (Exception ex) {
			 result = 0L;
			 }	


		return result;
	}
	public Boolean EqualsData(String key1,String key2)
	{
		// Two missing keys both read as "", so they compare equal.
		String val1 = GetData(key1);
		String val2 = GetData(key2);
		return val1.equals(val2);
	}
	
}
