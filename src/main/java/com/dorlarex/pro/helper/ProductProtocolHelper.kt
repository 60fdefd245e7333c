/*
 * Maps each protocol type to its page address. getProtocolUrl() lives in the companion object, so
 * it is called on the class. The when is an exhaustive expression over the enum, so adding a
 * ProtocolEnum value stops compilation until a branch is added.
 */
package com.dorlarex.pro.helper

/**
 * 产品协议地址（地址为占位值）
 */
class ProductProtocolHelper {

    enum class ProtocolEnum {
        USER_AGREEMENT,
        PRIVACY_POLICY,
        CHANNEL_USER_AGREEMENT,
        CHANNEL_PRIVACY_POLICY
    }

    companion object {
        val instance get() = this

        fun getProtocolUrl(type: ProtocolEnum): String {
            return when (type) {
                ProtocolEnum.USER_AGREEMENT -> "https://example.com/protocol/user_agreement.html"
                ProtocolEnum.PRIVACY_POLICY -> "https://example.com/protocol/privacy_policy.html"
                ProtocolEnum.CHANNEL_USER_AGREEMENT -> "https://example.com/protocol/channel_user_agreement.html"
                ProtocolEnum.CHANNEL_PRIVACY_POLICY -> "https://example.com/protocol/channel_privacy_policy.html"
            }
        }
    }
}
