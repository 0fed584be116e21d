package account.viewmodel

import app.common.net.exec
import app.common.session.CacheModel
import app.message.domain.UserInfoRepository
import com.torsavio.module.basecommon.entity.UserEntity
import d.m.m_2
import d.m.r
import d.m.y

class RegisterViewModel(private val registerRepository: UserInfoRepository) : y() {
    val userInfo = r<UserEntity>()
    val errorMessage = r<String>()
    fun register(lifecycleOwner: m_2) {
        // The user is cached only when non-null, but userInfo is posted even when the value is
        // null.
        registerRepository.getUserInfo().exec(lifecycleOwner,{
            it?.let {
                //更新用户信息
                CacheModel.instance().saveUser(it, false)
            }
            userInfo.a(it)
        },{
            errorMessage.a(it.msg)
        },{
            errorMessage.a(it.msg)
        })
    }

}
