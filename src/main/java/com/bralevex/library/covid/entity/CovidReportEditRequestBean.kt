/*
 * Holds a COVID report edit request as mutable, null-defaulted fields plus custom rule entries,
 * and is Parcelable so it can pass between Android components. The family-symptom accessor
 * normalizes its code before it is read.
 */
package com.bralevex.library.covid.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from every primary-constructor property, so customRules is
 * written too, and CustomRules must therefore be Parcelable.
 */
@Parcelize
data class CovidReportEditRequestBean(
    //口罩照片
    var maskPhoto: String? = null,
    //体温情况
    var temperature: String? = null,
    //联络地址
    var contactAddress: String? = null,
    //详细地址
    var detailedAddress: String? = null,
    //消毒视频
    var disinfectionVideo: String? = null,
    //健康证件号码
    var healthCode: String? = null,
    //健康证件类型
    var healthCodeStatus: String? = null,
    //核酸检测时间
    var nucleicAcidDate: String? = null,
    //核酸检测报告
    var nucleicAcidReport: String? = null,
    //疫苗接种时间
    var vaccinationDate: String? = null,
    //已接种疫苗类型
    var vaccinationReport: String? = null,
    //入基地登记码
    var visitRegisterCode: String? = null,
    //上报人家属新冠症状
    //-2:表示未选择
    var driverFamilySymptom: Int? = null,
    //上报类型
    var reportType: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var street: String? = null,
    var reportDate: String? = null,
    //体温计照片
    var thermometerPhotoUrl: String? = null,
    var customRules: List<CustomRules>? = null
) : Parcelable {
    // 未选择(-2)时清空为 null 后返回
    fun getNewDriverFamilySymptom(): Int? {
        // The sentinel is cleared on the object itself, so the field reads null afterwards too: -2
        // becomes null, while 0 or 1 pass through unchanged.
        if (driverFamilySymptom == -2) {
            driverFamilySymptom = null
        }
        return driverFamilySymptom
    }

    @Parcelize
    data class CustomRules(
        var ruleName: String? = null,
        var ruleDesc: String? = null,
        var ruleField: String? = null,
        //选择规则时 value值
        var ruleValue: String? = null,
        //提交值
        var fill: String? = null
    ) : Parcelable
}
