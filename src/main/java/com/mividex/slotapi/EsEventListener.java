package com.mividex.slotapi;

/** Told of device events (arrival, removal ...) that a connector reports. */
public interface EsEventListener {

	void onEvent(EsEvent event);
}
