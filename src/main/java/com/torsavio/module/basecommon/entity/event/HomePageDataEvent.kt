package com.torsavio.module.basecommon.entity.event

/**
 * 首页数据需要刷新
 */
class HomePageDataEvent
