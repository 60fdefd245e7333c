package com.dorlarex.pro.helper

import com.tracking.connect.vo.response.ProductProtocolResponse

internal object ProductProtocolHelperSaveUrl1 : Function1<ProductProtocolResponse, CharSequence> {
    override fun invoke(it: ProductProtocolResponse): CharSequence {
        return "${it.protocolUrl}\n"
    }
}
