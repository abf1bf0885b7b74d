/*
 * A connection callback that, once bound, reaches the Dolby service through reflection on its
 * Stub.asInterface. It calls setEffectOn(false) to switch the effect off, stopping if getEffectOn
 * reports it is already off. It then unbinds itself through the host's context.
 */
package com.mividex.driver.audio;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mividex.driver.log.DebugLog;

import java.lang.reflect.Method;

final class DolbyConnection implements ServiceConnection {
	final AudioVolumeController.DolbyServiceBinder host;
	
	DolbyConnection(AudioVolumeController.DolbyServiceBinder host) {
		this.host = host;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		DebugLog.debug();
		if (service != null) {
			DebugLog.debug();
			try {
				// 通过反射获取杜比服务接口，查询杜比音效状态，开启时将其关闭
				Class stubClass = Class.forName("android.media.dolby.IDolbyMobileSystemInterface$Stub");
				Method asInterface = stubClass.getMethod("asInterface", new Class[]{ IBinder.class });
				if (!asInterface.isAccessible()) {
					asInterface.setAccessible(true);
				}
				Object obj = asInterface.invoke(stubClass, new Object[]{ service });
				if (obj == null) {
					DebugLog.debug();
				} else {
					Method[] methods = obj.getClass().getMethods();
					if (methods != null) {
						// Methods are visited in getMethods order. A getEffectOn that returns
						// false ends the loop, but any setEffectOn met before it has already been
						// called.
						for (Method method : methods) {
							if (method.getName().equals("getEffectOn")) {
								if (!((Boolean) method.invoke(obj, new Object[]{})).booleanValue()) {
									DebugLog.debug();
									break;
								}
							} else if (method.getName().equals("setEffectOn")) {
								method.invoke(obj, new Object[]{ false });
								DebugLog.debug();
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Unbinding runs whether the service was null, the effect was changed or reflection threw.
		this.host.mContext.unbindService(this.host.mDolbyConnection);
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		DebugLog.debug();
	}
}
