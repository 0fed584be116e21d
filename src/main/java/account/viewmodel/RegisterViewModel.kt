/*
 * Fetches the current user from the repository and caches a non-null result through CacheModel
 * before publishing it. The msg from either failure callback goes to errorMessage.
 */
package account.viewmodel

import app.common.net.exec
import app.common.session.CacheModel
import app.message.domain.UserInfoRepository
import com.torsavio.module.basecommon.entity.UserEntity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegisterViewModel(private val registerRepository: UserInfoRepository) : ViewModel() {
    val userInfo = MutableLiveData<UserEntity>()
    val errorMessage = MutableLiveData<String>()
    /**
     * lifecycleOwner is passed straight to exec. A null user still reaches userInfo; it only skips
     * the cache write.
     */
    fun register(lifecycleOwner: LifecycleOwner) {
        registerRepository.getUserInfo().exec(lifecycleOwner,{
            it?.let {
                //更新用户信息
                CacheModel.instance.saveUser(it, false)
            }
            userInfo.postValue(it)
        },{
            errorMessage.postValue(it.msg)
        },{
            errorMessage.postValue(it.msg)
        })
    }

}
