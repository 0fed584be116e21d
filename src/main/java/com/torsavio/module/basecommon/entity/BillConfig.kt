/*
 * Holds the bill filter's income and expenditure type lists, each entry an id and a name, all
 * starting null.
 */
package com.torsavio.module.basecommon.entity

/**
 * 账单筛选配置：收入与支出的交易类型
 */
class BillConfig {
    var transactionsType: TransactionsType? = null

    class TransactionsType {
        var income: List<ConfigType>? = null
        var expend: List<ConfigType>? = null
    }

    class ConfigType {
        var typeId: Int? = null
        var typeName: String? = null
    }
}
