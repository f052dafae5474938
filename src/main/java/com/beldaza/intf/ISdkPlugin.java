/*
 * Declares the calls a platform SDK plugin implements: string-argument setup, account, payment and
 * data-submission operations, plus application-info readers.
 */
package com.beldaza.intf;

public interface ISdkPlugin {
	// SDK接口

	public void InitPlatform(String cfgData);

	public void SDKExit();

	public void Login(String loginArg);

	public void Pay(String payArg);

	public void Logout();

	public void SubmitData(String sceneStr, String dataStr);

	// 公共方法
	public String getApplicationName();

	public String readMetaData(String name);

	public int readVersionCode();
}
