/*
 * Environment-snapshot event. fillJson adds the user type, the config passed in, an ncts flag when
 * StatCommonHelper allows it, and then lets EnvironmentInfo write its own keys into the same
 * object.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import com.tencent.wxop.stat.common.StatCommonHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于记录session开始时的用户环境统计
 */
public class SessionEnvEvent extends StatEvent {
	private JSONObject config = null;

	private com.tencent.wxop.stat.common.EnvironmentInfo helper = null;

	public SessionEnvEvent(Context context, int sid, JSONObject cfg, com.tencent.wxop.stat.StatReportInfo customStat) {
		super(context, sid, customStat);
		helper = new com.tencent.wxop.stat.common.EnvironmentInfo(context);
		this.config = cfg;
	}

	@Override
	public EventType getEventType() {
		return EventType.SESSION_ENV;
	}

	@Override
	public boolean fillJson(JSONObject json) throws JSONException {
		// fillJson runs after the common fields, so "ut" written here replaces the value
		// fillCommonFields put under that key.
		if (userInfo != null) {
			json.put("ut", userInfo.getUserType());
		}
		if (config != null) {
			json.put("cfg", config);
		}

		if (StatCommonHelper.shouldReportNcts(context)) {
			json.put("ncts", 1);
		}

		// The base class leaves out "av" and "ch" for this event type, so any version or channel
		// data has to come from here.
		helper.writeTo(json, null);

		return true;
	}

}
