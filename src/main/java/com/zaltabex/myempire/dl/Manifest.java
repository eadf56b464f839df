/*
 * Holds the app's custom permission name as a string constant.
 */
package com.zaltabex.myempire.dl;

public final class Manifest {

	public static final class permission {

		public static final String JPUSH_MESSAGE = "com.zaltabex.myempire.dl.permission.JPUSH_MESSAGE";
	}
}
