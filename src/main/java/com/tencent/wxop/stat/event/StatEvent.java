/*
 * Base class of the statistics events. The constructor records the time in seconds, the session
 * id, the app key, channel, version, user and event index; a StatReportInfo may override the key,
 * channel and version. toJsonString builds a JSONObject through fillCommonFields, which writes the
 * shared keys and then calls the subclass's fillJson. machineId is static, so every event shares
 * it.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import com.tencent.mid.sdk.core.util.MidUtil;
import com.tencent.wxop.stat.StatStore;
import com.tencent.wxop.stat.common.JsonUtil;
import com.tencent.wxop.stat.common.StatCommonHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽象类，对应于一个统计事件，并且可以转化为一个Json格式的String
 */
public abstract class StatEvent {
	/**
	 * Reloaded from StatConfig only while MidUtil reports the current value as invalid, and set to
	 * "0" when StatConfig has no valid value.
	 */
	protected static String machineId = null;
	protected com.tencent.wxop.stat.common.User userInfo = null;

	protected Context context = null;
	protected String key = null;
	protected String customerUid = null;
	protected String channel = null;
	protected String appVersion = null;
	protected int sessionId = 0;
	protected long timestamp = 0;
	protected int eventIndex = 0;
	protected boolean important = false;

	private com.tencent.wxop.stat.StatReportInfo customStat = null;

	StatEvent(Context context, int sid, com.tencent.wxop.stat.StatReportInfo customStat) {
		this.context = context;
		// The time is in whole seconds: 123456 ms is stored as 123.
		this.timestamp = System.currentTimeMillis() / 1000;
		this.sessionId = sid;
		this.channel = com.tencent.wxop.stat.StatConfig.getChannel(context);
		this.appVersion = StatCommonHelper.getAppVersion(context);
		this.key = com.tencent.wxop.stat.StatConfig.getAppKey(context);

		// Key, channel and version are overridden only by valid values, but important is always
		// taken from customStat.
		if (customStat != null) {
			this.customStat = customStat;
			if (StatCommonHelper.isStringValid(customStat.getAppKey())) {
				this.key = customStat.getAppKey();
			}
			if (StatCommonHelper.isStringValid(customStat.getChannel())) {
				this.channel = customStat.getChannel();
			}
			if (StatCommonHelper.isStringValid(customStat.getVersion())) {
				this.appVersion = customStat.getVersion();
			}
			this.important = customStat.isImportant();
		}

		this.customerUid = com.tencent.wxop.stat.StatConfig.getCustomerUid(context);

		userInfo = StatStore.getInstance(context).getUser(context);

		// getEventType is called while the object is still being built, so a subclass's
		// getEventType must not depend on its own fields. Network-detector events take no counter
		// value and use the negated type value instead.
		if (this.getEventType() != EventType.NETWORK_DETECTOR) {
			this.eventIndex = StatCommonHelper.getNextEventIndex(this.context);
		} else {
			this.eventIndex = -EventType.NETWORK_DETECTOR.getValue();
		}

		if (!MidUtil.isMidValid(machineId)) {
			machineId = com.tencent.wxop.stat.StatConfig.getMachineId(context);
			if (!StatCommonHelper.isStringValid(machineId)) {
				machineId = "0";
			}
		}
	}

	/**
	 * 获取Event的类型
	 */
	public abstract EventType getEventType();

	/**
	 * 填充事件特有的字段
	 *
	 * @param jsonObject
	 * @throws JSONException
	 */
	public abstract boolean fillJson(JSONObject jsonObject) throws JSONException;

	/**
	 * 填充通用事件
	 *
	 * @param jsonObject
	 */
	public boolean fillCommonFields(JSONObject jsonObject) {
		// Any Throwable is swallowed and false is returned. Keys written before the failure remain
		// in the object.
		boolean ret = false;
		try {
			JsonUtil.put(jsonObject, "ky", key);
			jsonObject.put("et", this.getEventType().getValue());
			if (userInfo != null) {
				jsonObject.put("ui", userInfo.getUid());
				JsonUtil.put(jsonObject, "mc", userInfo.getMac()); // mc
				int userType = userInfo.getUserType(); // user type
				jsonObject.put("ut", userType); // ut
				if (userType == 0 && StatCommonHelper.getInstallActivateFlag(context) == 1) {
					jsonObject.put("ia", 1);
				}
			}
			JsonUtil.put(jsonObject, "cui", customerUid);

			// Session-environment events leave out the version and channel here.
			if (this.getEventType() != EventType.SESSION_ENV) {
				JsonUtil.put(jsonObject, "av", appVersion);
				JsonUtil.put(jsonObject, "ch", channel);
			}

			if (important) {
				jsonObject.put("impt", 1);
			}

			JsonUtil.put(jsonObject, "mid", machineId);

			jsonObject.put("idx", eventIndex);
			jsonObject.put("si", sessionId);
			jsonObject.put("ts", timestamp); // 事件生成的时间
			jsonObject.put("dts", StatCommonHelper.getDts(context, false));

			// The result is whatever the subclass's fillJson returns; the common keys are already
			// in place when it runs.
			ret = fillJson(jsonObject);
		} catch (Throwable t) {
		}

		return ret;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public com.tencent.wxop.stat.StatReportInfo getCustomStat() {
		return customStat;
	}

	public Context getContext() {
		return context;
	}

	public boolean isImportant() {
		return important;
	}

	/**
	 * The result of fillCommonFields is ignored, so a failed fill still yields the partly filled
	 * JSON. The string is empty only if building or serialising the object throws.
	 */
	public String toJsonString() {
		String ret = "";
		try {
			JSONObject json = new JSONObject();
			this.fillCommonFields(json);
			ret = json.toString();
		} catch (Throwable t) {
		}
		return ret;
	}
}
