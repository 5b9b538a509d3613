/*
 * States of fetching the ad parameters, from not started to success or failure.
 */
package com.fentalix.wapsad;

/**
 * 广告配置参数的获取状态
 */
public enum GetParamsStatus {
	EHaveNotGotParams,
	EGettingFromNet,
	EGettingFromNet1,
	EGettingFromNet2,
	EGetParamsSuccess,
	EGetParamsFailed
}
