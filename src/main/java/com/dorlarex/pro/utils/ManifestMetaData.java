/*
 * Reads values from the app's own manifest meta-data; every typed getter calls readMetaData and
 * converts or casts its Object result.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.yijuliuliangzhushou.wifl.StringFog;

public class ManifestMetaData {
	
	public static Object getMetaData(Context context, String name) {
		return readMetaData(context,name);
	}
	
	public static String getMetaDataString(Context context, String name) {
		// String.valueOf turns the null returned for an absent key into the text "null".
		return String.valueOf(readMetaData(context,name));
	}
	
	public static int getMetaDataInt(Context context, String name) {
		return (Integer) readMetaData(context, name);
	}
	
	public static Boolean getMetaDataBoolean(Context context, String name) {
		return (Boolean) readMetaData(context, name);
	}
	
	public static Object readMetaData( Context context, String name ) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			// GET_META_DATA is needed for applicationInfo.metaData to be filled; Bundle.get
			// returns null for a name that is not present.
			applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return applicationInfo.metaData.get(name);
		} catch (PackageManager.NameNotFoundException e) {
			return StringFog.a("", "");
		}
	}
}
