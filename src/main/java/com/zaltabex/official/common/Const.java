/*
 * Groups integer codes for platforms, languages and login channels, and reads locale and package
 * version data through the shared Utils.context, which must be set before any getter runs.
 * getLanguage reduces the device locale to one of three codes. The version getters return fixed
 * defaults when the package lookup fails, so callers never see the exception.
 */
package com.zaltabex.official.common;

import android.content.res.Configuration;

import java.util.Locale;

public class Const {
	public static final int PLATFORM_WIN32 = 0;
	public static final int PLATFORM_ANDROID = 1;
	public static final int PLATFORM_IOS = 2;

	public static final int LANGUAGE_CN = 0;
	public static final int LANGUAGE_TW = 1;
	public static final int LANGUAGE_EN = 2;
	public static final int LANGUAGE_RU = 3;
	public static final int LANGUAGE_JA = 4;
	public static final int LANGUAGE_KO = 5;
	public static final int LANGUAGE_DE = 6;
	public static final int LANGUAGE_ES = 7;
	public static final int LANGUAGE_FR = 8;
	public static final int LANGUAGE_IT = 9;
	public static final int LANGUAGE_TL = 10;
	public static final int LANGUAGE_BM = 11;
	public static final int LANGUAGE_VI = 12;

	public static final int LOGIN_TYPE_NORMAL = 0;
	public static final int LOGIN_TYPE_AMAZON = 1;
	public static final int LOGIN_TYPE_360 = 2;
	public static final int LOGIN_TYPE_91 = 3;
	public static final int LOGIN_TYPE_MOBAGE = 4;
	public static final int LOGIN_TYPE_BAIDU = 5;
	public static final int LOGIN_TYPE_MM = 6;
	public static final int LOGIN_TYPE_GFAN = 7;
	public static final int LOGIN_TYPE_UC = 8;
	public static final int LOGIN_TYPE_MI = 9;
	public static final int LOGIN_TYPE_DK = 10;
	public static final int LOGIN_TYPE_TB = 11;
	public static final int LOGIN_TYPE_QQ = 12;
	public static final int LOGIN_TYPE_EGAME = 13;
	public static final int LOGIN_TYPE_WDJ = 14;
	public static final int LOGIN_TYPE_OPPO = 15;
	public static final int LOGIN_TYPE_HUAWEI = 16;
	public static final int LOGIN_TYPE_ANZHI = 17;
	public static final int LOGIN_TYPE_ESURFING = 18;
	public static final int LOGIN_TYPE_WO = 19;
	public static final int LOGIN_TYPE_D = 20;
	public static final int LOGIN_TYPE_SOUGO = 21;
	public static final int LOGIN_TYPE_4399 = 22;
	public static final int LOGIN_TYPE_LENOVO = 23;

	/**
	 * Returns the fixed code 20 on every call, whatever the device or locale.
	 */
	public static int getLoginType() {
		return LOGIN_TYPE_D;
	}

	/**
	 * Only three results are possible: a locale of zh_TW gives 1, any other zh locale such as
	 * zh_CN or zh_HK gives 0, and every non-Chinese language, for example ru_RU, gives 2.
	 */
	public static int getLanguage() {
		Configuration conf = Utils.context.getResources().getConfiguration();
		Locale locale = conf.locale;
		// compareTo returning zero is an exact, case-sensitive string match.
		if (locale.getLanguage().compareTo("zh") == 0) {
			if (locale.getCountry().compareTo("TW") == 0)
				return LANGUAGE_TW;
			else
				return LANGUAGE_CN;
		} else {
			return LANGUAGE_EN;
		}
	}

	public static int getVersionCode() {
		// Stays 0 if the package cannot be found.
		int versionCode = 0;
		try {
			versionCode = Utils.context.getPackageManager().getPackageInfo(
					Utils.context.getPackageName(), 0).versionCode;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	public static String getVersionName() {
		// Stays "1.0" if the package cannot be found.
		String versionName = "1.0";
		try {
			versionName = Utils.context.getPackageManager().getPackageInfo(
					Utils.context.getPackageName(), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}
}
