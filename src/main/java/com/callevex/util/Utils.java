/*
 * Looks up a string resource by name in the context's package, then reads its text; an unknown
 * name gives id 0.
 */
package com.callevex.util;

import android.content.Context;

public class Utils {

	public static int getStringId(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	public static String getString(Context context, int id) {
		return context.getString(id);
	}
}
