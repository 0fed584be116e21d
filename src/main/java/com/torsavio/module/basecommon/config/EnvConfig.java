/*
 * Holds the server endpoints the app connects to (gateway base URL, H5 web base URL, file upload
 * base URL, TCP host and port) as static fields that switchEnv rewrites together. Static
 * initialization runs in textual order: the field defaults are set first, then INSTANCE is
 * created, then the static block calls switchEnv with ONLINE's code. The instance getters only
 * read the static fields, so any holder of INSTANCE sees the values from the most recent switchEnv
 * call.
 */
package com.torsavio.module.basecommon.config;

public final class EnvConfig {
	/**
	 * These defaults equal the ONLINE set, and the static block below writes the same values again
	 * when the class initializes.
	 */
	public static String mGatewayUrl = "https://gateway.rideapp.example/app-bff/";
	public static String mH5Url = "https://m.rideapp.example";
	public static String mFileUploadUrl = "https://fileupload.rideapp.example/";
	public static String mTcpServerHost = "tcp-server.rideapp.example";
	public static int mTcpPort = 18887;

	/**
	 * The codes are not contiguous: 0 to 4, then 8 and 9. switchEnv compares raw ints against
	 * these codes, so 5, 6, 7 or any other int falls through to its final branch.
	 */
	public enum ENV {
		/**
		 * 0 mock地址
		 */
		MOCK(0),

		/**
		 * 1 开发地址
		 */
		DEV(1),

		/**
		 * 2 测试地址1
		 */
		TEST1(2),

		/**
		 * 3 测试地址2
		 */
		TEST2(3),

		/**
		 * 4 生产地址
		 */
		STABLE(4),

		/**
		 * 8 预发布地址
		 */
		PRE_ONLINE(8),

		/**
		 * 9 生产地址 正式环境
		 */
		ONLINE(9);

		public final int value;

		ENV(int value) {
			this.value = value;
		}

		public final int getValue() {
			return value;
		}
	}

	/**
	 * Declared before the static block so that the block finds INSTANCE already built when it
	 * calls switchEnv on it.
	 */
	public static final EnvConfig INSTANCE = new EnvConfig();

	static {
		INSTANCE.switchEnv(ENV.ONLINE.getValue());
	}

	public final String getGatewayUrl() {
		return mGatewayUrl;
	}

	public final String getFileUploadUrl() {
		return mFileUploadUrl;
	}

	public final String getTcpServerHost() {
		return mTcpServerHost;
	}

	public final int getTcpPort() {
		return mTcpPort;
	}

	public final String getH5Url() {
		return mH5Url;
	}

	/**
	 * Matches the int against each ENV code in turn and overwrites all five endpoint fields at
	 * once. For example, switchEnv(8) selects PRE_ONLINE, which points the gateway at the pre host
	 * and uses TCP port 18887. MOCK and DEV use port 8887 and differ only in their gateway URL.
	 * TEST2 and PRE_ONLINE write identical values, as do STABLE and ONLINE.
	 */
	public final void switchEnv(int env) {
		if (env == ENV.MOCK.getValue()) {
			mGatewayUrl = "https://yapi.mock.example/mock/10/app-bff/";
			mH5Url = "https://devm.rideapp.example";
			mFileUploadUrl = "https://qafileupload.rideapp.example/";
			mTcpServerHost = "devtcp-server.rideapp.example";
			mTcpPort = 8887;
		} else if (env == ENV.DEV.getValue()) {
			mGatewayUrl = "https://devgateway.rideapp.example/app-bff/";
			mH5Url = "https://devm.rideapp.example";
			mFileUploadUrl = "https://qafileupload.rideapp.example/";
			mTcpServerHost = "devtcp-server.rideapp.example";
			mTcpPort = 8887;
		} else if (env == ENV.TEST1.getValue()) {
			mGatewayUrl = "https://qagateway.rideapp.example/app-bff/";
			mH5Url = "https://qam.rideapp.example";
			mFileUploadUrl = "https://qafileupload.rideapp.example/";
			mTcpServerHost = "qatcp-server.rideapp.example";
			mTcpPort = 18887;
		} else if (env == ENV.TEST2.getValue()) {
			mGatewayUrl = "https://pregateway.rideapp.example/app-bff/";
			mH5Url = "https://prem.rideapp.example";
			mFileUploadUrl = "https://qafileupload.rideapp.example/";
			mTcpServerHost = "pretcp-server.rideapp.example";
			mTcpPort = 18887;
		} else if (env == ENV.STABLE.getValue()) {
			mGatewayUrl = "https://gateway.rideapp.example/app-bff/";
			mH5Url = "https://m.rideapp.example";
			mFileUploadUrl = "https://fileupload.rideapp.example/";
			mTcpServerHost = "tcp-server.rideapp.example";
			mTcpPort = 18887;
		} else if (env == ENV.PRE_ONLINE.getValue()) {
			mGatewayUrl = "https://pregateway.rideapp.example/app-bff/";
			mH5Url = "https://prem.rideapp.example";
			mFileUploadUrl = "https://qafileupload.rideapp.example/";
			mTcpServerHost = "pretcp-server.rideapp.example";
			mTcpPort = 18887;
		} else if (env == ENV.ONLINE.getValue()) {
			mGatewayUrl = "https://gateway.rideapp.example/app-bff/";
			mH5Url = "https://m.rideapp.example";
			mFileUploadUrl = "https://fileupload.rideapp.example/";
			mTcpServerHost = "tcp-server.rideapp.example";
			mTcpPort = 18887;
		} else {
			mGatewayUrl = "https://gateway.rideapp.example/app-bff/";
			mH5Url = "https://m.rideapp.example";
			mFileUploadUrl = "https://fileupload.rideapp.example/";
			mTcpServerHost = "tcp-server.rideapp.example";
			mTcpPort = 18887;
		}
	}
}
