package com.welmenix.device.key;

/** Signature and digest algorithms a key driver is asked for. */
public enum BockeyAlgorithm {
	BOCRSA, BOCSM2, BOCSHAH1, BOCSHA256, BOCSM3
}
