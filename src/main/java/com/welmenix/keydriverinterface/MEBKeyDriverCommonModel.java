package com.welmenix.keydriverinterface;

/**
 * What a call through MEBKeyDriverInterface gives back: the key's data it read, and an error id
 * (0 when the call went through, or its outcome went to the callback) with the message to show.
 */
public class MEBKeyDriverCommonModel {

	public Info mInfo = new Info();
	public Error mError = new Error();

	public static class Info {
		String keySN;
		boolean isPinNeedModify;
		int batteryStatus;
		String driverVerion;
		String owner;
		String publisher;
		String startDate;
		String expiredDate;

		public String getKeySN() {
			return keySN;
		}

		public boolean getIsPinNeedModify() {
			return isPinNeedModify;
		}

		public int getBatteryStatus() {
			return batteryStatus;
		}

		public String getDriverVerion() {
			return driverVerion;
		}

		public String getOwner() {
			return owner;
		}

		public String getPublisher() {
			return publisher;
		}

		public String getStartDate() {
			return startDate;
		}

		public String getExpiredDate() {
			return expiredDate;
		}
	}

	public static class Error {
		int errorId;
		String errorMessage;

		public int getErrorId() {
			return errorId;
		}

		public String getErrorMessage() {
			return errorMessage;
		}
	}
}
