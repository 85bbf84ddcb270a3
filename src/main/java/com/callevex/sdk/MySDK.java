/*
 * Keeps one AdIdModel per channel tag in a static map: setting a tag again replaces its model, and
 * an unknown tag gives null.
 */
package com.callevex.sdk;

import java.util.HashMap;
import java.util.Map;

import com.callevex.entry.AdIdModel;

public class MySDK {

	private static final Map<String, AdIdModel> idModels = new HashMap<>();

	public static void setIdModel(String channel, AdIdModel idModel) {
		idModels.put(channel, idModel);
	}

	public static AdIdModel getIdModel(String channel) {
		return idModels.get(channel);
	}
}
